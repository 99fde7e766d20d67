/*
 * Shop screen with three tabs (section 0 rockets, 1 armor, 2 general) whose buttons are all built
 * once in the constructor and registered on one ButtonStage. The section field picks the tab;
 * updateTabs decides which buttons belong on screen for it, and refreshButtonVisibility then hides
 * one-time items already recorded in Settings, so the two run in that order. render re-runs the
 * refresh about every half second, draws background, panels and labels, lets the stage act, then
 * draws hidden one-time buttons faded. show installs the input handler, and returnToPreviousScreen
 * switches back to the screen that opened the shop.
 */
package com.evtario.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.evtario.atlas.BaseScreen;
import com.evtario.atlas.ButtonStage;
import com.evtario.atlas.SpriteButton;
import com.evtario.atlas.SpriteFactory;

public final class ShopScreen implements BaseScreen {
	
	/**
	 * Seconds since the last periodic refresh in render; reset to 0 each time it passes 0.5.
	 */
	private float elapsedTime = 0;
	private GLCommon gl = Gdx.gl;
	private OrthographicCamera camera;
	private SpriteBatch spriteBatch;
	private ShopInput inputProcessor;
	/**
	 * Game passed to every button; its config handles purchases, page tracking and the banner.
	 */
	MainGame App;
	/**
	 * Screen that returnToPreviousScreen switches back to, given by whoever opened the shop.
	 */
	private BaseScreen previousScreen;
	
	private Sprite 		backgroundSprite;
	private Sprite 		panelSprite;
	private Sprite 		promoPanelSprite;
	private Sprite 		promotionSprite;
	private Sprite 		everyPurchaseSprite;
	private Sprite 		emergencyButtonSprite;
	private Sprite 		armourButtonSprite;
	private Sprite 		generalButtonSprite;
	private Sprite 		removeAdsSprite;
	private Sprite 		itemsPanelSprite;
	/**
	 * Panel drawn behind the section content; refreshButtonVisibility switches it between
	 * itemsPanelSprite and panelSprite.
	 */
	private Sprite 		currentPanelSprite;
	private Sprite 		armourLabelSprite;
	private Sprite			armourButton1;
	private Sprite			armourButton2;
	private Sprite			armourButton3;
	private Sprite			priceArmour1;
	private Sprite			priceArmour2;
	private Sprite			priceArmour3;
	/**
	 * Used in the constructor as the Facebook button's sprite, not as an armor item.
	 */
	private Sprite			armourButton4;
	private Sprite 		emergencyLabelSprite;
	private Sprite			emergencyButton1;
	private Sprite			emergencyButton2;
	private Sprite			emergencyButton3;
	private Sprite			priceEmergency1;
	private Sprite			priceEmergency2;
	private Sprite			priceEmergency3;
	/**
	 * Used in the constructor as the Google Plus button's sprite, not as a rocket item.
	 */
	private Sprite			emergencyButton4;
	private Sprite			doubleXCapacity;
	private Sprite			doubleXDrop;
	private Sprite			ratePlayButton;
	private Sprite			moreGamesButtonSprite;
	
	/**
	 * Holds every button; render calls its act while spriteBatch is open, and show hands it to
	 * ShopInput.
	 */
	private ButtonStage buttonStage;
	
	
	/**
	 * The three tab buttons; updateTabs swaps their sprite regions so only the selected tab shows
	 * its on image.
	 */
	public SpriteButton emergencyButton;
	public SpriteButton armourButton;
	public SpriteButton generalButton;
	private SpriteButton removeAdsButton;
	private SpriteButton armour1Button;
	private SpriteButton armour2Button;
	private SpriteButton armour3Button;
	private SpriteButton emergency1Button;
	private SpriteButton emergency2Button;
	private SpriteButton emergency3Button;
	private SpriteButton doubleDropButton;
	private SpriteButton doubleCapacityButton;
	private SpriteButton buttonFacebook;
	private SpriteButton ratePlayButtonList;
	private SpriteButton buttonGooglePlus;
	private SpriteButton buttonMoreGames;
	
