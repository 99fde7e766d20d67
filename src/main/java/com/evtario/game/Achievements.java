/*
 * Records which achievements the player has earned by testing a fixed set of keys in a dedicated
 * libGDX preferences store. The static load rebuilds the unlocked list and count on the instance
 * reached through the stored main menu. It then may add a bonus key and update Settings, and
 * finally passes the list to the game config. The static unlock writes a key into the same store,
 * so the next load counts it.
 */
package com.evtario.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import java.util.ArrayList;

public final class Achievements {


	/**
	 * Name of the preferences store shared by load and unlock; changing it makes every earlier
	 * achievement invisible to load.
	 */
	public static String prefsName = "JBJ2Achivments3";
	public MainGame game;
	/**
	 * Raw list of the key strings that the latest load found, in the order they were checked.
	 */
	public ArrayList unlocked = new ArrayList ();
	/**
	 * Matches unlocked.size() after load, because checkAchievement changes both together.
	 */
	public int unlockedCount = 0;
	
	/**
	 * Static so that the static load can reach an instance; load throws a NullPointerException if
	 * no Achievements has been constructed yet.
	 */
	private static MainMenuScreen mainMenu;
	
	/**
	 * Each construction replaces the static mainMenu, so load works on whatever menu was passed
	 * most recently.
	 */
	public Achievements(MainGame game, MainMenuScreen mainMenu) {
		this.game = game;
		Achievements.mainMenu = mainMenu;
	}

	public static void load() {
		Preferences prefs = Gdx.app.getPreferences(prefsName );
		// Reset first so a repeated load recounts from scratch instead of appending duplicates.
		mainMenu.achievements.unlockedCount = 0;
		mainMenu.achievements.unlocked.clear();
		
		// Each call adds the key only if the store holds it; 63 keys are checked before the bonus
		// test, so the count here is between 0 and 63.
		mainMenu.achievements.checkAchievement( prefs, "hmg" );
		mainMenu.achievements.checkAchievement( prefs, "hm8" );
		mainMenu.achievements.checkAchievement( prefs, "h0u" );
		mainMenu.achievements.checkAchievement( prefs, "h0r" );
		mainMenu.achievements.checkAchievement( prefs, "h07" );
		mainMenu.achievements.checkAchievement( prefs, "h0c" );
		mainMenu.achievements.checkAchievement( prefs, "h0K" );
		mainMenu.achievements.checkAchievement( prefs, "h02" );
		mainMenu.achievements.checkAchievement( prefs, "h0M" );
		mainMenu.achievements.checkAchievement( prefs, "hBg" );
		mainMenu.achievements.checkAchievement( prefs, "h0V" );
		
		mainMenu.achievements.checkAchievement( prefs, "h0m" );
		
		mainMenu.achievements.checkAchievement( prefs, "h0o" );
		mainMenu.achievements.checkAchievement( prefs, "h0k" );
		mainMenu.achievements.checkAchievement( prefs, "h0e" );
		mainMenu.achievements.checkAchievement( prefs, "h0C" );
		mainMenu.achievements.checkAchievement( prefs, "h0D" );
		
		
		
		mainMenu.achievements.checkAchievement( prefs, "het" );
		mainMenu.achievements.checkAchievement( prefs, "he3" );
		mainMenu.achievements.checkAchievement( prefs, "heR" );
		mainMenu.achievements.checkAchievement( prefs, "hef" );
		mainMenu.achievements.checkAchievement( prefs, "h0G" );
		mainMenu.achievements.checkAchievement( prefs, "heN" );
		mainMenu.achievements.checkAchievement( prefs, "hei" );
		mainMenu.achievements.checkAchievement( prefs, "heg" );
		mainMenu.achievements.checkAchievement( prefs, "he8" );
		mainMenu.achievements.checkAchievement( prefs, "hed" );
		mainMenu.achievements.checkAchievement( prefs, "heS" );
		mainMenu.achievements.checkAchievement( prefs, "hez" );
		mainMenu.achievements.checkAchievement( prefs, "heU" );
		mainMenu.achievements.checkAchievement( prefs, "h04" );
		mainMenu.achievements.checkAchievement( prefs, "he9" );
		mainMenu.achievements.checkAchievement( prefs, "heQ" );
		mainMenu.achievements.checkAchievement( prefs, "hep" );
		mainMenu.achievements.checkAchievement( prefs, "heu" );
		mainMenu.achievements.checkAchievement( prefs, "her" );
		mainMenu.achievements.checkAchievement( prefs, "he7" );
		mainMenu.achievements.checkAchievement( prefs, "hec" );
		mainMenu.achievements.checkAchievement( prefs, "heK" );
		mainMenu.achievements.checkAchievement( prefs, "heM" );
		mainMenu.achievements.checkAchievement( prefs, "heD" );
		mainMenu.achievements.checkAchievement( prefs, "hem" );
		mainMenu.achievements.checkAchievement( prefs, "hB8" );
		mainMenu.achievements.checkAchievement( prefs, "heo" );
		mainMenu.achievements.checkAchievement( prefs, "hek" );
		mainMenu.achievements.checkAchievement( prefs, "hee" );
		mainMenu.achievements.checkAchievement( prefs, "heC" );
		mainMenu.achievements.checkAchievement( prefs, "he2" );
		mainMenu.achievements.checkAchievement( prefs, "he4" );
		mainMenu.achievements.checkAchievement( prefs, "hB3" );
	
		mainMenu.achievements.checkAchievement( prefs, "hBt" );
		mainMenu.achievements.checkAchievement( prefs, "hBR" );
		mainMenu.achievements.checkAchievement( prefs, "hBf" );
		mainMenu.achievements.checkAchievement( prefs, "hBN" );
		mainMenu.achievements.checkAchievement( prefs, "hBi" );
		mainMenu.achievements.checkAchievement( prefs, "heG" );
		mainMenu.achievements.checkAchievement( prefs, "hBd" );
		mainMenu.achievements.checkAchievement( prefs, "hBS" );
		mainMenu.achievements.checkAchievement( prefs, "hBz" );
		mainMenu.achievements.checkAchievement( prefs, "hBU" );
		mainMenu.achievements.checkAchievement( prefs, "hB9" );
		mainMenu.achievements.checkAchievement( prefs, "hBQ" );
		mainMenu.achievements.checkAchievement( prefs, "hBp" );
	
		// reaching 50 achievements unlocks a bonus one and removes ads
		if ( mainMenu.achievements.unlockedCount >= 50 ) {
			// Writing the bonus key before checking it makes the check find it and raises the
			// count by one; the key is not among the 63 above, so it is counted only once.
			unlock( "heV" );		
			mainMenu.achievements.checkAchievement( prefs, "heV" );
			
			// Settings.save writes every setting, so Settings should already be loaded, or its
			// initial field values overwrite the stored ones.
			Settings.adsRemoved = true;
			Settings.save();
		}
		
		// Runs on every load, whether or not the bonus branch was taken.
		mainMenu.achievements.game.config.save( mainMenu.achievements.unlocked );
	}

	/**
	 * Only the presence of the key matters; its stored value is never read, so a key saved as
	 * false would still count.
	 */
	private void checkAchievement(Preferences prefs, String name) {
		if ( prefs.contains(name) ) {
			unlocked.add(name);
			unlockedCount++;
		}
	}
	
	public static void unlock( String name ) {
		Preferences prefs = Gdx.app.getPreferences(prefsName);
		// Flushing at once makes the key survive even if the app exits before the next load.
		prefs.putBoolean( name, true );			
		prefs.flush();
	}
}
