/*
 * Sets up a pickup or obstacle object from an integer kind. The constructor picks the atlas frame,
 * hit points, offset ranges, flags, particle file and sound for that kind. Any unlisted kind gets
 * the armour setup with a width of 2. Only kind 23 gets a base box of 0.75 by 1.15; every other
 * kind uses 1 by 1. The width and height fields are set apart from that box, so bounds and
 * halfWidth do not follow them.
 */
package com.evtario.game;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public final class Blob extends Entity
{
	public int type;
	/**
	 * Every constructor branch overrides this, so the value 20 is never kept.
	 */
	public int hitPoints = 20;
	public TextureRegion frame;
	public TextureRegion altFrame;
	/**
	 * Every branch sets owner to null, so a new Blob never starts with one.
	 */
	public FrameAnimation owner;
	public float minX = 0;
	public float minY = 0;
	public float maxX = 0;
	public float maxY = 0;
	public boolean bounces = false;
	public float launchX = 0;
	public float launchY = 0;
	public String effectPath;
	public float width;
	public float height;
	public float minScale = 0;
	public float maxScale = 0;
	public boolean active = false;
	public Sound sound;
	float age;

	public Blob(final float x, final float y, final int blobType)
	{
		super(x, y, blobType == 23 ? 0.75f : 1f, blobType == 23 ? 1.15f : 1f);
		type = blobType;
		
		if (type ==  17)
		{//ROCKET1
			frame = Assets.rocketLv1;
			width = 2.1f;
			height = 1.5f;
			hitPoints = 3;
			altFrame = Assets.rocketLv1;
			owner = null;
			minX = -0.25f;
			minY = -0.35f;
			maxX = -0.5f;
			maxY = -1f;
			// Kinds 17 to 20 are the only ones that set bounces and active to true; every other
			// kind leaves both false.
			bounces = true;
			active = true;
			// Kinds 17 to 20 and 22 share this particle file; every other kind leaves effectPath
			// null.
			effectPath = "data/blobpluft.p";
			sound = Assets.jet21Sound;
		}
		else if (type == 18)
		{//ROCKET2
			frame = Assets.rocketLv2;
			width = 2.6f;
			height = 2f;
			hitPoints = 6;
			altFrame = Assets.rocketLv2;
			owner = null;
			minX = -0.25f;
			minY = -0.35f;
			maxX = -0.5f;
			maxY = -1f;
			active = true;
			bounces = true;
			effectPath = "data/blobpluft.p";
			sound = Assets.jet26Sound;
		}
		else if (type == 19)
		{//ROCKET3			
			frame = Assets.rocketLv3;
			width = 3f;
			height = 2.3f;
			hitPoints = 9;
			altFrame = Assets.rocketLv3;
			owner = null;
			minX = -0.25f;
			minY = -0.35f;
			maxX = -0.5f;
			maxY = -1f;
			active = true;
			bounces = true;
			effectPath = "data/blobpluft.p";
			sound = Assets.jet30Sound;
		}
		else if (type == 20)
		{//ROCKET4		
			frame = Assets.rocketBreaking;
			width = 8f;
			height = 0.001f;
			hitPoints = 4;
			altFrame = Assets.rocketBreaking;
			owner = null;
			minX = -0.25f;
			minY = -0.25f;
			maxX = -0.5f;
			maxY = -0.5f;
			// Kind 20 is the only one that sets launch offsets and a scale range, from 0.5 to 1.5;
			// other kinds leave all four at zero.
			launchX = 10;
			launchY = -6;
			active = true;
			minScale = 0.5f;
			maxScale = 1.5f;
			bounces = true;
			effectPath = "data/blobpluft.p";
			sound = Assets.jactoSound;
		}		
		else if (type == 21)
		{//faquir
			frame = Assets.faquirPickup;
			width = 10.5f;
			height = 0.9f;
			hitPoints = 3;
			altFrame = Assets.faquirPickup;
			owner = null;
			minX = -0.05f;
			minY = 0.7f;
			maxX = -0.1f;
			maxY = 0.5f;
			bounces = false;
			sound = Assets.faquirSound;
		}
		else if (type == 22)
		{//spaceship			
			frame = Assets.spaceShip;
			width = 7f;
			height = 1.0f;
			hitPoints = 4;
			altFrame = Assets.spaceShip;
			owner = null;
			minX = -0.75f;
			minY = -0.3f;
			maxX = -1.5f;
			maxY = -1.1f;
			bounces = false;
			effectPath = "data/blobpluft.p";
			sound = Assets.spaceShipSound;
		}
		else if (type == 23)
		{//balloons		
			frame = Assets.balloons;
			width = 6f;
			height = 0.6f;
			hitPoints = 2;
			altFrame = Assets.balloons;
			owner = null;
			minX = -0.9f;
			minY = -0.2f;
			maxX = -1.8f;
			maxY = -3.2f;
			bounces = false;
			sound = Assets.balloonSound;
		}
		else if (type == 24)
		{//armour		
			frame = Assets.armourPickup;
			width = 3f;
			height = 1.0f;
			hitPoints = 2;
			altFrame = Assets.armourPickup;
			owner = null;
			minX = -0.31f;
			minY = -0.30f;
			maxX = -0.6f;
			maxY = 0.1f;
			bounces = false;
			sound = Assets.armourRedSound;
		}
		else if (type == 25)
		{//emergencyrocket
			// Kinds 25 and 26 set no sound or particle file, so both stay null, and all four
			// offsets are zero.
			frame = Assets.extraEmergencyRocket;
			width = 2.0f;
			height = 1.0f;
			hitPoints = 5;
			altFrame = Assets.extraEmergencyRocket;
			owner = null;
			minX = 0f;
			minY = 0f;
			maxX = 0f;
			maxY = 0f;
			bounces = false;
		}
		else if (type == 26)
		{//ExtraArmor
			frame = Assets.extraArmor;
			width = 2.0f;
			height = 1.0f;
			hitPoints = 5;
			altFrame = Assets.extraArmor;
			owner = null;
			minX = 0f;
			minY = 0f;
			maxX = 0f;
			maxY = 0f;
			bounces = false;
		}
		else if (type == 27)
		{//bubble		
			frame = Assets.bubbleRocket;
			width = 4.0f;
			height = 0.6f;
			hitPoints = 5;
			altFrame = Assets.bubbleRocket;
			owner = null;
			minX = -0.25f;
			minY = -0.25f;
			maxX = -0.5f;
			maxY = -0.50f;
			sound = Assets.bolaSabaoSound;
			bounces = false;
		}
		else
		{//armour		
			// Any kind outside 17 to 27 lands here; it matches kind 24 except that width is 2
			// rather than 3.
			frame = Assets.armourPickup;
			width = 2f;
			height = 1.0f;
			hitPoints = 2;
			altFrame = Assets.armourPickup;
			owner = null;
			minX = -0.31f;
			minY = -0.30f;
			maxX = -0.6f;
			maxY = 0.1f;
			bounces = false;
			sound = Assets.armourRedSound;
		}		
		age = 0;
	}
}
