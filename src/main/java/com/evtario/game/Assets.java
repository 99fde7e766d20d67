/*
 * Holds the game's texture regions, frame animations, sounds and music as static fields. A group
 * of load methods fills these fields: each one reads an atlas descriptor through AtlasLoader,
 * opens the matching PNG as a Texture, and looks up named regions from it. The item, element and
 * character loaders choose among size variants of their sheets by SpriteFactory.textureQuality.
 * loadCharacterAssets ends by calling selectBlobSkin, which copies one of four character skin sets
 * into the live skin fields, so those fields hold regions only after that call. Playback goes
 * through helpers that check Settings.soundEnabled, absorb exceptions (logging them only in
 * SpriteFactory debug mode), and in most cases apply a shared two-second cooldown to a set of
 * voice clips.
 */
package com.evtario.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.evtario.atlas.AtlasLoader;
import com.evtario.atlas.SpriteFactory;

/**
 * Used only through its static members; nothing here creates an instance. Every field stays null,
 * or at its initial value, until the loader that assigns it has run, so code that draws a region
 * or plays a sound must run after the matching load method.
 */
public final class Assets {
	
	/**
	 * Created in loadAudio, set to loop and set to volume 0.5 on libGDX's 0 to 1 scale. If opening
	 * the file throws, the field stays null because the exception is caught and at most logged.
	 */
	public static Music backgroundMusic;
	/**
	 * Assigned in the second try block of loadAudio, like every Sound field. If any earlier
	 * newSound call in that block throws, this field and all later fields in the block are left
	 * unassigned.
	 */
	public static Sound jumpSound;
	public static Sound jumpHighSound;
	public static Sound alienSound;
	
	public static Sound clickSound;
	
	//FUNDO
	public static Texture backgroundSheet1;
	/**
	 * Region "fundo_1" of the first background sheet, looked up in loadBackgroundAssets.
	 */
	public static TextureRegion backgroundFundo1;
	/**
	 * Set to the same region object as backgroundFundo1, not to a copy, so both fields name one
	 * region.
	 */
	public static TextureRegion backgroundMain;
	
	//ITENS
	public static Texture itemsSheet;
	/**
	 * Declared with the item fields, but gaugeDial1 to gaugeDial3 and gaugeRegua are looked up
	 * from the element sheet in loadElementAssets, so they are null until that loader runs, even
	 * after loadItemAssets.
	 */
	public static TextureRegion gaugeDial1;
	public static TextureRegion gaugeDial2;
	public static TextureRegion gaugeDial3;
	public static TextureRegion gaugeRegua;
	public static TextureRegion itemsTitle;
	/**
	 * Filled by loadItemAssets from whichever items sheet size SpriteFactory.textureQuality
	 * selected when that method ran.
	 */
	public static TextureRegion playButton;
	public static TextureRegion playResumeButton;
	public static TextureRegion goPlayButton;
	public static TextureRegion mainMoreGames;
	public static TextureRegion gameOverText;
	public static TextureRegion shopEveryPurchase;
	public static TextureRegion goHeight;
	public static TextureRegion goDrop;
	public static TextureRegion goScore;
	public static TextureRegion goHeightMax;
	public static TextureRegion mainVolcano;
	public static TextureRegion goBlob;
	public static TextureRegion rateButton;
	public static TextureRegion goRateButton;
	public static TextureRegion shopGeneralOff;
	public static TextureRegion shopGeneralOn;
	public static TextureRegion mainOptionsButton;
	public static TextureRegion mainHelpButton;
	public static TextureRegion mainShopButton;
	public static TextureRegion mainSoundButton;
	public static TextureRegion mainSoundOff;
	public static TextureRegion mainMusicOff;
	public static TextureRegion mainMusicOn;
	public static TextureRegion heyzapMain;
	/**
	 * Looked up in loadElementAssets from the element sheet, even though it is declared in this
	 * item group.
	 */
	public static TextureRegion pausedButton;
	public static TextureRegion mainPanel;
	public static TextureRegion shopPromoPanel;
	public static TextureRegion shopItemsPanel;
	public static TextureRegion goPanel;
	/**
	 * tapScreenHint and handHint come from the element sheet ("jg_tapScreen" and "jg_mao") and are
	 * set by loadElementAssets, not by loadItemAssets.
	 */
	public static TextureRegion tapScreenHint;
	public static TextureRegion handHint;
	public static TextureRegion resumeEmergencyLabel;
	public static TextureRegion resumeArmorLabel;
	public static TextureRegion resumeEmergencyInactive;
	public static TextureRegion resumeArmorInactive;
	public static TextureRegion shopRemoveAds;
	public static TextureRegion shopPromotion;
	public static TextureRegion shopArmorLabel;
	/**
	 * The three armor buttons and three armor prices are parallel fields, looked up from entries
	 * numbered _1 to _3; the emergency fields below follow the same pattern.
	 */
	public static TextureRegion shopArmorButton1;
	public static TextureRegion shopArmorButton2;
	public static TextureRegion shopArmorButton3;
	public static TextureRegion shopArmorPrice1;
	public static TextureRegion shopArmorPrice2;
	public static TextureRegion shopArmorPrice3;
	public static TextureRegion shopEmergencyLabel;
	public static TextureRegion shopEmergencyButton1;
	public static TextureRegion shopEmergencyButton2;
	public static TextureRegion shopEmergencyButton3;
	public static TextureRegion shopEmergencyPrice1;
	public static TextureRegion shopEmergencyPrice2;
	public static TextureRegion shopEmergencyPrice3;
	public static TextureRegion shopDoubleCapacity;
	public static TextureRegion shopDoubleCollection;
	public static TextureRegion shopArmorGeneral;
	public static TextureRegion shopEmergencyGeneral;
	public static TextureRegion shopRateGeneral;
	/**
	 * getReady1 to getReady3 come from entries "gr1" to "gr3", and getReadyLabel from "GetReady",
	 * all on the items sheet.
	 */
	public static TextureRegion getReadyLabel;
	public static TextureRegion getReady1;
	public static TextureRegion getReady2;
	public static TextureRegion getReady3;
	public static TextureRegion newRecordLabel;
	
	//ELEMENTOS
	public static Texture elementsSheet;
	/**
	 * The only public alien frame. alien2 to alien5 are private, so code outside this class
	 * reaches them only through alienAnim.
	 */
	public static TextureRegion alien1;
	/**
	 * Built by loadElementAssets from alien1 to alien5, in that order, with each frame used once.
	 */
	public static FrameAnimation alienAnim;
	/**
	 * Package-private. lowPlatformRef is later set to this same region object.
	 */
	static TextureRegion lowPlatformBase;
	public static TextureRegion lowPlatformRef;
	/**
	 * The four frames are looked up by separate calls, but all use the entry
	 * "plataforma_baixa_nr", the same entry as lowPlatformBase, so lowPlatformAnim steps through
	 * four regions of one image.
	 */
	public static TextureRegion lowPlatformFrame1;
	public static TextureRegion lowPlatformFrame2;
	public static TextureRegion lowPlatformFrame3;
	public static TextureRegion lowPlatformFrame4;
	public static FrameAnimation lowPlatformAnim;
	/**
	 * Base and the four half frames below all use the entry "plataforma_baixa_metd", so
	 * lowPlatformHalfAnim cycles one image.
	 */
	static TextureRegion lowPlatformHalfBase;
	public static TextureRegion lowPlatformHalfFrame1;
	public static TextureRegion lowPlatformHalfFrame2;
	public static TextureRegion lowPlatformHalfFrame3;
	public static TextureRegion lowPlatformHalfFrame4;
	public static FrameAnimation lowPlatformHalfAnim;
	/**
	 * Declared among the element fields, but it is a Sound and is created by loadAudio, not by
	 * loadElementAssets.
	 */
	public static Sound volcanoSound;
	/**
	 * High platform base and frames all use "plataforma_alta_nr". The half variant below uses
	 * "plataforma_alta_metd" for its base and its four frames.
	 */
	static TextureRegion highPlatformBase;
	public static TextureRegion highPlatformFrame1;
	public static TextureRegion highPlatformFrame2;
	public static TextureRegion highPlatformFrame3;
	public static TextureRegion highPlatformFrame4;
	public static FrameAnimation highPlatformAnim;
	static TextureRegion highPlatformHalfBase;
	public static TextureRegion highPlatformHalfFrame1;
	public static TextureRegion highPlatformHalfFrame2;
	public static TextureRegion highPlatformHalfFrame3;
	public static TextureRegion highPlatformHalfFrame4;
	public static FrameAnimation highPlatformHalfAnim;
	/**
	 * scorchedPlatform and scorchedFrame1 to scorchedFrame4 all use the entry
	 * "plataforma_chamuscada", so scorchedAnim repeats one image four times.
	 */
	public static TextureRegion scorchedPlatform;
	public static TextureRegion scorchedFrame1;
	public static TextureRegion scorchedFrame2;
	public static TextureRegion scorchedFrame3;
	public static TextureRegion scorchedFrame4;
	public static FrameAnimation scorchedAnim;
	public static TextureRegion volcanoNormal;
	public static TextureRegion volcanoGeyser;
	/**
	 * Private frames. dropBAnim reaches them in the order 1, 2, 3, 2.
	 */
	private static TextureRegion dropB1;
	private static TextureRegion dropB2;
	private static TextureRegion dropB3;
	public static FrameAnimation dropBAnim;
	/**
	 * Private frames. dropRAnim uses the order 2, 3, 2, 1, so it starts on frame 2 rather than
	 * frame 1.
	 */
	private static TextureRegion dropR1;
	private static TextureRegion dropR2;
	private static TextureRegion dropR3;
	public static FrameAnimation dropRAnim;
	/**
	 * dropDiamondAnim, which is package-private, uses these frames in reverse order: 3, 2, 1, 2.
	 */
	public static TextureRegion dropDiamond1;
	public static TextureRegion dropDiamond2;
	public static TextureRegion dropDiamond3;
	static FrameAnimation dropDiamondAnim;
	/**
	 * dropCircleAnim, declared further down, uses these frames in the order 1, 2, 3, 2.
	 */
	public static TextureRegion dropCircle1;
	public static TextureRegion dropCircle2;
	public static TextureRegion dropCircle3;
	/**
	 * dropEllipseAnim uses the order 1, 2, 3, 2, the same pattern as the circle drop.
	 */
	public static TextureRegion dropEllipse1;
	public static TextureRegion dropEllipse2;
	public static TextureRegion dropEllipse3;
	static FrameAnimation dropEllipseAnim;
	/**
	 * tripletLv1Anim has five entries, 1, 2, 3, 2, 1, so frame 1 opens and closes the sequence.
	 */
	public static TextureRegion tripletLv1Frame1;
	public static TextureRegion tripletLv1Frame2;
	public static TextureRegion tripletLv1Frame3;
	static FrameAnimation tripletLv1Anim;
	/**
	 * tripletLv2Anim has five entries, 1, 2, 1, 3, 1, returning to frame 1 between the other two
	 * frames.
	 */
	public static TextureRegion tripletLv2Frame1;
	public static TextureRegion tripletLv2Frame2;
	public static TextureRegion tripletLv2Frame3;
	static FrameAnimation tripletLv2Anim;
	/**
	 * tripletLv3Anim uses the same five-entry pattern as level 2: 1, 2, 1, 3, 1.
	 */
	public static TextureRegion tripletLv3Frame1;
	public static TextureRegion tripletLv3Frame2;
	public static TextureRegion tripletLv3Frame3;
	static FrameAnimation tripletLv3Anim;
	/**
	 * Declared apart from dropCircle1 to dropCircle3 but built from them in loadElementAssets.
	 */
	static FrameAnimation dropCircleAnim;
	public static TextureRegion boxExplosion;
	public static TextureRegion volcanoHigh;
	public static TextureRegion spaceShip;
	public static TextureRegion jgLv2;
	public static TextureRegion extraArmor;
	public static TextureRegion extraEmergencyRocket;
	/**
	 * rocketLv1 and rocketLv3 are public. rocketLv2 is package-private, but all three are looked
	 * up together in loadElementAssets.
	 */
	public static TextureRegion rocketLv1;
	static TextureRegion rocketLv2;
	public static TextureRegion rocketLv3;
	public static TextureRegion balloons;
	public static TextureRegion rocketBreaking;
	/**
	 * Digit regions from entries "nr0" to "nr9" of the element sheet. The splash sheet has entries
	 * with the same names for splashDigit0 to splashDigit9, but each lookup goes through its own
	 * loader and texture, so the names do not clash.
	 */
	public static TextureRegion elementDigit0;
	public static TextureRegion elementDigit1;
	public static TextureRegion elementDigit2;
	public static TextureRegion elementDigit3;
	public static TextureRegion elementDigit4;
	public static TextureRegion elementDigit5;
	public static TextureRegion elementDigit6;
	public static TextureRegion elementDigit7;
	public static TextureRegion elementDigit8;
	public static TextureRegion elementDigit9;
	/**
	 * Second set of digit regions, from entries "nr0_e" to "nr9_e" of the element sheet.
	 */
	public static TextureRegion elementDigitDim0;
	public static TextureRegion elementDigitDim1;
	public static TextureRegion elementDigitDim2;
	public static TextureRegion elementDigitDim3;
	public static TextureRegion elementDigitDim4;
	public static TextureRegion elementDigitDim5;
	public static TextureRegion elementDigitDim6;
	public static TextureRegion elementDigitDim7;
	public static TextureRegion elementDigitDim8;
	public static TextureRegion elementDigitDim9;
	public static TextureRegion jgBtArmour;
	public static TextureRegion jgBtEmergency;
	public static TextureRegion jgBtArmourOff;
	public static TextureRegion jgBtEmergencyOff;
	/**
	 * Looked up with gaugeRegua in loadElementAssets, from the entry "regua_red".
	 */
	public static TextureRegion gaugeReguaRed;
	public static TextureRegion emergencyRocketIcon;
	public static TextureRegion emptyIcon;
	public static TextureRegion emergencyRocketText;
	public static TextureRegion armorProtectionText;
	public static TextureRegion doubleDropIcon;
	public static TextureRegion doubleContainerIcon;
	public static TextureRegion extraLight1;
	public static TextureRegion extraLight2;
	public static TextureRegion extraLight3;
	public static TextureRegion extraLightCircle1;
	public static TextureRegion extraLightCircle2;
	public static TextureRegion extraLightCircle3;
	public static TextureRegion starBase;
	public static TextureRegion starsInvolucre;
	public static TextureRegion bubbleRocket;
	public static TextureRegion kidMode;
	public static TextureRegion infiniteMode;
	/**
	 * These four HUD fields use the same atlas entries as jgBtEmergencyOff, jgBtEmergency,
	 * jgBtArmourOff and jgBtArmour, each through its own findRegion call.
	 */
	public static TextureRegion jgBtEmergencyOffHud;
	public static TextureRegion emergencyButtonHud;
	public static TextureRegion armourButtonOffHud;
	public static TextureRegion armourButtonHud;
	/**
	 * armourPickup comes from the entry "armadura" and faquirPickup from "faquir", both on the
	 * element sheet.
	 */
	public static TextureRegion armourPickup;
	public static TextureRegion faquirPickup;
	
