/*
 * Static helpers run from the shop. Each reward method updates counters in Settings, saves them,
 * opens an external page, plays the click sound, unlocks an achievement and records a tracked
 * page. fillNumberPad maps the ten digit strings of a NumberPad to one of two glyph sets.
 */
package com.evtario.game;

import com.evtario.atlas.NumberPad;
import com.evtario.atlas.SpriteFactory;

public final class ShopActions
{
	/**
	 * Coins and gems are granted once, guarded by Settings.ratePressed and saved at once. The rating
	 * page, sound, achievement and page view happen on every call.
	 */
	public static final void rateShopReward(final MainGame game)
	{
		if (!Settings.ratePressed)
		{
			Settings.ratePressed = true;			
			// Each one-time grant adds two armour and two emergency rockets.
			Settings.armorCount += 2;
			Settings.emergencyRocketCount += 2;
			Settings.save();
		}
		
		game.config.openUrl(SpriteFactory.rateUrl);
		Assets.playSound(Assets.clickSound);
		Achievements.unlock("heD");
		
        game.config.trackPage("/More_Rate_Shop");							  
	}
	
	public static final void fillNumberPad(final NumberPad board, final int style)
	{
		// Style 1 uses the normal digit images and style 2 the dim ones; any other style leaves
		// the pad's glyphs unchanged.
		if (1 == style)
		{
			board.setGlyph("0", Assets.elementDigit0);
			board.setGlyph("1", Assets.elementDigit1);
			board.setGlyph("2", Assets.elementDigit2);
			board.setGlyph("3", Assets.elementDigit3);
			board.setGlyph("4", Assets.elementDigit4);
			board.setGlyph("5", Assets.elementDigit5);
			board.setGlyph("6", Assets.elementDigit6);
			board.setGlyph("7", Assets.elementDigit7);
			board.setGlyph("8", Assets.elementDigit8);
			board.setGlyph("9", Assets.elementDigit9);
		}
		else if (2 == style)
		{
			board.setGlyph("0", Assets.elementDigitDim0);
			board.setGlyph("1", Assets.elementDigitDim1);
			board.setGlyph("2", Assets.elementDigitDim2);
			board.setGlyph("3", Assets.elementDigitDim3);
			board.setGlyph("4", Assets.elementDigitDim4);
			board.setGlyph("5", Assets.elementDigitDim5);
			board.setGlyph("6", Assets.elementDigitDim6);
			board.setGlyph("7", Assets.elementDigitDim7);
			board.setGlyph("8", Assets.elementDigitDim8);
			board.setGlyph("9", Assets.elementDigitDim9);
		}		
	}
	
	public static final void googlePlusReward(final MainGame game)
	{
		// Nothing checks googlePlusLiked first, so every call adds another three emergency
		// rockets; the save happens before the page is opened.
		Settings.googlePlusLiked = true;
		Settings.emergencyRocketCount += 3;
		Settings.save();
		game.config.openGooglePlus();
		Assets.playSound(Assets.clickSound);
		Achievements.unlock("hec");
		
        game.config.trackPage("/AddGooglePlus_Shop");							  
	}
	
	public static final void facebookLikeReward(final MainGame game)
	{
		// As above, every call adds three armour whatever facebookLiked already holds.
		Settings.facebookLiked = true;
		Settings.armorCount += 3;
		Settings.save();
		game.config.openFacebook();
		Assets.playSound(Assets.clickSound);
		Achievements.unlock("heM");
		
        game.config.trackPage("/Like_FaceBook_Shop");							  
	}
}