	/**
	 * Selected tab as set by the tab buttons; any value other than 0 to 2 hides every section
	 * button, leaving only remove-ads and more-games.
	 */
	int section;
	private SpriteBatch batch;
	
	public ShopScreen (MainGame App, BaseScreen previousScreen) {
		// A 320x480 camera centred on (160, 240) makes world units match the layout, as with the
		// background placed at (0, 0) and sized 320x480.
		this.camera = new OrthographicCamera(320, 480);
		this.camera.position.set(320 / 2, 480 / 2, 0);
		this.spriteBatch = new SpriteBatch();
		
		this.App = App;
		this.previousScreen = previousScreen;
		
		backgroundSprite = new Sprite(Assets.backgroundMain);
		backgroundSprite.setPosition(0, 0);
		backgroundSprite.setSize(320, 480);
		
		/* Inicialização dos sprites */
		panelSprite = SpriteFactory.create(Assets.goPanel, "ecr10", "goPainel_pq_shop");
		promoPanelSprite = SpriteFactory.create(Assets.shopPromoPanel, "ecr10", "sh_painel_promo");
		promotionSprite = SpriteFactory.create(Assets.shopPromotion, "ecr10", "sh_Promotion");
		everyPurchaseSprite = SpriteFactory.create(Assets.shopEveryPurchase, "ecr10", "sh_every_purchase");
		emergencyButtonSprite = SpriteFactory.create(Assets.jgBtEmergencyOffHud, "ecr10", "sh_bt_rocket");
		armourButtonSprite = SpriteFactory.create(Assets.armourButtonOffHud, "ecr10", "sh_bt_armor");
		generalButtonSprite  = SpriteFactory.create(Assets.shopGeneralOff, "ecr10", "sh_bt_geral");
		removeAdsSprite = SpriteFactory.create(Assets.shopRemoveAds, "ecr10", "sh_remove_ads");
		panelSprite = SpriteFactory.create(Assets.goPanel, "ecr10", "goPainel_pq_shop");
		itemsPanelSprite = SpriteFactory.create(Assets.shopItemsPanel, "ecr10", "sh_painel_itens");
		// Starts on the items panel; refreshButtonVisibility swaps in panelSprite once remove-ads
		// is hidden.
		currentPanelSprite = itemsPanelSprite;
		armourLabelSprite = SpriteFactory.create(Assets.shopArmorLabel, "ecr10", "sh_label_armor");
		armourButton1 = SpriteFactory.create(Assets.shopArmorButton1, "ecr10", "sh_bt_armor_1");
		armourButton2 = SpriteFactory.create(Assets.shopArmorButton2, "ecr10", "sh_bt_armor_2");
		armourButton3 = SpriteFactory.create(Assets.shopArmorButton3, "ecr10", "sh_bt_armor_3");
		priceArmour1 = SpriteFactory.create(Assets.shopArmorPrice1, "ecr10", "sh_price_armor_1");
		priceArmour2 = SpriteFactory.create(Assets.shopArmorPrice2, "ecr10", "sh_price_armor_2");
		priceArmour3 = SpriteFactory.create(Assets.shopArmorPrice3, "ecr10", "sh_price_armor_3");
		armourButton4 = SpriteFactory.create(Assets.shopArmorGeneral, "ecr10", "sh_bt_armor_geral");
		
		emergencyLabelSprite = SpriteFactory.create(Assets.shopEmergencyLabel, "ecr11", "sh_label_emergency");
		emergencyButton1 = SpriteFactory.create(Assets.shopEmergencyButton1, "ecr11", "sh_bt_emrR_1");
		emergencyButton2 = SpriteFactory.create(Assets.shopEmergencyButton2, "ecr11", "sh_bt_emrR_2");
		emergencyButton3 = SpriteFactory.create(Assets.shopEmergencyButton3, "ecr11", "sh_bt_emrR_3");
		priceEmergency1 = SpriteFactory.create(Assets.shopEmergencyPrice1, "ecr11", "sh_price_emrR_1");
		priceEmergency2 = SpriteFactory.create(Assets.shopEmergencyPrice2, "ecr11", "sh_price_emrR_2");
		priceEmergency3 = SpriteFactory.create(Assets.shopEmergencyPrice3, "ecr11", "sh_price_emrR_3");
		emergencyButton4 = SpriteFactory.create(Assets.shopEmergencyGeneral, "ecr11", "sh_bt_emrR_geral");
		
		doubleXCapacity = SpriteFactory.create(Assets.shopDoubleCapacity, "ecr12", "sh_bt_DoubXCapacity");
		doubleXDrop = SpriteFactory.create(Assets.shopDoubleCollection, "ecr12", "sh_bt_DoubXCollection");
		ratePlayButton = SpriteFactory.create(Assets.shopRateGeneral, "ecr12", "sh_bt_RatePlay");
		moreGamesButtonSprite = SpriteFactory.create(Assets.shopMoreGames, "ecr12", "sh_bt_RatePlay");
		
		/* Inicialização e definição de botões */
		buttonStage = new ButtonStage(spriteBatch);
		
		/* BOTÕES SEÇÕES */
		emergencyButton = new RocketTabButton(this, emergencyButtonSprite, App);
		buttonStage.addButton(emergencyButton);
		armourButton = new ArmorTabButton(this, armourButtonSprite, App);
		buttonStage.addButton(armourButton);
		generalButton = new GeneralTabButton(this, generalButtonSprite, App);
		buttonStage.addButton(generalButton);
		
		/* BOTÃO DA SEÇÃO REMOVER ANÚNCIOS */
		removeAdsButton = new RemoveAdsButton(this, removeAdsSprite, App);
		buttonStage.addButton(removeAdsButton);
		
		/* BOTÕES SEÇÃO ARMADURA */
		armour1Button = new Armor1Button(this, armourButton1, App);
		buttonStage.addButton(armour1Button);
		armour2Button = new Armor2Button(this, armourButton2, App);
		buttonStage.addButton(armour2Button);
		armour3Button = new Armor3Button(this, armourButton3, App);
		buttonStage.addButton(armour3Button);
		
		/* BOTÕES SEÇÃO ATAQUES ESPECIAIS */
		emergency1Button = new Rocket1Button(this, emergencyButton1, App);
		buttonStage.addButton(emergency1Button);
		emergency2Button = new Rocket2Button(this, emergencyButton2, App);
		buttonStage.addButton(emergency2Button);
		emergency3Button = new Rocket3Button(this, emergencyButton3, App);
		buttonStage.addButton(emergency3Button);
		
		/* BOTÕES SEÇÃO GERAL */
		doubleCapacityButton = new DoubleCapacityButton(this, doubleXCapacity, App);
		buttonStage.addButton(doubleCapacityButton);
		doubleDropButton = new DoubleCollectionButton(this, doubleXDrop, App);
		buttonStage.addButton(doubleDropButton);
		// Google Plus and Facebook reuse the fourth rocket and armor sprites, and updateTabs shows
		// them on the rocket and armor tabs respectively.
		buttonGooglePlus = new GooglePlusButton(this, emergencyButton4, App);
		buttonStage.addButton(buttonGooglePlus);
		buttonFacebook = new FacebookButton(this, armourButton4, App);
		buttonStage.addButton(buttonFacebook);
		ratePlayButtonList = new RateButton2(this, ratePlayButton, App);
		buttonStage.addButton(ratePlayButtonList);
		// More-games has no tab of its own; it is shown only where rate, Facebook and Google Plus
		// are all hidden.
		buttonMoreGames = new MoreGamesButton3(this, moreGamesButtonSprite, App);
		buttonStage.addButton(buttonMoreGames);
		
		// Open on the rocket tab; updateTabs must come first, since it sets visibility for the
		// section that the refresh then trims by Settings.
		section = 0;
		updateTabs();
		refreshButtonVisibility();
		
		// Unlocks an achievement and logs a page view for every ShopScreen constructed.
		Achievements.unlock("hB8");
		App.config.trackPage("/Shop");
	}
	
