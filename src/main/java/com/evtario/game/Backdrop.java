/*
 * A cloud sprite that drifts horizontally at 0.8 units per second and reverses at x = -2 and x =
 * 12.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public final class Backdrop extends Body {
	int mode = 1;
	int index = 0;
	float elapsed = 0;
	public TextureRegion region;

	public Backdrop( float x, float y, int slot, boolean flipHorizontal) {				
		super( x, y, 2, 0.9f);	
		
		if( flipHorizontal ) {
			velocity.x = -0.8f;
		}
		else {
			velocity.x = 0.8f;
		}
		// Slots 0 to 3 each select a cloud image; any other slot leaves region null.
		if ( slot == 0 ) {			
			this.region = Assets.cloud1;
		}
		else if ( slot == 1 ) {
			this.region = Assets.cloud2;
		}
		else if ( slot == 2 ) {
			this.region = Assets.cloud3;
		}
		else if ( slot == 3 ) {
			this.region = Assets.cloud4;
		}
	}

	public void update(float delta) {
		if( mode == 1 ) {		
			position.add(velocity.x * delta, 0);
			// The offsets 1 and 0.45 are half of the 2 by 0.9 size passed to super.
			this.bounds.x = position.x - 1;
			this.bounds.y = position.y - 0.45f;
			
			// Check the world's bounds
			if (position.x < -2) {
				velocity.x = -velocity.x;
				position.x = -2;
			}
			if (position.x > 12) {
				velocity.x = -velocity.x;
				position.x = 12;
			}
		}
		elapsed += delta;
	}
}