	//PERSONAGENS
	public static int currentSkin = 0;
	/**
	 * Frames of skin 0. selectBlobSkin(0) copies this set, with its animations, into the live skin
	 * fields.
	 */
	public static TextureRegion blobSubRight1;
	public static TextureRegion blobSubRight2;
	public static TextureRegion blobTouched1;
	public static TextureRegion blobTouched2;
	/**
	 * Same object as blobTouched1. The touched pose has no animation in any skin, only two loose
	 * frames.
	 */
	public static TextureRegion blobTouchedRef;
	public static TextureRegion blobHighspeed1;
	public static FrameAnimation blobHighspeedAnim;
	public static TextureRegion blobHighspeed2;
	public static TextureRegion blobIdle1;
	public static TextureRegion blobIdle2;
	public static FrameAnimation blobIdleAnim;
	public static TextureRegion blobFall1;
	public static FrameAnimation blobFallAnim;
	public static TextureRegion blobFall2;
	public static TextureRegion blobSubLeft1;
	public static FrameAnimation blobSubLeftAnim;
	public static TextureRegion blobSubLeft2;
	public static FrameAnimation blobSubRightAnim;
	/**
	 * The electric frames and seatBelt come from the element sheet in loadElementAssets, not from
	 * the character sheet. blobElectricAnim plays 1, 2, 3, 2.
	 */
	public static TextureRegion blobElectric1;
	public static TextureRegion blobElectric2;
	public static TextureRegion blobElectric3;
	public static FrameAnimation blobElectricAnim;
	public static TextureRegion seatBelt;

	/**
	 * Frames of skin 1. loadCharacterAssets selects this set as the live skin when it finishes.
	 */
	public static TextureRegion blobSubRightInactive1;
	public static TextureRegion blobSubRightInactive2;
	public static FrameAnimation blobSubRightInactiveAnim;
	public static TextureRegion blobSubLeftInactive1;
	public static TextureRegion blobSubLeftInactive2;
	public static FrameAnimation blobSubLeftInactiveAnim;
	public static TextureRegion blobFallInactive1;
	public static TextureRegion blobFallInactive2;
	public static FrameAnimation blobFallInactiveAnim;
	public static TextureRegion blobTouchedInactive1;
	public static TextureRegion blobTouchedInactive2;
	public static TextureRegion blobTouchedInactiveRef;
	public static TextureRegion blobHighspeedInactive1;
	public static TextureRegion blobHighspeedInactive2;
	public static FrameAnimation blobHighspeedInactiveAnim;
	public static TextureRegion blobIdleInactive1;
	public static TextureRegion blobIdleInactive2;
	public static FrameAnimation blobIdleInactiveAnim;

	/**
	 * Frames of skin 2, selected by selectBlobSkin(2).
	 */
	public static TextureRegion blobSubRightBlarg1;
	public static TextureRegion blobSubRightBlarg2;
	public static FrameAnimation blobSubRightBlargAnim;
	public static TextureRegion blobSubLeftBlarg1;
	public static TextureRegion blobSubLeftBlarg2;
	public static FrameAnimation blobSubLeftBlargAnim;
	public static TextureRegion blobFallBlarg1;
	public static TextureRegion blobFallBlarg2;
	public static FrameAnimation blobFallBlargAnim;
	public static TextureRegion blobTouchedBlarg1;
	public static TextureRegion blobTouchedBlarg2;
	public static TextureRegion blobTouchedBlargRef;
	public static TextureRegion blobHighspeedBlarg1;
	public static TextureRegion blobHighspeedBlarg2;
	public static FrameAnimation blobHighspeedBlargAnim;
	public static TextureRegion blobIdleBlarg1;
	public static TextureRegion blobIdleBlarg2;
	public static FrameAnimation blobIdleBlargAnim;

	/**
	 * Frames of skin 3, selected by selectBlobSkin(3).
	 */
	public static TextureRegion blobSubRightStein1;
	public static TextureRegion blobSubRightStein2;
	public static FrameAnimation blobSubRightSteinAnim;
	public static TextureRegion blobSubLeftStein1;
	public static TextureRegion blobSubLeftStein2;
	public static FrameAnimation blobSubLeftSteinAnim;
	public static TextureRegion blobFallStein1;
	public static TextureRegion blobFallStein2;
	public static FrameAnimation blobFallSteinAnim;
	public static TextureRegion blobTouchedStein1;
	public static TextureRegion blobTouchedStein2;
	public static TextureRegion blobTouchedSteinRef;
	public static TextureRegion blobHighspeedStein1;
	public static TextureRegion blobHighspeedStein2;
	public static FrameAnimation blobHighspeedSteinAnim;
	public static TextureRegion blobIdleStein1;
	public static TextureRegion blobIdleStein2;
	public static FrameAnimation blobIdleSteinAnim;

	/**
	 * The blobSkin* fields, the *CurrentAnim fields and blobTouchedCurrent form the live skin, and
	 * selectBlobSkin overwrites them. They hold references to one of the four sets above, not
	 * copies, so they stay null until selectBlobSkin has run after loadCharacterAssets.
	 */
	private static TextureRegion blobSkinRight1;
	private static TextureRegion blobSkinRight2;
	/**
	 * The live right-facing animation, which selectBlobSkin replaces with the matching animation
	 * of the chosen set.
	 */
	public static FrameAnimation blobSubRightCurrentAnim;
	private static TextureRegion blobSkinTouched1;
	private static TextureRegion blobSkinTouched2;
	/**
	 * Always the first touched frame of the chosen skin. The second touched frame is kept only in
	 * the private blobSkinTouched2.
	 */
	public static TextureRegion blobTouchedCurrent;
	public static TextureRegion blobSkinHighspeed1;
	public static TextureRegion blobSkinHighspeed2;
	public static FrameAnimation blobSkinHighspeedAnim;
	public static TextureRegion blobSkinIdle1;
	public static TextureRegion blobSkinIdle2;
	public static FrameAnimation blobSkinIdleAnim;
	private static TextureRegion blobSkinFall1;
	private static TextureRegion blobSkinFall2;
	public static FrameAnimation blobFallCurrentAnim;
	public static TextureRegion blobSkinLeft1;
	public static TextureRegion blobSkinLeft2;
	public static FrameAnimation blobSkinLeftAnim;

	/**
	 * Private, reachable from outside only as frames of alienAnim.
	 */
	private static TextureRegion alien2;
	private static TextureRegion alien3;
	private static TextureRegion alien4;
	private static TextureRegion alien5;

	//HELP
	public static Texture helpSheet;
	/**
	 * Regions of the sheet "assets_outros_1024", set in loadBackgroundAssets and not in a separate
	 * help loader.
	 */
	public static TextureRegion help1;
	public static TextureRegion help2;
	public static TextureRegion help3;
	public static TextureRegion help4;
	public static TextureRegion helpLeft;
	public static TextureRegion blobHelp;
	public static TextureRegion helpRight;
	public static TextureRegion closeButton;
	public static TextureRegion tiltLeft;
	public static TextureRegion tiltRight;
	public static TextureRegion phoneIcon;
	public static TextureRegion tiltToControl;
	
	//HELP 2
	public static Texture helpSheet2;
	/**
	 * Regions of the second help sheet "assets_outros_2_1024", also loaded in
	 * loadBackgroundAssets.
	 */
	public static TextureRegion help5;
	public static TextureRegion help6;
	public static TextureRegion helpPlate;
	public static TextureRegion helpRocket;
	
	//SPLASH
	public static Texture splashSheet;
	/**
	 * Set by loadSplashAssets from the single 512 splash sheet, whatever the texture quality
	 * setting.
	 */
	public static TextureRegion splashBackground;
	public static TextureRegion splashTitle;
	public static TextureRegion splashCredits;
	public static TextureRegion splashText1;
	public static TextureRegion splashText2;
	public static TextureRegion splashText3;
	public static TextureRegion splashText4;
	public static TextureRegion splashText5;
	public static TextureRegion splashText6;
	public static TextureRegion splashHills;
	