	/**
	 * Resets all three tab images to their off regions first, so switching never leaves two tabs
	 * lit, then lights the selected one and makes only that section's buttons visible. It shows
	 * them regardless of Settings, so every caller follows it with refreshButtonVisibility.
	 */
	public final void updateTabs () {
		emergencyButton.sprite.setRegion(Assets.jgBtEmergencyOffHud);
		armourButton.sprite.setRegion(Assets.armourButtonOffHud);
		generalButton.sprite.setRegion(Assets.shopGeneralOff);
		
		if (section == 0) {					
			emergencyButton.sprite.setRegion(Assets.emergencyButtonHud);
		} else if (section == 1) {
			armourButton.sprite.setRegion(Assets.armourButtonHud);
		} else if (section == 2) {
			generalButton.sprite.setRegion(Assets.shopGeneralOn);
		}
		
		emergency1Button.visible = (section==0)?true:false;
		emergency2Button.visible = (section==0)?true:false;
		emergency3Button.visible = (section==0)?true:false;
		buttonGooglePlus.visible = (section==0)?true:false;
		
		armour1Button.visible = (section==1)?true:false;
		armour2Button.visible = (section==1)?true:false;
		armour3Button.visible = (section==1)?true:false;
		buttonFacebook.visible = (section==1)?true:false;
		
		doubleCapacityButton.visible = (section==2)?true:false;
		doubleDropButton.visible = (section==2)?true:false;
		ratePlayButtonList.visible = (section==2)?true:false;
		// Derived from the three flags set just above, so this line must stay after them;
		// refreshButtonVisibility recomputes it after hiding any of them.
		buttonMoreGames.visible = (ratePlayButtonList.visible || buttonFacebook.visible || buttonGooglePlus.visible)?false:true;
		// Shown here unconditionally; the refresh that follows hides it again when ads are
		// removed.
		removeAdsButton.visible = true;
	}
	
