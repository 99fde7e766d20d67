/*
 * Holds the game's options, inventory counts, records, star ratings and level progress as static
 * fields mirrored in one libGDX preferences store. load copies each stored value into its field
 * and falls back to a default for keys never written. save writes them back and flushes once at
 * the end. variantSetting, autoStart, resumePending and unusedFlag are not in load or save, so
 * they start from their initial values on every run.
 */
package com.evtario.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public final class Settings {


	/**
	 * Each persisted field pairs with a key string that load and save use identically; changing a
	 * key on one side only makes load return its default and lose the stored value.
	 */
	public static String prefsName = "JBJPref21";
	public static int launchCount = 0;
	public static int rateDelayFirst = 0;

	/**
	 * Starting counts for a fresh install; load uses them as defaults, so the initializers of
	 * armorCount and emergencyRocketCount hold only until load runs.
	 */
	public static int defaultArmor = 3;		
	public static int defaultEmergencyRocket = 3;
	public static int armorCount = 2;	
	public static int emergencyRocketCount = 2;

	public static boolean armorActive = false;
	public static boolean emergencyRocketActive = false;
	public static boolean soundEnabled = true;
	/**
	 * False until load runs, and load's default is true.
	 */
	public static boolean musicEnabled;

	public static int maxDroplets = 0;
	public static int maxScore = 0;

	public static int manualRocketUses = 0;
	
	public static boolean ratePressed = false;
	public static boolean facebookLiked = false;
	public static boolean googlePlusLiked = false;
	
	public static boolean displayExplained = false; 

	public static boolean doubleCapacity = false;
	public static boolean doubleDrops = false;
	public static boolean adsRemoved = false;

	/**
	 * Initially 1, but load's default is 0, so a fresh install reads 0 after load.
	 */
	public static int tutorialCount = 1;
	public static boolean plateMessageShown = false;
	public static boolean rocketMessageShown = false;
	public static int tutorialMode = 1;
	public static int variantSetting = 0;
	public static boolean autoStart = false;
	public static boolean resumePending = false;
	public static int rateDelaySecond = 0;

	public static int alienFightCount = 0;
	public static int fallCount = 0;

	public static int maxHeight = 0;

	/**
	 * Level 1 starts at 0 and levels 2 to 9 at -1, both here and as load defaults; save writes -1
	 * back unchanged, so it persists until a rating is set.
	 */
	public static int level1Stars = 0;

	public static int level2Stars = -1;
	public static int level3Stars = -1;
	public static int level4Stars = -1;
	public static int level5Stars = -1;
	public static int level6Stars = -1;
	public static int level7Stars = -1;
	public static int level8Stars = -1;
	public static int level9Stars = -1;
	
	public static int maxHeightKid = 0;
	public static int topPosition = 0;
	/**
	 * The default order 1, 2, 3 appears both here and as the load defaults.
	 */
	public static int position1 = 1;
	public static int position2 = 2;	
	public static int position3 = 3;

	public static int level1MaxDroplets = 0;
	public static int level1MaxScore = 0;
	public static int level2MaxDroplets = 0;
	public static int level2MaxScore = 0;
	public static int level3MaxDroplets = 0;
	public static int level3MaxScore = 0;
	public static int level4MaxDroplets = 0;
	public static int level4MaxScore = 0;
	public static int level5MaxDroplets = 0;
	public static int level5MaxScore = 0;
	public static int level6MaxDroplets = 0;
	public static int level6MaxScore = 0;
	public static int level7MaxDroplets = 0;
	public static int level7MaxScore = 0;
	public static int level8MaxDroplets = 0;
	public static int level8MaxScore = 0;
	public static int level9MaxDroplets = 0;
	public static int level9MaxScore = 0;

	public static int kidMaxDroplets = 0;
	public static int kidMaxScore = 0;
	
	public static int aliensDestroyed = 0;
	public static int rocketTrips = 0;
	public static int explosionCount = 0;

	public static boolean unusedFlag = false;

	public static boolean level1Won = false;
	public static boolean level2Won = false;
	public static boolean level3Won = false;
	public static boolean level4Won = false;
	public static boolean level5Won = false;
	public static boolean level6Won = false;
	public static boolean level7Won = false;
	public static boolean level8Won = false;
	public static boolean level9Won = false;
			
	public static void load() {
		// A key that is missing from the store yields the default given in each call.
		Preferences prefs = Gdx.app.getPreferences(prefsName);

		soundEnabled = prefs.getBoolean("soundEnabled", true);
		musicEnabled = prefs.getBoolean("musicEnabled", true);
		
		// The launch count and both rate delays default to 0 and go back to storage unchanged.
		launchCount = prefs.getInteger("nrDeEntradas", 0);
		// A fresh install gets 3 armor and 3 rockets rather than the initial 2, because the
		// defaults come from defaultArmor and defaultEmergencyRocket.
		armorCount = prefs.getInteger("nrArmadura", defaultArmor);    	
		emergencyRocketCount = prefs.getInteger("nrEmergencyRocket", defaultEmergencyRocket);
		rateDelayFirst = prefs.getInteger("contadorRL", 0);
		maxHeight = prefs.getInteger("alturaMax", 0);
		maxDroplets = prefs.getInteger("dropletsMax", 0);
		maxScore = prefs.getInteger("pontuacaoMax", 0);
		ratePressed = prefs.getBoolean("btRatePress", false);
		facebookLiked = prefs.getBoolean("btLikeFaceBook", false);
		googlePlusLiked = prefs.getBoolean("btGooglePlus", false);
		armorActive = prefs.getBoolean("ArmaduraActivo", false);
		emergencyRocketActive = prefs.getBoolean("EmergencyRocketActivo", false);
		manualRocketUses = prefs.getInteger("nrDeUsosDeRocketManual", 0);
		displayExplained = prefs.getBoolean("jaEsplicouMostrador", false);

		doubleCapacity = prefs.getBoolean("double_capacity", false);
		doubleDrops = prefs.getBoolean("double_drops", false);
		// The same flag that Achievements.load sets when it grants the bonus.
		adsRemoved = prefs.getBoolean("remove", false);

		tutorialCount = prefs.getInteger("nrVezesTutorial", 0);
		plateMessageShown = prefs.getBoolean("mostrouMsgPlate", false);
		rocketMessageShown = prefs.getBoolean("mostrouMsgRocket", false);
		tutorialMode = prefs.getInteger("tutorialMode", 1);
		rateDelaySecond = prefs.getInteger("rateDelaySecond", 0);

		alienFightCount = prefs.getInteger("nrVezesEmbateAlien", 0);
		fallCount = prefs.getInteger("nrVezesQueda", 0);

		level1Stars = prefs.getInteger("niv1", 0);
		
		level2Stars = prefs.getInteger("niv2", -1);
		level3Stars = prefs.getInteger("niv3", -1);
		level4Stars = prefs.getInteger("niv4", -1);
		level5Stars = prefs.getInteger("niv5", -1);
		level6Stars = prefs.getInteger("niv6", -1);
		level7Stars = prefs.getInteger("niv7", -1);
		level8Stars = prefs.getInteger("niv8", -1);
		level9Stars = prefs.getInteger("niv9", -1);
		
		topPosition = prefs.getInteger("posTopo", 0);
		position1 = prefs.getInteger("pos1", 1);
		position2 = prefs.getInteger("pos2", 2);
		position3 = prefs.getInteger("pos3", 3);
		
		// Kid-mode records use their own keys, separate from the overall and per-level records.
		maxHeightKid = prefs.getInteger("alturaMaxKid", 0);
		
		kidMaxDroplets = prefs.getInteger("Kid_dropletsMax", 0);
		kidMaxScore = prefs.getInteger("Kid_pontuacaoMax", 0);
		
		// Each level keeps separate droplet and score bests under its own keys, all defaulting to
		// 0.
		level1MaxDroplets = prefs.getInteger("Niv1_dropletsMax", 0);
		level1MaxScore = prefs.getInteger("Niv1_pontuacaoMax", 0);
		level2MaxDroplets = prefs.getInteger("Niv2_dropletsMax", 0);
		level2MaxScore = prefs.getInteger("Niv2_pontuacaoMax", 0);
		level3MaxDroplets = prefs.getInteger("Niv3_dropletsMax", 0);
		level3MaxScore = prefs.getInteger("Niv3_pontuacaoMax", 0);
		level4MaxDroplets = prefs.getInteger("Niv4_dropletsMax", 0);
		level4MaxScore = prefs.getInteger("Niv4_pontuacaoMax", 0);
		level5MaxDroplets = prefs.getInteger("Niv5_dropletsMax", 0);
		level5MaxScore = prefs.getInteger("Niv5_pontuacaoMax", 0);
		level6MaxDroplets = prefs.getInteger("Niv6_dropletsMax", 0);
		level6MaxScore = prefs.getInteger("Niv6_pontuacaoMax", 0);
		level7MaxDroplets = prefs.getInteger("Niv7_dropletsMax", 0);
		level7MaxScore = prefs.getInteger("Niv7_pontuacaoMax", 0);
		level8MaxDroplets = prefs.getInteger("Niv8_dropletsMax", 0);
		level8MaxScore = prefs.getInteger("Niv8_pontuacaoMax", 0);
		level9MaxDroplets = prefs.getInteger("Niv9_dropletsMax", 0);
		level9MaxScore = prefs.getInteger("Niv9_pontuacaoMax", 0);
		
		// Lifetime tallies default to 0.
		aliensDestroyed = prefs.getInteger("AliensRebentados", 0);
		rocketTrips = prefs.getInteger("ViagensRocket", 0);
		explosionCount = prefs.getInteger("Kabumms", 0);
		
		// Win flags default to false, independently of the star values above.
		level1Won = prefs.getBoolean("Niv1_ganhou", false);		
		level2Won = prefs.getBoolean("Niv2_ganhou", false);
		level3Won = prefs.getBoolean("Niv3_ganhou", false);
		level4Won = prefs.getBoolean("Niv4_ganhou", false);
		level5Won = prefs.getBoolean("Niv5_ganhou", false);
		level6Won = prefs.getBoolean("Niv6_ganhou", false);
		level7Won = prefs.getBoolean("Niv7_ganhou", false);
		level8Won = prefs.getBoolean("Niv8_ganhou", false);
		level9Won = prefs.getBoolean("Niv9_ganhou", false);

	}

	/**
	 * Writes every persisted field under its key and flushes once; call it after load, otherwise
	 * the initial field values overwrite what was stored.
	 */
	public static void save() {
		
		Preferences prefs = Gdx.app.getPreferences(prefsName);
		
		prefs.putBoolean("soundEnabled", soundEnabled);
		prefs.putBoolean("musicEnabled", musicEnabled);		
		
		prefs.putInteger("nrDeEntradas", launchCount);
		
		// A negative count is clamped to 0 in the field as well as in storage, so -1 armor is both
		// saved and kept as 0.
		if( armorCount < 0 ) { 
			armorCount = 0;
		}		
		prefs.putInteger("nrArmadura", armorCount );

		// Rockets get the same clamp as armor.
		if( emergencyRocketCount < 0 ) { 
			emergencyRocketCount = 0;
		}		
		prefs.putInteger("nrEmergencyRocket", emergencyRocketCount );

		// The remaining counters and records are written as they are, with no clamp, so a negative
		// value would persist.
		prefs.putInteger("contadorRL", rateDelayFirst );
		
		prefs.putInteger("alturaMax", maxHeight );
		prefs.putInteger("dropletsMax", maxDroplets );
		prefs.putInteger("pontuacaoMax", maxScore );
		
		prefs.putBoolean("btRatePress", ratePressed);
		prefs.putBoolean("btLikeFaceBook", facebookLiked);
		prefs.putBoolean("btGooglePlus", googlePlusLiked);
		
		prefs.putBoolean("ArmaduraActivo", armorActive);
		prefs.putBoolean("EmergencyRocketActivo", emergencyRocketActive);
		
		prefs.putInteger("nrDeUsosDeRocketManual", manualRocketUses);
		
		prefs.putBoolean("jaEsplicouMostrador", displayExplained);
		
		prefs.putBoolean("double_capacity", doubleCapacity);
		prefs.putBoolean("double_drops", doubleDrops);
		// Stored under the key remove, which load reads back into adsRemoved.
		prefs.putBoolean("remove", adsRemoved);
		

		prefs.putInteger("nrVezesTutorial", tutorialCount );  	
		prefs.putBoolean("mostrouMsgPlate", plateMessageShown);
		prefs.putBoolean("mostrouMsgRocket", rocketMessageShown);
		prefs.putInteger("tutorialMode", tutorialMode);
		prefs.putInteger("rateDelaySecond", rateDelaySecond);

		prefs.putInteger("nrVezesEmbateAlien", alienFightCount );  	
		prefs.putInteger("nrVezesQueda", fallCount );  	
		
		// Star values are written unchanged, including -1 for levels 2 to 9.
		prefs.putInteger("niv1", level1Stars );
		
		prefs.putInteger("niv2", level2Stars );
		prefs.putInteger("niv3", level3Stars );
		prefs.putInteger("niv4", level4Stars );
		prefs.putInteger("niv5", level5Stars );
		prefs.putInteger("niv6", level6Stars );
		prefs.putInteger("niv7", level7Stars );
		prefs.putInteger("niv8", level8Stars );
		prefs.putInteger("niv9", level9Stars );
		
		// Order slots are stored as given, with no check on their range.
		prefs.putInteger("posTopo", topPosition );
		prefs.putInteger("pos1", position1 );
		prefs.putInteger("pos2", position2 );	
		prefs.putInteger("pos3", position3 );
		
		prefs.putInteger("alturaMaxKid", maxHeightKid);
		
		prefs.putInteger("Kid_dropletsMax", kidMaxDroplets);
		prefs.putInteger("Kid_pontuacaoMax", kidMaxScore);
		
		prefs.putInteger("Niv1_dropletsMax", level1MaxDroplets);
		prefs.putInteger("Niv1_pontuacaoMax", level1MaxScore);
		
		prefs.putInteger("Niv2_dropletsMax", level2MaxDroplets);
		prefs.putInteger("Niv2_pontuacaoMax", level2MaxScore);
		
		prefs.putInteger("Niv3_dropletsMax", level3MaxDroplets);
		prefs.putInteger("Niv3_pontuacaoMax", level3MaxScore);
		
		prefs.putInteger("Niv4_dropletsMax", level4MaxDroplets);
		prefs.putInteger("Niv4_pontuacaoMax", level4MaxScore);
		
		prefs.putInteger("Niv5_dropletsMax", level5MaxDroplets);
		prefs.putInteger("Niv5_pontuacaoMax", level5MaxScore);
		
		prefs.putInteger("Niv6_dropletsMax", level6MaxDroplets);
		prefs.putInteger("Niv6_pontuacaoMax", level6MaxScore);
		
		prefs.putInteger("Niv7_dropletsMax", level7MaxDroplets);
		prefs.putInteger("Niv7_pontuacaoMax", level7MaxScore);
		
		prefs.putInteger("Niv8_dropletsMax", level8MaxDroplets);
		prefs.putInteger("Niv8_pontuacaoMax", level8MaxScore);
		
		prefs.putInteger("Niv9_dropletsMax", level9MaxDroplets);
		prefs.putInteger("Niv9_pontuacaoMax", level9MaxScore);
		
		// Lifetime counters persist only when save runs after the static fields change.
		prefs.putInteger("AliensRebentados", aliensDestroyed);
		prefs.putInteger("ViagensRocket", rocketTrips);
		prefs.putInteger("Kabumms", explosionCount);
		
		prefs.putBoolean("Niv1_ganhou", level1Won);
		prefs.putBoolean("Niv2_ganhou", level2Won);
		prefs.putBoolean("Niv3_ganhou", level3Won);
		prefs.putBoolean("Niv4_ganhou", level4Won);
		prefs.putBoolean("Niv5_ganhou", level5Won);
		prefs.putBoolean("Niv6_ganhou", level6Won);
		prefs.putBoolean("Niv7_ganhou", level7Won);
		prefs.putBoolean("Niv8_ganhou", level8Won);
		prefs.putBoolean("Niv9_ganhou", level9Won);

		// Put calls change only the in-memory preferences; without this flush, an exit loses every
		// change made in this call.
		prefs.flush();
	}


}