	//AUDIO
	public static Sound dropSound1;
	public static Sound dropSound2;
	public static Sound dropSound3;
	public static Sound dropSound4;
	public static Sound electricSound;
	public static Sound armourRedSound;
	public static Sound faquirSound;
	public static Sound jactoBlobSound;
	public static Sound spaceShipSound;
	public static Sound minaExplosionSound;
	public static Sound jactoSound;
	public static Sound jet21Sound;
	public static Sound jet26Sound;
	public static Sound jet30Sound;
	public static Sound balloonSound;
	public static Sound goSound;
	/**
	 * The ms*, c* and l* clips are the sounds that isCooldownElapsed throttles. Through playSound,
	 * playSoundVolumePitch or playSoundCooldownPitch, together they play at most once per two
	 * seconds.
	 */
	public static Sound msSound1;
	public static Sound msSound2;
	public static Sound msBakaraSound;
	public static Sound msHaaaaSound;
	public static Sound fallSound1;
	public static Sound fallSound2;
	public static Sound fallSound3;
	public static Sound cSound1;
	public static Sound cSound2;
	public static Sound cSound3;
	public static Sound cSound4;
	public static Sound cSound5;
	public static Sound cSound6;
	public static Sound cOpaSound;
	public static Sound lSound1;
	public static Sound lSound2;
	public static Sound lIaiiiiSound;
	public static Sound lRisoLongoSound;
	/**
	 * The tap error and UFO sounds are not in the cooldown list, so the throttling helpers play
	 * them on every call.
	 */
	public static Sound tapErrorSound1;
	public static Sound tapErrorSound2;
	public static Sound tapErrorSound3;
	public static Sound ufoWinSound1;
	public static Sound ufoWinSound2;
	public static Sound ufoLoseSound1;
	public static Sound ufoLoseSound2;
	public static Sound gr321Sound;
	public static Sound bolaSabaoSound;
	
	//ACHIEVEMENTS
	public static TextureRegion splashDigit0;
	public static TextureRegion splashDigit1;
	public static TextureRegion splashDigit2;
	public static TextureRegion splashDigit3;
	public static TextureRegion splashDigit4;
	public static TextureRegion splashDigit5;
	public static TextureRegion splashDigit6;
	public static TextureRegion splashDigit7;
	public static TextureRegion splashDigit8;
	public static TextureRegion splashDigit9;
	/**
	 * achievementsButton and leaderboardButton come from the splash sheet, not the items sheet.
	 */
	public static TextureRegion achievementsButton;
	/**
	 * Declared in this group but looked up from the items sheet in loadItemAssets.
	 */
	public static TextureRegion shopMoreGames;
	
	/**
	 * Grey and gold stars, flags, winBackground and victoryText all come from the splash sheet in
	 * loadSplashAssets.
	 */
	public static TextureRegion greyStar1;
	public static TextureRegion greyStar2;
	public static TextureRegion greyStar3;
	public static TextureRegion goldStar1;
	public static TextureRegion goldStar2;
	public static TextureRegion goldStar3;
	public static TextureRegion greyFlag;
	public static TextureRegion redFlag;
	public static TextureRegion blueFlag;
	public static TextureRegion kidFlag;
	public static TextureRegion infiniteFlag;
	
	/**
	 * Package-private, from the splash entry "fundoNv".
	 */
	static TextureRegion winBackground;
	public static TextureRegion victoryText;
	
	//LEADERBOARD
	public static TextureRegion leaderboardButton;
	
	/**
	 * btnVsV and replayButton are looked up from the items sheet by loadItemAssets.
	 */
	public static TextureRegion btnVsV;
	public static TextureRegion replayButton;
	
	//OTHER
	public static TextureRegion walienIcon;
	/**
	 * basIcon is loaded with the splash regions. walienIcon is loaded from the character sheet in
	 * loadCharacterAssets.
	 */
	public static TextureRegion basIcon;
	
	//BACKGROUND 2
	public static Texture backgroundSheet2;
	/**
	 * The six layers come from the first texture loaded into backgroundSheet2 ("assets_fundo2"),
	 * which uses Nearest filtering.
	 */
	public static TextureRegion background2Layer1;
	public static TextureRegion background2Layer2;
	public static TextureRegion background2Layer3;
	public static TextureRegion background2Layer4;
	public static TextureRegion background2Layer5;
	public static TextureRegion background2Layer6;
	/**
	 * Clouds, ground, suns and symbols come from "assets_elementos_fundo", which
	 * loadBackgroundAssets also stores in backgroundSheet2, after the layers were taken from the
	 * earlier texture.
	 */
	public static TextureRegion cloud1;
	public static TextureRegion cloud2;
	public static TextureRegion cloud3;
	public static TextureRegion cloud4;
	public static TextureRegion ground;
	public static TextureRegion sunRed1;
	public static TextureRegion sunRed2;
	public static TextureRegion sunGreen1;
	public static TextureRegion sunGreen2;
	public static TextureRegion sunGrey1;
	public static TextureRegion sunGrey2;
	public static TextureRegion sunYellow1;
	public static TextureRegion sunYellow2;
	public static TextureRegion sunYellow3;
	public static TextureRegion sym1;
	public static TextureRegion sym2;
	public static TextureRegion sym3;
	public static TextureRegion sym4;
	public static TextureRegion sym5;
	public static TextureRegion sym6;
	public static TextureRegion sym7;
	public static TextureRegion sym8;
	public static TextureRegion sym9;
		
	/**
	 * Creates the music and every Sound field from MP3 files under "data/". It does not check
	 * Settings.soundEnabled, so the sounds are loaded even when sound is off. Music and sounds sit
	 * in separate try blocks, so a music failure does not stop the sounds from loading. Any
	 * exception is caught and logged under the tag "ERRO" with a stack trace only when
	 * SpriteFactory.debug is true; otherwise it is dropped silently.
	 */
	public static void loadAudio(){

		try {
			
			// Gdx.files.internal resolves the path inside the application's bundled assets, so the
			// file ships with the game.
			backgroundMusic = Gdx.audio.newMusic(Gdx.files.internal("data/som_m__music.mp3"));
			// Looping is set here, so code that starts the music does not need to set it again.
			backgroundMusic.setLooping(true);
			backgroundMusic.setVolume(0.5f);
		} catch (Exception e) {
			// With SpriteFactory.debug false this catch does nothing, and backgroundMusic simply
			// stays null.
			if (SpriteFactory.debug){Gdx.app.log("ERRO", "ERRO COD: "+e.toString()); e.printStackTrace();}
		}
		
		try {
			
			// Assignments run in order inside one try. For example, if "data/som_drp3.mp3" fails,
			// jumpSound to dropSound2 are set while dropSound3 and every field after it stay
			// unassigned.
			jumpSound = Gdx.audio.newSound(Gdx.files.internal("data/som_j.mp3"));
			jumpHighSound = Gdx.audio.newSound(Gdx.files.internal("data/som_hj.mp3"));
			
			dropSound1 = Gdx.audio.newSound(Gdx.files.internal("data/som_drp1.mp3"));
			dropSound2 = Gdx.audio.newSound(Gdx.files.internal("data/som_drp2.mp3"));
			dropSound3 = Gdx.audio.newSound(Gdx.files.internal("data/som_drp3.mp3"));
			dropSound4 = Gdx.audio.newSound(Gdx.files.internal("data/som_drp4.mp3"));
			
			
			clickSound = Gdx.audio.newSound(Gdx.files.internal("data/som_click.mp3"));
			
			electricSound = Gdx.audio.newSound(Gdx.files.internal("data/som_electric.mp3"));
			armourRedSound = Gdx.audio.newSound(Gdx.files.internal("data/som_armaduravermelha.mp3"));
			faquirSound = Gdx.audio.newSound(Gdx.files.internal("data/som_faquir.mp3"));
			jactoBlobSound = Gdx.audio.newSound(Gdx.files.internal("data/som_jactoblob.mp3"));
			spaceShipSound = Gdx.audio.newSound(Gdx.files.internal("data/som_naveespacial.mp3"));
			minaExplosionSound = Gdx.audio.newSound(Gdx.files.internal("data/sons_mina_explosao.mp3"));
			jactoSound = Gdx.audio.newSound(Gdx.files.internal("data/som_jacto.mp3"));
			jet21Sound = Gdx.audio.newSound(Gdx.files.internal("data/som_jet_21.mp3"));
			jet26Sound = Gdx.audio.newSound(Gdx.files.internal("data/som_jet_26.mp3"));
			jet30Sound = Gdx.audio.newSound(Gdx.files.internal("data/som_jet_30.mp3"));
			// volcanoSound and alienSound are declared with the element regions but loaded here
			// with the other sounds.
			volcanoSound = Gdx.audio.newSound(Gdx.files.internal("data/som_vulcao.mp3"));
			alienSound = Gdx.audio.newSound(Gdx.files.internal("data/som_alien.mp3"));
			balloonSound = Gdx.audio.newSound(Gdx.files.internal("data/som_baloes.mp3"));
			goSound = Gdx.audio.newSound(Gdx.files.internal("data/som_go.mp3"));
			msSound1 = Gdx.audio.newSound(Gdx.files.internal("data/som_m_s_1.mp3"));
			msSound2 = Gdx.audio.newSound(Gdx.files.internal("data/som_m_s_2.mp3"));
			msBakaraSound = Gdx.audio.newSound(Gdx.files.internal("data/som_m_s_bakara.mp3"));
			msHaaaaSound = Gdx.audio.newSound(Gdx.files.internal("data/som_m_s_haaaaaa.mp3"));
			fallSound1 = Gdx.audio.newSound(Gdx.files.internal("data/som_queda_1.mp3"));
			fallSound2 = Gdx.audio.newSound(Gdx.files.internal("data/som_queda_2.mp3"));
			fallSound3 = Gdx.audio.newSound(Gdx.files.internal("data/som_queda_3.mp3"));
			cSound1 = Gdx.audio.newSound(Gdx.files.internal("data/som_s_c_1.mp3"));
			cSound2 = Gdx.audio.newSound(Gdx.files.internal("data/som_s_c_2.mp3"));
			cSound3 = Gdx.audio.newSound(Gdx.files.internal("data/som_s_c_3.mp3"));
			cSound4 = Gdx.audio.newSound(Gdx.files.internal("data/som_s_c_4.mp3"));
			cSound5 = Gdx.audio.newSound(Gdx.files.internal("data/som_s_c_5.mp3"));
			cSound6 = Gdx.audio.newSound(Gdx.files.internal("data/som_s_c_6.mp3"));
			cOpaSound = Gdx.audio.newSound(Gdx.files.internal("data/som_s_c_opa.mp3"));
			lSound1 = Gdx.audio.newSound(Gdx.files.internal("data/som_s_l_1.mp3"));
			lSound2 = Gdx.audio.newSound(Gdx.files.internal("data/som_s_l_2.mp3"));
			lIaiiiiSound = Gdx.audio.newSound(Gdx.files.internal("data/som_s_l_iaiiii.mp3"));
			lRisoLongoSound = Gdx.audio.newSound(Gdx.files.internal("data/som_s_l_risolongo.mp3"));
			tapErrorSound1 = Gdx.audio.newSound(Gdx.files.internal("data/som_tap_erro_1.mp3"));
			tapErrorSound2 = Gdx.audio.newSound(Gdx.files.internal("data/som_tap_erro_2.mp3"));
			tapErrorSound3 = Gdx.audio.newSound(Gdx.files.internal("data/som_tap_erro_3.mp3"));
			ufoWinSound1 = Gdx.audio.newSound(Gdx.files.internal("data/som_ufo_ganha_1.mp3"));
			ufoWinSound2 = Gdx.audio.newSound(Gdx.files.internal("data/som_ufo_ganha_2.mp3"));
			ufoLoseSound1 = Gdx.audio.newSound(Gdx.files.internal("data/som_ufo_perde_1.mp3"));
			ufoLoseSound2 = Gdx.audio.newSound(Gdx.files.internal("data/som_ufo_perde_2.mp3"));
			gr321Sound = Gdx.audio.newSound(Gdx.files.internal("data/som_gr321.mp3"));
			bolaSabaoSound = Gdx.audio.newSound(Gdx.files.internal("data/som_bolasabao.mp3"));
			
		} catch (Exception e) {
			// A failure here is absorbed like the music failure, so callers cannot tell which
			// sounds are missing. The play helpers then catch the exception raised when a null
			// sound is played.
			if (SpriteFactory.debug){Gdx.app.log("ERRO", "ERRO COD: "+e.toString()); e.printStackTrace();}
		}
	}
	