	/**
	 * Only ever clears visible flags, each tied to a one-time Settings flag, so it never re-shows
	 * a button that updateTabs hid and repeated calls, as render makes, give the same result.
	 */
	public final void refreshButtonVisibility () {
		if (Settings.adsRemoved) {
			removeAdsButton.visible = false;
		}
		if (Settings.ratePressed) {
			ratePlayButtonList.visible = false;
		}
		if (Settings.doubleCapacity) {
			doubleCapacityButton.visible = false;
		}
		if (Settings.doubleDrops) {
			doubleDropButton.visible = false;
		}
		if (Settings.googlePlusLiked) {
			buttonGooglePlus.visible = false;
		}
		if (Settings.facebookLiked) {
			buttonFacebook.visible = false;
		}
		// Recomputed after the hides, for example on tab 2 with ratePressed set: rate is hidden
		// and Facebook and Google Plus belong to other tabs, so more-games turns visible.
		buttonMoreGames.visible = (ratePlayButtonList.visible || buttonFacebook.visible || buttonGooglePlus.visible)?false:true;
		// For each of sections 0 to 2 the panel is the items panel while remove-ads is shown and
		// panelSprite otherwise; any other section keeps the previous panel.
		if (section == 0) {
			if (removeAdsButton.visible) {
				currentPanelSprite = itemsPanelSprite;
			} else {
				currentPanelSprite = panelSprite;
			}
		} else if (section == 1) {
			if (removeAdsButton.visible) {
				currentPanelSprite = itemsPanelSprite;
			} else {
				currentPanelSprite = panelSprite;
			}
		} else if (section == 2) {
			if (removeAdsButton.visible) {
				currentPanelSprite = itemsPanelSprite;
			} else {
				currentPanelSprite = panelSprite;
			}
		}
	}
	
	/**
	 * Switches the game back to the screen passed to the constructor.
	 */
	public final void returnToPreviousScreen () {
		App.setScreen(previousScreen);
	}

