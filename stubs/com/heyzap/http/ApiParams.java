// Stand-in for the ad SDK's API call parameters (outside code).
package com.heyzap.http;

/**
 * Stand-in for the ad SDK's API call parameters (outside code): form parameters like RequestParams.
 */
public class ApiParams extends RequestParams {
}