	/**
	 * Copies one of four skin sets into the live skin fields: 0 is the default set, 1 the inactive
	 * set, 2 the Blarg set and 3 the Stein set. Each branch assigns the same 18 fields. For any
	 * other number no branch matches and the previous skin stays in place. It does not change
	 * currentSkin, and it copies references at call time, so calling it before loadCharacterAssets
	 * fills the live fields with nulls.
	 */
	public static void selectBlobSkin(int num){
		
		if (num==0){//BLOB
			blobSkinRight1 = blobSubRight1;
			blobSkinRight2 = blobSubRight2;
			blobSubRightCurrentAnim= blobSubRightAnim;
			blobSkinLeft1 = blobSubLeft1;
			blobSkinLeft2 = blobSubLeft2;
			blobSkinLeftAnim = blobSubLeftAnim;
			blobSkinFall1 = blobFall1;
			blobSkinFall2 = blobFall2;
			blobFallCurrentAnim = blobFallAnim;
			blobSkinTouched1 = blobTouched1;
			blobSkinTouched2 = blobTouched2;
			// The live touched region is fixed to the first touched frame, because no touched
			// animation exists to copy.
			blobTouchedCurrent = blobTouched1;
			blobSkinHighspeed1 = blobHighspeed1;
			blobSkinHighspeed2 = blobHighspeed2;
			blobSkinHighspeedAnim = blobHighspeedAnim;
			blobSkinIdle1 = blobIdle1;
			blobSkinIdle2 = blobIdle2;
			blobSkinIdleAnim = blobIdleAnim;
		}else{
			// Nested else-if chain. Only the first matching number applies, and the order of the
			// checks does not matter because the numbers are distinct.
			if (num==1){//INATIVO
				blobSkinRight1 = blobSubRightInactive1;
				blobSkinRight2 = blobSubRightInactive2;
				blobSubRightCurrentAnim= blobSubRightInactiveAnim;
				blobSkinLeft1 = blobSubLeftInactive1;
				blobSkinLeft2 = blobSubLeftInactive2;
				blobSkinLeftAnim = blobSubLeftInactiveAnim;
				blobSkinFall1 = blobFallInactive1;
				blobSkinFall2 = blobFallInactive2;
				blobFallCurrentAnim = blobFallInactiveAnim;
				blobSkinTouched1 = blobTouchedInactive1;
				blobSkinTouched2 = blobTouchedInactive2;
				blobTouchedCurrent = blobTouchedInactive1;
				blobSkinHighspeed1 = blobHighspeedInactive1;
				blobSkinHighspeed2 = blobHighspeedInactive2;
				blobSkinHighspeedAnim = blobHighspeedInactiveAnim;
				blobSkinIdle1 = blobIdleInactive1;
				blobSkinIdle2 = blobIdleInactive2;
				blobSkinIdleAnim = blobIdleInactiveAnim;
			}else{
				if (num==2){//BLARG
					blobSkinRight1 = blobSubRightBlarg1;
					blobSkinRight2 = blobSubRightBlarg2;
					blobSubRightCurrentAnim= blobSubRightBlargAnim;
					blobSkinLeft1 = blobSubLeftBlarg1;
					blobSkinLeft2 = blobSubLeftBlarg2;
					blobSkinLeftAnim = blobSubLeftBlargAnim;
					blobSkinFall1 = blobFallBlarg1;
					blobSkinFall2 = blobFallBlarg2;
					blobFallCurrentAnim = blobFallBlargAnim;
					blobSkinTouched1 = blobTouchedBlarg1;
					blobSkinTouched2 = blobTouchedBlarg2;
					blobTouchedCurrent = blobTouchedBlarg1;
					blobSkinHighspeed1 = blobHighspeedBlarg1;
					blobSkinHighspeed2 = blobHighspeedBlarg2;
					blobSkinHighspeedAnim = blobHighspeedBlargAnim;
					blobSkinIdle1 = blobIdleBlarg1;
					blobSkinIdle2 = blobIdleBlarg2;
					blobSkinIdleAnim = blobIdleBlargAnim;
				}else{
					if (num==3){//STEIN
						blobSkinRight1 = blobSubRightStein1;
						blobSkinRight2 = blobSubRightStein2;
						blobSubRightCurrentAnim= blobSubRightSteinAnim;
						blobSkinLeft1 = blobSubLeftStein1;
						blobSkinLeft2 = blobSubLeftStein2;
						blobSkinLeftAnim = blobSubLeftSteinAnim;
						blobSkinFall1 = blobFallStein1;
						blobSkinFall2 = blobFallStein2;
						blobFallCurrentAnim = blobFallSteinAnim;
						blobSkinTouched1 = blobTouchedStein1;
						blobSkinTouched2 = blobTouchedStein2;
						blobTouchedCurrent = blobTouchedStein1;
						blobSkinHighspeed1 = blobHighspeedStein1;
						blobSkinHighspeed2 = blobHighspeedStein2;
						blobSkinHighspeedAnim = blobHighspeedSteinAnim;
						blobSkinIdle1 = blobIdleStein1;
						blobSkinIdle2 = blobIdleStein2;
						blobSkinIdleAnim = blobIdleSteinAnim;
					}
				}
			}
		}
		
	}
	
	/**
	 * Plays at volume 1 only when Settings.soundEnabled is true and the cooldown allows it.
	 * Because && short-circuits, the cooldown is not checked while sound is off, so a muted call
	 * never moves the shared cooldown timestamp. Exceptions, including the one a null sound
	 * raises, are caught and logged only in debug mode.
	 */
	public static void playSound(Sound sound){
		try {
			if (Settings.soundEnabled && isCooldownElapsed(sound)){
				sound.play(1);
			}
		}catch (Exception e) {
			if (SpriteFactory.debug){Gdx.app.log("ERRO", "ERRO COD: "+e.toString()); e.printStackTrace();}			
		}
		
	}
	
	/**
	 * Plays at volume 1 with the given pitch. It has no cooldown check, so the throttled voice
	 * clips play on every call made through this method.
	 */
	public static void playSoundPitch(Sound sound, float pitch){
		try {
			if (Settings.soundEnabled){
				sound.play(1, pitch, 1);
			}
		}catch (Exception e) {
			if (SpriteFactory.debug){Gdx.app.log("ERRO", "ERRO COD: "+e.toString()); e.printStackTrace();}			
		}
		
	}
	
	/**
	 * Passes volume and pitch through to play, under the same soundEnabled and cooldown checks as
	 * playSound.
	 */
	public static void playSoundVolumePitch(Sound sound, float volume, float pitch){
		try {
			if (Settings.soundEnabled && isCooldownElapsed(sound)){
				sound.play(volume, pitch, 1);
			}
		}catch (Exception e) {
			if (SpriteFactory.debug){Gdx.app.log("ERRO", "ERRO COD: "+e.toString()); e.printStackTrace();}			
		}
		
	}
	
	/**
	 * Written by each loader with the context it receives, so it holds the value from the most
	 * recent load call.
	 */
	private static MainGame gameContext;
	
	/**
	 * Loads five fixed sheets, whatever the texture quality setting: the main background, the
	 * background layers, two help sheets and the background elements. For each sheet the
	 * AtlasLoader is loaded before any findRegion lookup on it. Nothing in this method catches
	 * exceptions, so a missing descriptor or image propagates to the caller, unlike the sound
	 * helpers.
	 */
	public static void loadBackgroundAssets(MainGame _gameContext){
		gameContext = _gameContext;
		AtlasLoader altasLoaderAlt = new AtlasLoader(_gameContext, "assets_fundo_1.mxml");
		altasLoaderAlt.load();
		backgroundSheet1 = new Texture(Gdx.files.internal("data/assets_fundo_1.png"));
		// Linear filtering blends neighbouring texels when the sheet is drawn scaled, which
		// smooths the large background.
		backgroundSheet1.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		backgroundFundo1 = altasLoaderAlt.findRegion(backgroundSheet1, "fundo_1");
		// Alias of the region just looked up, so backgroundMain is non-null only after this line
		// has run.
		backgroundMain = backgroundFundo1;
		
		gameContext = _gameContext;
		AtlasLoader altasLoaderFundo2 = new AtlasLoader(_gameContext, "assets_fundo2.mxml");
		altasLoaderFundo2.load();
		backgroundSheet2 = new Texture(Gdx.files.internal("data/assets_fundo2.png"));
		// Nearest filtering keeps hard pixel edges on the layer sheet when it is scaled, unlike
		// the Linear filter on every other sheet here.
		backgroundSheet2.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		background2Layer1 = altasLoaderFundo2.findRegion(backgroundSheet2, "fnd1");
		background2Layer2 = altasLoaderFundo2.findRegion(backgroundSheet2, "fnd2");
		background2Layer3 = altasLoaderFundo2.findRegion(backgroundSheet2, "fnd3");
		background2Layer4 = altasLoaderFundo2.findRegion(backgroundSheet2, "fnd4");
		background2Layer5 = altasLoaderFundo2.findRegion(backgroundSheet2, "fnd5");
		background2Layer6 = altasLoaderFundo2.findRegion(backgroundSheet2, "fnd6");
		
		gameContext = _gameContext;
		AtlasLoader altasLoaderAlt2 = new AtlasLoader(_gameContext, "assets_outros_1024.mxml");
		altasLoaderAlt2.load();
		helpSheet = new Texture(Gdx.files.internal("data/assets_outros_1024.png"));
		helpSheet.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		help1 = altasLoaderAlt2.findRegion(helpSheet, "help1");
		help2 = altasLoaderAlt2.findRegion(helpSheet, "help2");
		help3 = altasLoaderAlt2.findRegion(helpSheet, "help3");
		help4 = altasLoaderAlt2.findRegion(helpSheet, "help4");
		helpLeft = altasLoaderAlt2.findRegion(helpSheet, "help_left");
		blobHelp = altasLoaderAlt2.findRegion(helpSheet, "blob_help");
		helpRight = altasLoaderAlt2.findRegion(helpSheet, "help_right");
		closeButton = altasLoaderAlt2.findRegion(helpSheet, "bt_fechar");
		tiltLeft = altasLoaderAlt2.findRegion(helpSheet, "tiltesquerdo");
		tiltRight = altasLoaderAlt2.findRegion(helpSheet, "tiltdireito");
		phoneIcon = altasLoaderAlt2.findRegion(helpSheet, "telemovel");
		tiltToControl = altasLoaderAlt2.findRegion(helpSheet, "tilttocontrol");
		
		AtlasLoader altasLoaderAlt3 = new AtlasLoader(_gameContext, "assets_outros_2_1024.mxml");
		altasLoaderAlt3.load();
		helpSheet2 = new Texture(Gdx.files.internal("data/assets_outros_2_1024.png"));
		helpSheet2.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		help5 = altasLoaderAlt3.findRegion(helpSheet2, "help5");
		help6 = altasLoaderAlt3.findRegion(helpSheet2, "help6");
		helpPlate = altasLoaderAlt3.findRegion(helpSheet2, "helpplate");
		helpRocket = altasLoaderAlt3.findRegion(helpSheet2, "helprocket");
		
		gameContext = _gameContext;
		AtlasLoader altasLoaderElem = new AtlasLoader(_gameContext, "assets_elementos_fundo.mxml");
		altasLoaderElem.load();
		// Replaces the texture in backgroundSheet2. The fnd layer regions were taken from the
		// previous texture above, and the cloud, sun and symbol regions below come from this one;
		// after the method returns, the field refers to this element texture.
		backgroundSheet2 = new Texture(Gdx.files.internal("data/assets_elementos_fundo.png"));
		backgroundSheet2.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		cloud1 = altasLoaderElem.findRegion(backgroundSheet2, "nuvem1");
		cloud2 = altasLoaderElem.findRegion(backgroundSheet2, "nuvem2");
		cloud3 = altasLoaderElem.findRegion(backgroundSheet2, "nuvem3");
		cloud4 = altasLoaderElem.findRegion(backgroundSheet2, "nuvem4");
		ground = altasLoaderElem.findRegion(backgroundSheet2, "chao");
		sunRed1 = altasLoaderElem.findRegion(backgroundSheet2, "solVermelho1");
		sunRed2 = altasLoaderElem.findRegion(backgroundSheet2, "solVermelho2");
		sunGreen1 = altasLoaderElem.findRegion(backgroundSheet2, "solVerde1");
		sunGreen2 = altasLoaderElem.findRegion(backgroundSheet2, "solVerde2");
		sunGrey1 = altasLoaderElem.findRegion(backgroundSheet2, "solCinzento1");
		sunGrey2 = altasLoaderElem.findRegion(backgroundSheet2, "solCinzento2");
		sunYellow1 = altasLoaderElem.findRegion(backgroundSheet2, "solAmarelo1");
		sunYellow2 = altasLoaderElem.findRegion(backgroundSheet2, "solAmarelo2");
		sunYellow3 = altasLoaderElem.findRegion(backgroundSheet2, "solAmarelo3");
		sym1 = altasLoaderElem.findRegion(backgroundSheet2, "sym1");
		sym2 = altasLoaderElem.findRegion(backgroundSheet2, "sym2");
		sym3 = altasLoaderElem.findRegion(backgroundSheet2, "sym3");
		sym4 = altasLoaderElem.findRegion(backgroundSheet2, "sym4");
		sym5 = altasLoaderElem.findRegion(backgroundSheet2, "sym5");
		sym6 = altasLoaderElem.findRegion(backgroundSheet2, "sym6");
		sym7 = altasLoaderElem.findRegion(backgroundSheet2, "sym7");
		sym8 = altasLoaderElem.findRegion(backgroundSheet2, "sym8");
		sym9 = altasLoaderElem.findRegion(backgroundSheet2, "sym9");
	}
	