	@Override
	public final void dispose() {
		// Releases the batch created in the constructor; the sprites draw regions held by Assets.
		spriteBatch.dispose();
	}

	@Override
	public final void hide() {
	}

	@Override
	public final void pause() {
		
	}

	@Override
	public final void render(float delta) {
		
		// Accumulates frame time; past 0.5 s it resets to 0 and re-reads Settings, so a purchase
		// recorded elsewhere hides its button within about half a second, roughly every 30 frames
		// at a delta near 0.0167.
		elapsedTime += delta;
		if (elapsedTime > 0.5f) {
			elapsedTime = 0;
			refreshButtonVisibility();
		}
		
		// Clears to transparent black before each frame is drawn.
		gl.glClearColor(0, 0, 0, 0);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		
		/* Atualiza a câmera */
		camera.update();
		
		// Uses the 320x480 camera so every sprite is placed in the same world units.
		spriteBatch.setProjectionMatrix(camera.combined);
		
		// The opaque background is drawn with blending off, then the batch restarts with blending
		// on for the translucent panels, labels and buttons.
		spriteBatch.disableBlending();
		spriteBatch.begin();
		backgroundSprite.draw(spriteBatch);
		spriteBatch.end();
		
		spriteBatch.enableBlending();
		spriteBatch.begin();
		promoPanelSprite.draw(spriteBatch);
		promotionSprite.draw(spriteBatch);
		everyPurchaseSprite.draw(spriteBatch);
		
		/* Desenha o painel conforme a seção */
		currentPanelSprite.draw(spriteBatch);

		// Labels and prices exist only for the rocket and armor tabs; tab 2 shows its buttons
		// alone.
		if (section == 0) {
			emergencyLabelSprite.draw(spriteBatch);
			priceEmergency1.draw(spriteBatch);
			priceEmergency2.draw(spriteBatch);
			priceEmergency3.draw(spriteBatch);
		} else if (section == 1) {
			armourLabelSprite.draw(spriteBatch);
			priceArmour1.draw(spriteBatch);
			priceArmour2.draw(spriteBatch);
			priceArmour3.draw(spriteBatch);
		}
		
		// The stage is advanced while the batch is still open; it was built on this same
		// spriteBatch in the constructor.
		buttonStage.act(delta);
		spriteBatch.end();
		
		// Second pass draws hidden one-time buttons at 30% alpha, so bought items stay on screen
		// dimmed instead of vanishing; on tab 2 this also covers double capacity and double drop.
		spriteBatch.begin();
		if (section == 0) {
			if(!removeAdsButton.visible)
				removeAdsButton.sprite.draw(spriteBatch, 0.3f);
		} else if (section == 1) {
			if(!removeAdsButton.visible)
				removeAdsButton.sprite.draw(spriteBatch, 0.3f);
		} else if (section == 2) {
			if(!removeAdsButton.visible) 
				removeAdsButton.sprite.draw(spriteBatch, 0.3f);
			if(!doubleCapacityButton.visible)
				doubleCapacityButton.sprite.draw(spriteBatch, 0.3f);
			if(!doubleDropButton.visible)
				doubleDropButton.sprite.draw(spriteBatch, 0.3f);
		}
		spriteBatch.end();
		gl.glClearColor(1, 1, 1, 1);
	}

	@Override
	public final void resize(int width, int height) {
	}

	@Override
	public final void resume() {
			
		// Re-reads Settings on resume so any flags changed while paused take effect at once.
		refreshButtonVisibility();
	}

	@Override
	public final void show() {
		// A new ShopInput is built on each show, wired to this stage, camera and screen, and made
		// the input processor.
		inputProcessor = new ShopInput(buttonStage, camera, App, this);
		Gdx.input.setInputProcessor(inputProcessor);
		// Catching the back key keeps back presses inside the app, where the shop's input handler
		// receives them.
		Gdx.input.setCatchBackKey(true);
		App.config.setBannerVisible(true);
		
		// Re-reads Settings whenever the shop becomes visible again.
		refreshButtonVisibility();
	}
}
