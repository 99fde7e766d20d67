package com.evtario.services;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the online games service (leaderboards and achievements). It records and prints what
 * it is given; nothing is sent anywhere.
 */
public final class GamesService {
	/** Every call received, in order, e.g. "score ftd 450 450 Points.". */
	public static final List<String> received = new ArrayList<String>();

	public static synchronized void submitScore(final String board, final String value, final String label) {
		record("score " + board + " " + value + " " + label);
	}

	public static synchronized void unlockAchievement(final String id) {
		record("unlock " + id);
	}

	public static synchronized void showLeaderboard(final String board) {
		record("leaderboard " + board);
	}

	public static synchronized void showAchievements() {
		record("achievements");
	}

	private static void record(final String call) {
		received.add(call);
		System.out.println("GamesService: " + call);
	}
}