	/**
	 * Starts a looping playback and returns the id from Sound.loop, which callers can use with the
	 * Sound id methods to stop the loop or adjust it. It returns -1 when sound is disabled or the
	 * call throws, so a caller holding -1 has no loop to stop. It has no cooldown check.
	 */
	public static long loopSound(Sound sound, float volume){
		long idSom = -1;
		try {
			if (Settings.soundEnabled){
				idSom = sound.loop(volume);
			}
		}catch (Exception e) {
			if (SpriteFactory.debug){Gdx.app.log("ERRO", "ERRO COD: "+e.toString()); e.printStackTrace();}			
		}
		return idSom;
		
	}
	
	/**
	 * Same checks and the same play call as playSoundVolumePitch: soundEnabled first, then the
	 * shared cooldown, then play with the given volume and pitch.
	 */
	public static void playSoundCooldownPitch(Sound sound, float volume, float pitch){
		try {
			if (Settings.soundEnabled && isCooldownElapsed(sound)){
				sound.play(volume, pitch, 1);
			}
		}catch (Exception e) {
			if (SpriteFactory.debug){Gdx.app.log("ERRO", "ERRO COD: "+e.toString()); e.printStackTrace();}			
		}
	}
	
	/**
	 * Loads the single 512 splash sheet ("assets_spl_512") without checking textureQuality, and
	 * fills the splash texts, hills, digits, stars, flags, the achievement and leaderboard
	 * buttons, winBackground, victoryText and basIcon. Exceptions propagate to the caller.
	 */
	public static void loadSplashAssets(MainGame _gameContext){
		gameContext = _gameContext;
		AtlasLoader altasLoaderSpl1 = new AtlasLoader(_gameContext, "assets_spl_512.mxml");
		altasLoaderSpl1.load();
		splashSheet = new Texture(Gdx.files.internal("data/assets_spl_512.png"));
		splashSheet.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		splashBackground = altasLoaderSpl1.findRegion(splashSheet, "fundo");
		splashTitle = altasLoaderSpl1.findRegion(splashSheet, "titulo");
		splashCredits = altasLoaderSpl1.findRegion(splashSheet, "byEvtaRio");
		splashText1 = altasLoaderSpl1.findRegion(splashSheet, "text1");
		splashText2 = altasLoaderSpl1.findRegion(splashSheet, "text2");
		splashText3 = altasLoaderSpl1.findRegion(splashSheet, "text3");
		splashText4 = altasLoaderSpl1.findRegion(splashSheet, "text4");
		splashText5 = altasLoaderSpl1.findRegion(splashSheet, "text5");
		splashText6 = altasLoaderSpl1.findRegion(splashSheet, "text6");
		splashHills = altasLoaderSpl1.findRegion(splashSheet, "colinas");
		
		achievementsButton = altasLoaderSpl1.findRegion(splashSheet, "btachivments");
		leaderboardButton = altasLoaderSpl1.findRegion(splashSheet, "btleaderbords");
		splashDigit0 = altasLoaderSpl1.findRegion(splashSheet, "nr0");
		splashDigit1 = altasLoaderSpl1.findRegion(splashSheet, "nr1");
		splashDigit2 = altasLoaderSpl1.findRegion(splashSheet, "nr2");
		splashDigit3 = altasLoaderSpl1.findRegion(splashSheet, "nr3");
		splashDigit4 = altasLoaderSpl1.findRegion(splashSheet, "nr4");
		splashDigit5 = altasLoaderSpl1.findRegion(splashSheet, "nr5");
		splashDigit6 = altasLoaderSpl1.findRegion(splashSheet, "nr6");
		splashDigit7 = altasLoaderSpl1.findRegion(splashSheet, "nr7");
		splashDigit8 = altasLoaderSpl1.findRegion(splashSheet, "nr8");
		splashDigit9 = altasLoaderSpl1.findRegion(splashSheet, "nr9");
		greyStar1 = altasLoaderSpl1.findRegion(splashSheet, "estrelacinza1");
		greyStar2 = altasLoaderSpl1.findRegion(splashSheet, "estrelacinza2");
		greyStar3 = altasLoaderSpl1.findRegion(splashSheet, "estrelacinza3");
		goldStar1 = altasLoaderSpl1.findRegion(splashSheet, "estreladourada1");
		goldStar2 = altasLoaderSpl1.findRegion(splashSheet, "estreladourada2");
		goldStar3 = altasLoaderSpl1.findRegion(splashSheet, "estreladourada3");
		greyFlag = altasLoaderSpl1.findRegion(splashSheet, "bandeiracinza");
		redFlag = altasLoaderSpl1.findRegion(splashSheet, "bandeiravermelha");
		blueFlag = altasLoaderSpl1.findRegion(splashSheet, "bandeiraazul");
		kidFlag = altasLoaderSpl1.findRegion(splashSheet, "nvkid");
		infiniteFlag = altasLoaderSpl1.findRegion(splashSheet, "nvinfini");
		winBackground = altasLoaderSpl1.findRegion(splashSheet, "fundoNv");
		victoryText = altasLoaderSpl1.findRegion(splashSheet, "textoVictory");
		basIcon = altasLoaderSpl1.findRegion(splashSheet, "bas");
	}
	
	/**
	 * A single timestamp shared by every throttled clip, so playing any one of them blocks all of
	 * them, not only the same clip. It starts at class load time, so the first throttled clip
	 * plays once the clock has moved past that moment.
	 */
	private static long lastSoundTime = System.currentTimeMillis();
	/**
	 * Returns true at once for any sound outside the listed voice clips. For a listed clip it
	 * returns true only if the shared window has passed, and then starts a new two-second window.
	 * Any exception during the check leaves the result true.
	 */
	private static boolean isCooldownElapsed(Sound sound) {
		
		boolean retorno = true;
		try {
			
			// these clips may play at most once every 2 seconds
			if (sound == msSound1 || sound == msSound2 || sound == msBakaraSound || sound == msHaaaaSound ||
					sound == cSound1 || sound == cSound2 || sound == cSound3 || sound == cSound4 || sound == cSound5 ||
					sound == cSound6 || sound == cOpaSound || sound == lSound1 || sound == lSound2 || sound == lIaiiiiSound ||
					sound == lRisoLongoSound){
				
				// Strict comparison, traced: an allowed play at 10000 ms sets the timestamp to
				// 12000. A call at 11500 returns false, a call at exactly 12000 also returns
				// false, and a call at 12001 returns true and moves the timestamp to 14001.
				if (lastSoundTime<System.currentTimeMillis()){
					lastSoundTime = System.currentTimeMillis() + 2000;
			    } else {
			      // A refused call leaves lastSoundTime unchanged, so the window counts from the
			      // last allowed play and repeated attempts do not extend it.
			      retorno = false;
			    }
			}
		}catch (Exception e) {
			if (SpriteFactory.debug){Gdx.app.log("ERRO", "ERRO COD: "+e.toString()); e.printStackTrace();}			
		}
	    return retorno;
	}
	
