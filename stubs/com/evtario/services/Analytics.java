package com.evtario.services;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the analytics service (page views). It records and prints the pages it is given;
 * dispatch() stands for sending them, and only prints how many there are.
 */
public final class Analytics {
	/** Every page tracked, in order. */
	public static final List<String> pages = new ArrayList<String>();

	public static synchronized void trackPage(final String path) {
		pages.add(path);
		System.out.println("Analytics: page " + path);
	}

	public static synchronized void dispatch() {
		System.out.println("Analytics: dispatch (" + pages.size() + " pages)");
	}
}
