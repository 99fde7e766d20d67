// Stand-in for the ad SDK's internal HTTP client (outside code); posts to this machine, not to the ad hosts.
package com.heyzap.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.heyzap.http.RequestParams;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the ad SDK's internal HTTP client (outside code). post sends the parameters as a
 * form POST on a new thread and hands the JSON body to the controller on the main thread.
 * The ad hosts named by the callers are not called: the system property heyzap.base (default
 * http://127.0.0.1:8089, see com.heyzap.server.AdServer) replaces the scheme and host of the URL.
 */
public class AdUnit {
	public static final String BASE_PROPERTY = "heyzap.base";

	public static void post(Context context, final String url, final RequestParams params, final AdController controller) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				JSONObject response = null;
				Throwable failure = null;
				try {
					response = new JSONObject(send(url, params.toString()));
				} catch (Throwable e) {
					failure = e;
				}
				final JSONObject result = response;
				final Throwable error = failure;
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						if (error != null) {
							controller.onFailure(error);
						} else {
							controller.onSuccess(result);
						}
					}
				});
			}
		}).start();
	}

	static String send(String url, String body) throws Exception {
		String base = System.getProperty(BASE_PROPERTY, "http://127.0.0.1:8089");
		URL target = new URL(base + new URL(url).getFile());
		Logger.log("POST", target, body);
		HttpURLConnection connection = (HttpURLConnection) target.openConnection();
		try {
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = connection.getOutputStream();
			out.write(body.getBytes("UTF-8"));
			out.close();
			int code = connection.getResponseCode();
			if (code / 100 != 2) {
				throw new java.io.IOException("HTTP " + code + " from " + target);
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0;) {
				bytes.write(buffer, 0, n);
			}
			in.close();
			return bytes.toString("UTF-8");
		} finally {
			connection.disconnect();
		}
	}
}