	/**
	 * Loads the items sheet in the size that SpriteFactory.textureQuality selects: 3 gives 1024, 2
	 * gives 512 and 1 gives 256. textureQuality must be one of these three before the call,
	 * because for any other value no loader or texture is created for the lookups below. The three
	 * branches differ only in the size suffix of the file names.
	 */
	public static void loadItemAssets(MainGame _gameContext){
		gameContext = _gameContext;
		AtlasLoader altasLoaderItem = null;
		// Branches are checked from highest quality down. Each one loads the descriptor first,
		// then creates the texture and sets its filter.
		if (SpriteFactory.textureQuality==3){
			altasLoaderItem = new AtlasLoader(_gameContext, "assets_itens_base_1024.mxml");
			altasLoaderItem.load();
			itemsSheet = new Texture(Gdx.files.internal("data/assets_itens_base_1024.png"));
			itemsSheet.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		}else{
			if (SpriteFactory.textureQuality==2){
				altasLoaderItem = new AtlasLoader(_gameContext, "assets_itens_base_512.mxml");
				altasLoaderItem.load();
				itemsSheet = new Texture(Gdx.files.internal("data/assets_itens_base_512.png"));
				itemsSheet.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			}else{
				if (SpriteFactory.textureQuality==1){
					altasLoaderItem = new AtlasLoader(_gameContext, "assets_itens_base_256.mxml");
					altasLoaderItem.load();
					itemsSheet = new Texture(Gdx.files.internal("data/assets_itens_base_256.png"));
					itemsSheet.setFilter(TextureFilter.Linear, TextureFilter.Linear);
				}
			}
		}
		// The same region names are used for every size, so a name added here has to exist in all
		// three items descriptors.
		itemsTitle = altasLoaderItem.findRegion(itemsSheet, "titulo");
		playButton = altasLoaderItem.findRegion(itemsSheet, "bt_play");
		playResumeButton = altasLoaderItem.findRegion(itemsSheet, "btPlayresume");
		goPlayButton = altasLoaderItem.findRegion(itemsSheet, "goBtPlay");
		mainMoreGames = altasLoaderItem.findRegion(itemsSheet, "main_more_games");
		gameOverText = altasLoaderItem.findRegion(itemsSheet, "textoGameOver");
		shopEveryPurchase = altasLoaderItem.findRegion(itemsSheet, "sh_every_purchase");
		goHeight = altasLoaderItem.findRegion(itemsSheet, "goHeig");
		goDrop = altasLoaderItem.findRegion(itemsSheet, "goDrop");
		goScore = altasLoaderItem.findRegion(itemsSheet, "goScore");
		goHeightMax = altasLoaderItem.findRegion(itemsSheet, "GoHeiMax");
		mainVolcano = altasLoaderItem.findRegion(itemsSheet, "main_vulcao");
		goBlob = altasLoaderItem.findRegion(itemsSheet, "goBlob");
		rateButton = altasLoaderItem.findRegion(itemsSheet, "bt_rate");
		shopGeneralOff = altasLoaderItem.findRegion(itemsSheet, "sh_bt_geral_off");
		shopGeneralOn = altasLoaderItem.findRegion(itemsSheet, "sh_bt_geral_on");
		mainOptionsButton = altasLoaderItem.findRegion(itemsSheet, "main_bt_opcoes");
		mainHelpButton = altasLoaderItem.findRegion(itemsSheet, "main_bt_help");
		mainShopButton = altasLoaderItem.findRegion(itemsSheet, "main_bt_shop");
		mainSoundButton = altasLoaderItem.findRegion(itemsSheet, "main_bt_som");
		mainSoundOff = altasLoaderItem.findRegion(itemsSheet, "main_bt_som_off");
		mainMusicOff = altasLoaderItem.findRegion(itemsSheet, "main_bt_musica_off");
		mainMusicOn = altasLoaderItem.findRegion(itemsSheet, "main_bt_musica");
		heyzapMain = altasLoaderItem.findRegion(itemsSheet, "main_heyzap_princ");
		mainPanel = altasLoaderItem.findRegion(itemsSheet, "main_painel");
		shopPromoPanel = altasLoaderItem.findRegion(itemsSheet, "sh_painel_promo");
		goPanel = altasLoaderItem.findRegion(itemsSheet, "goPainel");
		shopItemsPanel = altasLoaderItem.findRegion(itemsSheet, "sh_painel_itens");
		resumeEmergencyLabel = altasLoaderItem.findRegion(itemsSheet, "resume_label_emergency");
		resumeArmorLabel = altasLoaderItem.findRegion(itemsSheet, "resume_label_armor");
		resumeEmergencyInactive = altasLoaderItem.findRegion(itemsSheet, "resume_label_emergency_inactiv");
		resumeArmorInactive = altasLoaderItem.findRegion(itemsSheet, "resume_label_armor_inactiv");
		shopPromotion = altasLoaderItem.findRegion(itemsSheet, "sh_Promotion");
		shopArmorLabel = altasLoaderItem.findRegion(itemsSheet, "sh_label_armor");
		shopArmorButton1 = altasLoaderItem.findRegion(itemsSheet, "sh_bt_armor_1");
		shopArmorButton2 = altasLoaderItem.findRegion(itemsSheet, "sh_bt_armor_2");
		shopArmorButton3 = altasLoaderItem.findRegion(itemsSheet, "sh_bt_armor_3");
		shopArmorPrice1 = altasLoaderItem.findRegion(itemsSheet, "sh_price_armor_1");
		shopArmorPrice2 = altasLoaderItem.findRegion(itemsSheet, "sh_price_armor_2");
		shopArmorPrice3 = altasLoaderItem.findRegion(itemsSheet, "sh_price_armor_3");
		shopEmergencyLabel = altasLoaderItem.findRegion(itemsSheet, "sh_label_emergency");
		shopEmergencyButton1 = altasLoaderItem.findRegion(itemsSheet, "sh_bt_emrR_1");
		shopEmergencyButton2 = altasLoaderItem.findRegion(itemsSheet, "sh_bt_emrR_2");
		shopEmergencyButton3 = altasLoaderItem.findRegion(itemsSheet, "sh_bt_emrR_3");
		shopEmergencyPrice1 = altasLoaderItem.findRegion(itemsSheet, "sh_price_emrR_1");
		shopEmergencyPrice2 = altasLoaderItem.findRegion(itemsSheet, "sh_price_emrR_2");
		shopEmergencyPrice3 = altasLoaderItem.findRegion(itemsSheet, "sh_price_emrR_3");
		shopRemoveAds = altasLoaderItem.findRegion(itemsSheet, "sh_remove_ads");
		goRateButton = altasLoaderItem.findRegion(itemsSheet, "GoBtRate");
		shopDoubleCapacity = altasLoaderItem.findRegion(itemsSheet, "sh_bt_DoubXCapacity");
		shopDoubleCollection = altasLoaderItem.findRegion(itemsSheet, "sh_bt_DoubXCollection");
		getReadyLabel = altasLoaderItem.findRegion(itemsSheet, "GetReady");
		getReady1 = altasLoaderItem.findRegion(itemsSheet, "gr1");
		getReady2 = altasLoaderItem.findRegion(itemsSheet, "gr2");
		getReady3 = altasLoaderItem.findRegion(itemsSheet, "gr3");
		newRecordLabel = altasLoaderItem.findRegion(itemsSheet, "newRecord");
		shopArmorGeneral = altasLoaderItem.findRegion(itemsSheet, "sh_bt_armor_geral");
		shopEmergencyGeneral = altasLoaderItem.findRegion(itemsSheet, "sh_bt_emrR_geral");
		shopRateGeneral = altasLoaderItem.findRegion(itemsSheet, "sh_bt_Rate_geral");
		
		// btnVsV, replayButton and shopMoreGames are looked up last, but from the same loader and
		// texture as the regions above.
		btnVsV = altasLoaderItem.findRegion(itemsSheet, "btnvsv");
		replayButton = altasLoaderItem.findRegion(itemsSheet, "btreplay");
		shopMoreGames = altasLoaderItem.findRegion(itemsSheet, "sh_bt_more_games");
	}
	
	/**
	 * Loads the element sheet with the same 3, 2 and 1 to 1024, 512 and 256 choice and the same
	 * textureQuality precondition as loadItemAssets. It then looks up the element regions and
	 * builds all element animations. Several of these regions are declared in other groups: the
	 * gauges, pause button, hints, electric frames and seat belt.
	 */
	public static void loadElementAssets(MainGame _gameContext){
		gameContext = _gameContext;
		AtlasLoader altasLoaderElement = null;
		if (SpriteFactory.textureQuality==3){
			altasLoaderElement = new AtlasLoader(_gameContext, "assets_elementos_1024.mxml");
			altasLoaderElement.load();
			elementsSheet = new Texture(Gdx.files.internal("data/assets_elementos_1024.png"));
			elementsSheet.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		}else{
			if (SpriteFactory.textureQuality==2){
				altasLoaderElement = new AtlasLoader(_gameContext, "assets_elementos_512.mxml");
				altasLoaderElement.load();
				elementsSheet = new Texture(Gdx.files.internal("data/assets_elementos_512.png"));
				elementsSheet.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			}else{
				if (SpriteFactory.textureQuality==1){
					altasLoaderElement = new AtlasLoader(_gameContext, "assets_elementos_256.mxml");
					altasLoaderElement.load();
					elementsSheet = new Texture(Gdx.files.internal("data/assets_elementos_256.png"));
					elementsSheet.setFilter(TextureFilter.Linear, TextureFilter.Linear);
				}
			}
		}
		blobElectric1 = altasLoaderElement.findRegion(elementsSheet, "blobElectric1");
		blobElectric2 = altasLoaderElement.findRegion(elementsSheet, "blobElectric2");
		blobElectric3 = altasLoaderElement.findRegion(elementsSheet, "blobElectric3");
		// Electric frames play 1, 2, 3, 2. The regions must be looked up first, because the
		// animation receives whatever the fields hold at this moment.
		blobElectricAnim = new FrameAnimation(0.25f, blobElectric1,blobElectric2,blobElectric3,blobElectric2);
		seatBelt = altasLoaderElement.findRegion(elementsSheet, "cintos");
		alien1 = altasLoaderElement.findRegion(elementsSheet, "alien_1");
		alien2 = altasLoaderElement.findRegion(elementsSheet, "alien_2");
		alien3 = altasLoaderElement.findRegion(elementsSheet, "alien_3");
		alien4 = altasLoaderElement.findRegion(elementsSheet, "alien_4");
		alien5 = altasLoaderElement.findRegion(elementsSheet, "alien_5");
		// All five alien frames are looked up before the animation is built, for the same reason:
		// a frame missing at this point would be stored as null.
		alienAnim = new FrameAnimation(0.2f, alien1,alien2,alien3,alien4,alien5);
		lowPlatformBase = altasLoaderElement.findRegion(elementsSheet, "plataforma_baixa_nr");
		lowPlatformHalfBase = altasLoaderElement.findRegion(elementsSheet, "plataforma_baixa_metd");
		lowPlatformHalfFrame1 = altasLoaderElement.findRegion(elementsSheet, "plataforma_baixa_metd");
		lowPlatformHalfFrame2 = altasLoaderElement.findRegion(elementsSheet, "plataforma_baixa_metd");
		lowPlatformHalfFrame3 = altasLoaderElement.findRegion(elementsSheet, "plataforma_baixa_metd");
		lowPlatformHalfFrame4 = altasLoaderElement.findRegion(elementsSheet, "plataforma_baixa_metd");
		lowPlatformHalfAnim = new FrameAnimation(0.15f, lowPlatformHalfFrame1,lowPlatformHalfFrame2,lowPlatformHalfFrame3,lowPlatformHalfFrame4);
		// Must follow the lowPlatformBase lookup above. Placed earlier in a first load, it would
		// copy null instead of the region.
		lowPlatformRef = lowPlatformBase;
		lowPlatformFrame1 = altasLoaderElement.findRegion(elementsSheet, "plataforma_baixa_nr");
		lowPlatformFrame2 = altasLoaderElement.findRegion(elementsSheet, "plataforma_baixa_nr");
		lowPlatformFrame3 = altasLoaderElement.findRegion(elementsSheet, "plataforma_baixa_nr");
		lowPlatformFrame4 = altasLoaderElement.findRegion(elementsSheet, "plataforma_baixa_nr");
		lowPlatformAnim = new FrameAnimation(0.15f, lowPlatformFrame1,lowPlatformFrame2,lowPlatformFrame3,lowPlatformFrame4);
		highPlatformBase = altasLoaderElement.findRegion(elementsSheet, "plataforma_alta_nr");
		highPlatformFrame1 = altasLoaderElement.findRegion(elementsSheet, "plataforma_alta_nr");
		highPlatformFrame2 = altasLoaderElement.findRegion(elementsSheet, "plataforma_alta_nr");
		highPlatformFrame3 = altasLoaderElement.findRegion(elementsSheet, "plataforma_alta_nr");
		highPlatformFrame4 = altasLoaderElement.findRegion(elementsSheet, "plataforma_alta_nr");
		highPlatformAnim = new FrameAnimation(0.15f, highPlatformFrame1,highPlatformFrame2,highPlatformFrame3,highPlatformFrame4);
		highPlatformHalfBase = altasLoaderElement.findRegion(elementsSheet, "plataforma_alta_metd");
		highPlatformHalfFrame1 = altasLoaderElement.findRegion(elementsSheet, "plataforma_alta_metd");
		highPlatformHalfFrame2 = altasLoaderElement.findRegion(elementsSheet, "plataforma_alta_metd");
		highPlatformHalfFrame3 = altasLoaderElement.findRegion(elementsSheet, "plataforma_alta_metd");
		highPlatformHalfFrame4 = altasLoaderElement.findRegion(elementsSheet, "plataforma_alta_metd");
		highPlatformHalfAnim = new FrameAnimation(0.15f, highPlatformHalfFrame1,highPlatformHalfFrame2,highPlatformHalfFrame3,highPlatformHalfFrame4);
		scorchedPlatform = altasLoaderElement.findRegion(elementsSheet, "plataforma_chamuscada");
		scorchedFrame1 = altasLoaderElement.findRegion(elementsSheet, "plataforma_chamuscada");
		scorchedFrame2 = altasLoaderElement.findRegion(elementsSheet, "plataforma_chamuscada");
		scorchedFrame3 = altasLoaderElement.findRegion(elementsSheet, "plataforma_chamuscada");
		scorchedFrame4 = altasLoaderElement.findRegion(elementsSheet, "plataforma_chamuscada");
		scorchedAnim = new FrameAnimation(0.15f, scorchedFrame1,scorchedFrame2,scorchedFrame3,scorchedFrame4);
		volcanoNormal = altasLoaderElement.findRegion(elementsSheet, "vulcao_normal");
		volcanoGeyser = altasLoaderElement.findRegion(elementsSheet, "vulcao_geizer");
		dropB1 = altasLoaderElement.findRegion(elementsSheet, "drop_b_1");
		dropB2 = altasLoaderElement.findRegion(elementsSheet, "drop_b_2");
		dropB3 = altasLoaderElement.findRegion(elementsSheet, "drop_b_3");
		// Built from the private drop frames just looked up; dropBAnim is the public way to reach
		// them.
		dropBAnim = new FrameAnimation(0.15f, dropB1,dropB2,dropB3,dropB2);
		dropR1 = altasLoaderElement.findRegion(elementsSheet, "drop_r_1");
		dropR2 = altasLoaderElement.findRegion(elementsSheet, "drop_r_2");
		dropR3 = altasLoaderElement.findRegion(elementsSheet, "drop_r_3");
		// The order differs from the blue drop: it starts at frame 2 and ends at frame 1.
		dropRAnim = new FrameAnimation(0.18f, dropR2,dropR3,dropR2,dropR1);
		dropDiamond1 = altasLoaderElement.findRegion(elementsSheet, "drop_d_1");
		dropDiamond2 = altasLoaderElement.findRegion(elementsSheet, "drop_d_2");
		dropDiamond3 = altasLoaderElement.findRegion(elementsSheet, "drop_d_3");
		// Reverse order, from frame 3 down to frame 1 and back to frame 2.
		dropDiamondAnim = new FrameAnimation(0.21f, dropDiamond3,dropDiamond2,dropDiamond1,dropDiamond2);
		dropCircle1 = altasLoaderElement.findRegion(elementsSheet, "drop_c_1");
		dropCircle2 = altasLoaderElement.findRegion(elementsSheet, "drop_c_2");
		dropCircle3 = altasLoaderElement.findRegion(elementsSheet, "drop_c_3");
		dropCircleAnim = new FrameAnimation(0.25f, dropCircle1,dropCircle2,dropCircle3,dropCircle2);
		dropEllipse1 = altasLoaderElement.findRegion(elementsSheet, "drop_e_1");
		dropEllipse2 = altasLoaderElement.findRegion(elementsSheet, "drop_e_2");
		dropEllipse3 = altasLoaderElement.findRegion(elementsSheet, "drop_e_3");
		dropEllipseAnim = new FrameAnimation(0.1f, dropEllipse1,dropEllipse2,dropEllipse3,dropEllipse2);
		tripletLv1Frame1 = altasLoaderElement.findRegion(elementsSheet, "TripletLv1_1");
		tripletLv1Frame2 = altasLoaderElement.findRegion(elementsSheet, "TripletLv1_2");
		tripletLv1Frame3 = altasLoaderElement.findRegion(elementsSheet, "TripletLv1_3");
		// Five entries with frame 1 at both ends.
		tripletLv1Anim = new FrameAnimation(0.25f, tripletLv1Frame1,tripletLv1Frame2,tripletLv1Frame3,tripletLv1Frame2,tripletLv1Frame1);
		tripletLv2Frame1 = altasLoaderElement.findRegion(elementsSheet, "TripletLv2_1");
		tripletLv2Frame2 = altasLoaderElement.findRegion(elementsSheet, "TripletLv2_2");
		tripletLv2Frame3 = altasLoaderElement.findRegion(elementsSheet, "TripletLv2_3");
		// Level 2 and level 3 use the pattern 1, 2, 1, 3, 1, alternating through frame 1.
		tripletLv2Anim = new FrameAnimation(0.2f, tripletLv2Frame1,tripletLv2Frame2,tripletLv2Frame1,tripletLv2Frame3,tripletLv2Frame1);
		tripletLv3Frame1 = altasLoaderElement.findRegion(elementsSheet, "TripletLv3_1");
		tripletLv3Frame2 = altasLoaderElement.findRegion(elementsSheet, "TripletLv3_2");
		tripletLv3Frame3 = altasLoaderElement.findRegion(elementsSheet, "TripletLv3_3");
		tripletLv3Anim = new FrameAnimation(0.25f, tripletLv3Frame1,tripletLv3Frame2,tripletLv3Frame1,tripletLv3Frame3,tripletLv3Frame1);
		boxExplosion = altasLoaderElement.findRegion(elementsSheet, "caixabum");
		volcanoHigh = altasLoaderElement.findRegion(elementsSheet, "vulcao_alto");
		gaugeDial1 = altasLoaderElement.findRegion(elementsSheet, "mostrador1");
		gaugeDial2 = altasLoaderElement.findRegion(elementsSheet, "mostrador2");
		gaugeDial3 = altasLoaderElement.findRegion(elementsSheet, "mostrador3");
		pausedButton = altasLoaderElement.findRegion(elementsSheet, "bt_paused");
		tapScreenHint = altasLoaderElement.findRegion(elementsSheet, "jg_tapScreen");
		handHint = altasLoaderElement.findRegion(elementsSheet, "jg_mao");
		spaceShip = altasLoaderElement.findRegion(elementsSheet, "spaceShip");
		jgLv2 = altasLoaderElement.findRegion(elementsSheet, "jgLv2");
		extraArmor = altasLoaderElement.findRegion(elementsSheet, "extraArmor");
		extraEmergencyRocket = altasLoaderElement.findRegion(elementsSheet, "extraEmergencyRocket");
		rocketLv1 = altasLoaderElement.findRegion(elementsSheet, "rocketLv1");
		rocketLv2 = altasLoaderElement.findRegion(elementsSheet, "rocketLv2");
		rocketLv3 = altasLoaderElement.findRegion(elementsSheet, "rocketLv3");
		balloons = altasLoaderElement.findRegion(elementsSheet, "Ballons");
		rocketBreaking = altasLoaderElement.findRegion(elementsSheet, "rocketBreaking");
		armourPickup = altasLoaderElement.findRegion(elementsSheet, "armadura");
		faquirPickup = altasLoaderElement.findRegion(elementsSheet, "faquir");
		// Plain digit entries "nr0" to "nr9" of this sheet. The dim set below uses the same names
		// with the suffix "_e".
		elementDigit0 = altasLoaderElement.findRegion(elementsSheet, "nr0");
		elementDigit1 = altasLoaderElement.findRegion(elementsSheet, "nr1");
		elementDigit2 = altasLoaderElement.findRegion(elementsSheet, "nr2");
		elementDigit3 = altasLoaderElement.findRegion(elementsSheet, "nr3");
		elementDigit4 = altasLoaderElement.findRegion(elementsSheet, "nr4");
		elementDigit5 = altasLoaderElement.findRegion(elementsSheet, "nr5");
		elementDigit6 = altasLoaderElement.findRegion(elementsSheet, "nr6");
		elementDigit7 = altasLoaderElement.findRegion(elementsSheet, "nr7");
		elementDigit8 = altasLoaderElement.findRegion(elementsSheet, "nr8");
		elementDigit9 = altasLoaderElement.findRegion(elementsSheet, "nr9");
		elementDigitDim0 = altasLoaderElement.findRegion(elementsSheet, "nr0_e");
		elementDigitDim1 = altasLoaderElement.findRegion(elementsSheet, "nr1_e");
		elementDigitDim2 = altasLoaderElement.findRegion(elementsSheet, "nr2_e");
		elementDigitDim3 = altasLoaderElement.findRegion(elementsSheet, "nr3_e");
		elementDigitDim4 = altasLoaderElement.findRegion(elementsSheet, "nr4_e");
		elementDigitDim5 = altasLoaderElement.findRegion(elementsSheet, "nr5_e");
		elementDigitDim6 = altasLoaderElement.findRegion(elementsSheet, "nr6_e");
		elementDigitDim7 = altasLoaderElement.findRegion(elementsSheet, "nr7_e");
		elementDigitDim8 = altasLoaderElement.findRegion(elementsSheet, "nr8_e");
		elementDigitDim9 = altasLoaderElement.findRegion(elementsSheet, "nr9_e");
		jgBtArmour = altasLoaderElement.findRegion(elementsSheet, "jg_bt_armour");
		jgBtEmergency = altasLoaderElement.findRegion(elementsSheet, "jg_bt_emergency");
		jgBtArmourOff = altasLoaderElement.findRegion(elementsSheet, "jg_bt_armour_OFF");
		jgBtEmergencyOff = altasLoaderElement.findRegion(elementsSheet, "jg_bt_emergency_OFF");
		gaugeRegua = altasLoaderElement.findRegion(elementsSheet, "regua");
		gaugeReguaRed = altasLoaderElement.findRegion(elementsSheet, "regua_red");
		emergencyRocketIcon = altasLoaderElement.findRegion(elementsSheet, "EmergencyRocket");
		emptyIcon = altasLoaderElement.findRegion(elementsSheet, "empty");
		emergencyRocketText = altasLoaderElement.findRegion(elementsSheet, "emergencyRocketText");
		armorProtectionText = altasLoaderElement.findRegion(elementsSheet, "armorProtectionText");
		doubleDropIcon = altasLoaderElement.findRegion(elementsSheet, "2xdrop");
		doubleContainerIcon = altasLoaderElement.findRegion(elementsSheet, "2xcontainer");
		extraLight1 = altasLoaderElement.findRegion(elementsSheet, "extrl1");
		extraLight2 = altasLoaderElement.findRegion(elementsSheet, "extrl2");
		extraLight3 = altasLoaderElement.findRegion(elementsSheet, "extrl3");
		extraLightCircle1 = altasLoaderElement.findRegion(elementsSheet, "extrl_c_1");
		extraLightCircle2 = altasLoaderElement.findRegion(elementsSheet, "extrl_c_2");
		extraLightCircle3 = altasLoaderElement.findRegion(elementsSheet, "extrl_c_3");
		starBase = altasLoaderElement.findRegion(elementsSheet, "estrelabase");
		starsInvolucre = altasLoaderElement.findRegion(elementsSheet, "involcdosestrelas");
		bubbleRocket = altasLoaderElement.findRegion(elementsSheet, "bolharckt");
		
		kidMode = altasLoaderElement.findRegion(elementsSheet, "kidmode");
		infiniteMode = altasLoaderElement.findRegion(elementsSheet, "infinito");
		
		// Same four entries as jgBtEmergencyOff, jgBtEmergency, jgBtArmourOff and jgBtArmour
		// above, fetched again into separate fields.
		jgBtEmergencyOffHud = altasLoaderElement.findRegion(elementsSheet, "jg_bt_emergency_OFF");
		emergencyButtonHud = altasLoaderElement.findRegion(elementsSheet, "jg_bt_emergency");
		armourButtonOffHud = altasLoaderElement.findRegion(elementsSheet, "jg_bt_armour_OFF");
		armourButtonHud = altasLoaderElement.findRegion(elementsSheet, "jg_bt_armour");
	}
	
	/**
	 * Loads the character sheet: textureQuality 3 uses the 1024 file, and both 2 and 1 use the 512
	 * file, so no 256 character sheet is read. The texture is stored in elementsSheet, replacing
	 * the element texture reference that loadElementAssets left there. The character frames, the
	 * skin animations and walienIcon are looked up from it, and the method ends by selecting a
	 * skin.
	 */
	public static void loadCharacterAssets(MainGame _gameContext){
		gameContext = _gameContext;
		AtlasLoader altasLoaderCharacter = null;
		if (SpriteFactory.textureQuality==3){
			altasLoaderCharacter = new AtlasLoader(_gameContext, "assets_personagens1024.mxml");
			altasLoaderCharacter.load();
			// After this assignment elementsSheet refers to the character texture. Regions looked
			// up earlier from the element texture were created before the swap.
			elementsSheet = new Texture(Gdx.files.internal("data/assets_personagens1024.png"));
			elementsSheet.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		}else{
			if (SpriteFactory.textureQuality==2){
				altasLoaderCharacter = new AtlasLoader(_gameContext, "assets_personagens512.mxml");
				altasLoaderCharacter.load();
				elementsSheet = new Texture(Gdx.files.internal("data/assets_personagens512.png"));
				elementsSheet.setFilter(TextureFilter.Linear, TextureFilter.Linear);
				
			}else{
				// Quality 1 reads the same 512 files as quality 2.
				if (SpriteFactory.textureQuality==1){
					altasLoaderCharacter = new AtlasLoader(_gameContext, "assets_personagens512.mxml");
					altasLoaderCharacter.load();
					elementsSheet = new Texture(Gdx.files.internal("data/assets_personagens512.png"));
					elementsSheet.setFilter(TextureFilter.Linear, TextureFilter.Linear);
				}
			}
		}
		blobSubRight1 = altasLoaderCharacter.findRegion(elementsSheet, "blob_sub_direita_1");
		blobSubRight2 = altasLoaderCharacter.findRegion(elementsSheet, "blob_sub_direita_2");
		// The movement and fall animations use two frames each, with the same first argument in
		// every skin.
		blobSubRightAnim = new FrameAnimation(0.2f, blobSubRight1,blobSubRight2);
		blobSubLeft1 = altasLoaderCharacter.findRegion(elementsSheet, "blob_sub_esquerda_1");
		blobSubLeft2 = altasLoaderCharacter.findRegion(elementsSheet, "blob_sub_esquerda_2");
		blobSubLeftAnim = new FrameAnimation(0.2f, blobSubLeft1, blobSubLeft2);
		blobFall1 = altasLoaderCharacter.findRegion(elementsSheet, "blob_cair_1");
		blobFall2 = altasLoaderCharacter.findRegion(elementsSheet, "blob_cair_2");
		blobFallAnim = new FrameAnimation(0.2f, blobFall1, blobFall2);
		blobTouched1 = altasLoaderCharacter.findRegion(elementsSheet, "blob_tocado_1");
		blobTouched2 = altasLoaderCharacter.findRegion(elementsSheet, "blob_tocado_2");
		// Alias of the first touched frame. Each skin repeats this pattern, with no touched
		// animation.
		blobTouchedRef = blobTouched1;
		blobHighspeed1 = altasLoaderCharacter.findRegion(elementsSheet, "blob_highspeed_1");
		blobHighspeed2 = altasLoaderCharacter.findRegion(elementsSheet, "blob_highspeed_2");
		// Five entries, 1, 1, 2, 2, 1, so each image appears across consecutive entries.
		blobHighspeedAnim = new FrameAnimation(0.35f, blobHighspeed1,blobHighspeed1,blobHighspeed2,blobHighspeed2,blobHighspeed1);
		blobIdle1 = altasLoaderCharacter.findRegion(elementsSheet, "blob_1");
		blobIdle2 = altasLoaderCharacter.findRegion(elementsSheet, "blob_2");
		// Six entries that alternate the two idle frames three times.
		blobIdleAnim = new FrameAnimation(0.4f, blobIdle1, blobIdle2, blobIdle1, blobIdle2, blobIdle1, blobIdle2);
		// The inactive, Blarg and Stein sets below repeat the default set's entry names with the
		// suffixes "_ina", "_blarg" and "_stein", and use the same frame orders and first
		// arguments.
		blobSubRightInactive1 = altasLoaderCharacter.findRegion(elementsSheet, "blob_sub_direita_1_ina");
		blobSubRightInactive2 = altasLoaderCharacter.findRegion(elementsSheet, "blob_sub_direita_2_ina");
		blobSubRightInactiveAnim = new FrameAnimation(0.2f, blobSubRightInactive1,blobSubRightInactive2);
		blobSubLeftInactive1 = altasLoaderCharacter.findRegion(elementsSheet, "blob_sub_esquerda_1_ina");
		blobSubLeftInactive2 = altasLoaderCharacter.findRegion(elementsSheet, "blob_sub_esquerda_2_ina");
		blobSubLeftInactiveAnim = new FrameAnimation(0.2f, blobSubLeftInactive1, blobSubLeftInactive2);
		blobFallInactive1 = altasLoaderCharacter.findRegion(elementsSheet, "blob_cair_1_ina");
		blobFallInactive2 = altasLoaderCharacter.findRegion(elementsSheet, "blob_cair_2_ina");
		blobFallInactiveAnim = new FrameAnimation(0.2f, blobFallInactive1, blobFallInactive2);
		blobTouchedInactive1 = altasLoaderCharacter.findRegion(elementsSheet, "blob_tocado_1_ina");
		blobTouchedInactive2 = altasLoaderCharacter.findRegion(elementsSheet, "blob_tocado_2_ina");
		blobTouchedInactiveRef = blobTouchedInactive1;
		blobHighspeedInactive1 = altasLoaderCharacter.findRegion(elementsSheet, "blob_highspeed_1_ina");
		blobHighspeedInactive2 = altasLoaderCharacter.findRegion(elementsSheet, "blob_highspeed_2_ina");
		blobHighspeedInactiveAnim = new FrameAnimation(0.35f, blobHighspeedInactive1,blobHighspeedInactive1,blobHighspeedInactive2,blobHighspeedInactive2,blobHighspeedInactive1);
		blobIdleInactive1 = altasLoaderCharacter.findRegion(elementsSheet, "blob_1_ina");
		blobIdleInactive2 = altasLoaderCharacter.findRegion(elementsSheet, "blob_2_ina");
		blobIdleInactiveAnim = new FrameAnimation(0.4f, blobIdleInactive1, blobIdleInactive2, blobIdleInactive1, blobIdleInactive2, blobIdleInactive1, blobIdleInactive2);
		blobSubRightBlarg1 = altasLoaderCharacter.findRegion(elementsSheet, "blob_sub_direita_1_blarg");
		blobSubRightBlarg2 = altasLoaderCharacter.findRegion(elementsSheet, "blob_sub_direita_2_blarg");
		blobSubRightBlargAnim = new FrameAnimation(0.2f, blobSubRightBlarg1,blobSubRightBlarg2);
		blobSubLeftBlarg1 = altasLoaderCharacter.findRegion(elementsSheet, "blob_sub_esquerda_1_blarg");
		blobSubLeftBlarg2 = altasLoaderCharacter.findRegion(elementsSheet, "blob_sub_esquerda_2_blarg");
		blobSubLeftBlargAnim = new FrameAnimation(0.2f, blobSubLeftBlarg1, blobSubLeftBlarg2);
		blobFallBlarg1 = altasLoaderCharacter.findRegion(elementsSheet, "blob_cair_1_blarg");
		blobFallBlarg2 = altasLoaderCharacter.findRegion(elementsSheet, "blob_cair_2_blarg");
		blobFallBlargAnim = new FrameAnimation(0.2f, blobFallBlarg1, blobFallBlarg2);
		blobTouchedBlarg1 = altasLoaderCharacter.findRegion(elementsSheet, "blob_tocado_1_blarg");
		blobTouchedBlarg2 = altasLoaderCharacter.findRegion(elementsSheet, "blob_tocado_2_blarg");
		blobTouchedBlargRef = blobTouchedBlarg1;
		blobHighspeedBlarg1 = altasLoaderCharacter.findRegion(elementsSheet, "blob_highspeed_1_blarg");
		blobHighspeedBlarg2 = altasLoaderCharacter.findRegion(elementsSheet, "blob_highspeed_2_blarg");
		blobHighspeedBlargAnim = new FrameAnimation(0.35f, blobHighspeedBlarg1,blobHighspeedBlarg1,blobHighspeedBlarg2,blobHighspeedBlarg2,blobHighspeedBlarg1);
		blobIdleBlarg1 = altasLoaderCharacter.findRegion(elementsSheet, "blob_1_blarg");
		blobIdleBlarg2 = altasLoaderCharacter.findRegion(elementsSheet, "blob_2_blarg");
		blobIdleBlargAnim = new FrameAnimation(0.4f, blobIdleBlarg1, blobIdleBlarg2, blobIdleBlarg1, blobIdleBlarg2, blobIdleBlarg1, blobIdleBlarg2);
		blobSubRightStein1 = altasLoaderCharacter.findRegion(elementsSheet, "blob_sub_direita_1_stein");
		blobSubRightStein2 = altasLoaderCharacter.findRegion(elementsSheet, "blob_sub_direita_2_stein");
		blobSubRightSteinAnim = new FrameAnimation(0.2f, blobSubRightStein1,blobSubRightStein2);
		blobSubLeftStein1 = altasLoaderCharacter.findRegion(elementsSheet, "blob_sub_esquerda_1_stein");
		blobSubLeftStein2 = altasLoaderCharacter.findRegion(elementsSheet, "blob_sub_esquerda_2_stein");
		blobSubLeftSteinAnim = new FrameAnimation(0.2f, blobSubLeftStein1, blobSubLeftStein2);
		blobFallStein1 = altasLoaderCharacter.findRegion(elementsSheet, "blob_cair_1_stein");
		blobFallStein2 = altasLoaderCharacter.findRegion(elementsSheet, "blob_cair_2_stein");
		blobFallSteinAnim = new FrameAnimation(0.2f, blobFallStein1, blobFallStein2);
		blobTouchedStein1 = altasLoaderCharacter.findRegion(elementsSheet, "blob_tocado_1_stein");
		blobTouchedStein2 = altasLoaderCharacter.findRegion(elementsSheet, "blob_tocado_2_stein");
		blobTouchedSteinRef = blobTouchedStein1;
		blobHighspeedStein1 = altasLoaderCharacter.findRegion(elementsSheet, "blob_highspeed_1_stein");
		blobHighspeedStein2 = altasLoaderCharacter.findRegion(elementsSheet, "blob_highspeed_2_stein");
		blobHighspeedSteinAnim = new FrameAnimation(0.35f, blobHighspeedStein1,blobHighspeedStein1,blobHighspeedStein2,blobHighspeedStein2,blobHighspeedStein1);
		blobIdleStein1 = altasLoaderCharacter.findRegion(elementsSheet, "blob_1_stein");
		blobIdleStein2 = altasLoaderCharacter.findRegion(elementsSheet, "blob_2_stein");
		blobIdleSteinAnim = new FrameAnimation(0.4f, blobIdleStein1, blobIdleStein2, blobIdleStein1, blobIdleStein2, blobIdleStein1, blobIdleStein2);
		walienIcon = altasLoaderCharacter.findRegion(elementsSheet, "walien");
		// Runs only after all four skin sets exist, so the live skin fields receive real regions.
		// The inactive set, number 1, becomes the current skin until selectBlobSkin is called with
		// another number.
		selectBlobSkin(1);
	}

	
}
