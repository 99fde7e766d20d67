/*
 * Draws one frame of a vertically scrolling world per render call. It reads positions and states
 * from a LevelGenerator and draws through a shared SpriteBatch and its own 10 by 15 camera. The
 * camera first follows the player. Three begin/end passes then draw an opaque tiled background,
 * parallax layers of random sprites that this class generates and keeps, and the player, enemies,
 * pickups, effects, hazards and slot blobs from the generator's lists. Several of those loops stop
 * at the first entry above a band around the player's y, which relies on each list being ordered
 * by rising y.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.evtario.atlas.SpriteButton;

import java.util.ArrayList;
import java.util.Random;

/**
 * The state kept here serves drawing only: the camera, the tile row counters, the generated
 * parallax lists and an animation clock. Everything else is read from state each frame.
 */
public final class WorldRenderer {
    /**
     * Source of every world object drawn. render also removes completed effects from its extras
     * list and moves the player's active effect.
     */
    LevelGenerator state;
    /**
     * Passed to each SpriteButton built for the parallax layers and not otherwise used here.
     */
    MainGame context;

    /**
     * Viewport is 10 units wide by 15 tall; render only ever moves its y.
     */
    OrthographicCamera camera;
    /**
     * Supplied by the caller. render begins and ends it three times per frame, so it must not
     * already be drawing when render is called.
     */
    SpriteBatch batch;

    /**
     * Background TextureRegions indexed by tile row. The list is raw, so entries are cast on read,
     * and it grows by six per refill without being trimmed.
     */
    ArrayList backgroundRegions = new ArrayList();
    /**
     * SpriteButtons for the slower parallax layer; index 0 holds the ground sprite added on the
     * first refill.
     */
    ArrayList foregroundSprites = new ArrayList();
    /**
     * SpriteButtons for the item layer, drawn between the foreground layer and the ground.
     */
    ArrayList decorSprites = new ArrayList();

    /**
     * Camera y times 0.006. It picks the tile row and shifts the tiles down, so the background
     * moves at 0.6% of camera speed.
     */
    float scrollOffset;
    /**
     * Current background tile row. It starts at 0 and is raised to 1 on the first frame, so
     * rowIndex - 1 is a valid index when tiles are drawn.
     */
    int rowIndex = 0;
    /**
     * Row at which rowIndex last advanced; -1 forces the first advance.
     */
    int lastRowIndex = -1;
    /**
     * -1 while the player moves left, else 1; it only chooses the left or right animation in state
     * 0.
     */
    float facing;
    /**
     * Picks the images, counts and positions of parallax sprites.
     */
    public final Random random = new Random();
    /**
     * Frame deltas summed over time; it drives the electric animation on the immune player and on
     * linked blobs.
     */
    private float animTime = 0f;

    /**
     * Only scales BlobPlayer.scaleY in the camera's bottom margin.
     */
    public float zoom = 1;
    /**
     * When true, the ship at goalFlag is not drawn.
     */
    protected boolean hideBoss = false;

    /**
     * Centring the camera at (5, 7.5) makes the first view span x 0 to 10 and y 0 to 15.
     */
    public WorldRenderer (SpriteBatch spriteBatch, LevelGenerator world, MainGame game) {
        this.state = world;
        this.context = game;
        this.camera = new OrthographicCamera(10, 15);
        this.camera.position.set(5, 7.5f, 0);
        this.batch = spriteBatch;
    }
    /**
     * delta is added to animTime and handed to every particle effect drawn, which advance by it
     * before drawing.
     */
    public final void render (float delta) {
        // One clock step a frame for every electric animation drawn below.
        animTime += delta;
        // follow the player
         if(state.enabled) {
             // The camera rises to meet the player but falls only when the player drops below the
             // bottom margin; it is then placed so the player sits BlobPlayer.scaleY * zoom above
             // the view bottom. Example: camera y 20 and scaleY * zoom 1 give a threshold of 13.5,
             // and a player at 12 moves the camera to 12 + 7.5 - 1 = 18.5.
             if (state.player.position.y > camera.position.y) {
                 camera.position.y = state.player.position.y;
             } else {
                 if (state.player.position.y < camera.position.y - (camera.viewportHeight / 2) + (BlobPlayer.scaleY * zoom)) {
                     camera.position.y = (state.player.position.y + (camera.viewportHeight / 2)) - (BlobPlayer.scaleY * zoom);
                 }

             }
         }
        // update camera
        camera.update();
        // set up batch and gl context
        batch.setProjectionMatrix(camera.combined);

        // render background
        batch.disableBlending();
        // Background tiles are opaque, so blending is off for this pass, and it gets its own
        // begin/end because blending is turned back on after it.
        batch.begin();
        // Example: camera y 7.5 gives 0.045, which is row 0.
        this.scrollOffset = (camera.position.y * 0.006f);
        int row = (int) (scrollOffset / 15);
        // rowIndex climbs by at most one per frame, and lastRowIndex takes rowIndex, not row. On
        // the first frame -1 < 0 raises rowIndex to 1; the next advance needs row 2, which is
        // scrollOffset 30 or camera y 5000.
        if (lastRowIndex < row) {
            rowIndex++;
            lastRowIndex = rowIndex;
        }

        // Refills when rowIndex + 1 would reach the end of the list. First frame: size 0 and
        // rowIndex 1 refill to 6; the next refill comes at rowIndex 5, giving 12, so every index
        // drawn below exists.
        if (rowIndex >= backgroundRegions.size() - 1) {
            // load images
            if (state.variant == 1) {
                backgroundRegions.add(Assets.background2Layer1);
                backgroundRegions.add(Assets.background2Layer2);
                backgroundRegions.add(Assets.background2Layer3);
                backgroundRegions.add(Assets.background2Layer4);
                backgroundRegions.add(Assets.background2Layer5);
                backgroundRegions.add(Assets.background2Layer6);
            } else if (state.variant == 2) {
                backgroundRegions.add(Assets.background2Layer2);
                backgroundRegions.add(Assets.background2Layer3);
                backgroundRegions.add(Assets.background2Layer4);
                backgroundRegions.add(Assets.background2Layer5);
                backgroundRegions.add(Assets.background2Layer6);
                backgroundRegions.add(Assets.background2Layer1);
            } else if (state.variant == 3) {
                backgroundRegions.add(Assets.background2Layer3);
                backgroundRegions.add(Assets.background2Layer4);
                backgroundRegions.add(Assets.background2Layer5);
                backgroundRegions.add(Assets.background2Layer6);
                backgroundRegions.add(Assets.background2Layer1);
                backgroundRegions.add(Assets.background2Layer2);
            } else if (state.variant == 4) {
                backgroundRegions.add(Assets.background2Layer4);
                backgroundRegions.add(Assets.background2Layer5);
                backgroundRegions.add(Assets.background2Layer6);
                backgroundRegions.add(Assets.background2Layer1);
                backgroundRegions.add(Assets.background2Layer2);
                backgroundRegions.add(Assets.background2Layer3);
            } else if (state.variant == 5) {
                backgroundRegions.add(Assets.background2Layer5);
                backgroundRegions.add(Assets.background2Layer6);
                backgroundRegions.add(Assets.background2Layer1);
                backgroundRegions.add(Assets.background2Layer2);
                backgroundRegions.add(Assets.background2Layer3);
                backgroundRegions.add(Assets.background2Layer4);
            } else if (state.variant == 6) {
                backgroundRegions.add(Assets.background2Layer6);
                backgroundRegions.add(Assets.background2Layer1);
                backgroundRegions.add(Assets.background2Layer2);
                backgroundRegions.add(Assets.background2Layer3);
                backgroundRegions.add(Assets.background2Layer4);
                backgroundRegions.add(Assets.background2Layer5);
            } else if (state.variant == 7) {
                backgroundRegions.add(Assets.background2Layer1);
                backgroundRegions.add(Assets.background2Layer2);
                backgroundRegions.add(Assets.background2Layer3);
                backgroundRegions.add(Assets.background2Layer4);
                backgroundRegions.add(Assets.background2Layer5);
                backgroundRegions.add(Assets.background2Layer6);
            } else if (state.variant == 8) {
                backgroundRegions.add(Assets.background2Layer2);
                backgroundRegions.add(Assets.background2Layer3);
                backgroundRegions.add(Assets.background2Layer4);
                backgroundRegions.add(Assets.background2Layer5);
                backgroundRegions.add(Assets.background2Layer6);
                backgroundRegions.add(Assets.background2Layer1);
            } else if (state.variant == 9) {
                backgroundRegions.add(Assets.background2Layer3);
                backgroundRegions.add(Assets.background2Layer4);
                backgroundRegions.add(Assets.background2Layer5);
                backgroundRegions.add(Assets.background2Layer6);
                backgroundRegions.add(Assets.background2Layer1);
                backgroundRegions.add(Assets.background2Layer2);
            } else {
                backgroundRegions.add(Assets.background2Layer1);
                backgroundRegions.add(Assets.background2Layer2);
                backgroundRegions.add(Assets.background2Layer3);
                backgroundRegions.add(Assets.background2Layer4);
                backgroundRegions.add(Assets.background2Layer5);
                backgroundRegions.add(Assets.background2Layer6);
            }

            // set up descending foreground
            SpriteButton foreBtn;
            Sprite sprite;
            // level, levelW and levelH get new values on every pick below, because each chain
            // covers every value its random call can return.
            TextureRegion level = null;
            float levelW = 0;
            float levelH = 0;

            // foreground
            if (foregroundSprites.size() == 0) {
                sprite = new Sprite(Assets.ground);
                sprite.setBounds(0, -7.5f, 10, 6);
                foreBtn = new SpriteButton(sprite, true, context);
                foregroundSprites.add(foreBtn);
            }
            // Seven rows per refill, each with 1 to 4 sprites.
            for (int i = 0; i < 7; i++) {
                int doubleI = random.nextInt(4) + 1;
                for (int j = 0; j < doubleI; j++) {

                    // Ten choices at 2, 1 or 0.5 square. Values 6 and 9 both give sunYellow3, so
                    // it comes up twice as often as any other.
                    int tertiaryS = random.nextInt(10);
                    if (tertiaryS == 0) {
                        level = Assets.sunRed1;
                        levelW = 2;
                        levelH = 2;
                    } else if (tertiaryS == 1) {
                        level = Assets.sunRed2;
                        levelW = 1;
                        levelH = 1;
                    } else if (tertiaryS == 2) {
                        level = Assets.sunGrey1;
                        levelW = 2;
                        levelH = 2;
                    } else if (tertiaryS == 3) {
                        level = Assets.sunGrey2;
                        levelW = 1;
                        levelH = 1;
                    } else if (tertiaryS == 4) {
                        level = Assets.sunYellow1;
                        levelW = 2;
                        levelH = 2;
                    } else if (tertiaryS == 5) {
                        level = Assets.sunYellow2;
                        levelW = 1;
                        levelH = 1;
                    } else if (tertiaryS == 6) {
                        level = Assets.sunYellow3;
                        levelW = 0.5f;
                        levelH = 0.5f;
                    } else if (tertiaryS == 7) {
                        level = Assets.sunGreen1;
                        levelW = 2;
                        levelH = 2;

                    } else if (tertiaryS == 8) {
                        level = Assets.sunGreen2;
                        levelW = 1;
                        levelH = 1;

                    } else if (tertiaryS == 9) {
                        level = Assets.sunYellow3;
                        levelW = 0.5f;
                        levelH = 0.5f;

                    }
                    sprite = new Sprite(level);
                    // x is a whole number from 0 to 9, and y is 15 * (rowIndex + i) minus 3 to
                    // under 18. Example: rowIndex 1 and i 0 put y above -3 and at most 12.
                    sprite.setBounds(1.0f * random.nextInt(10), 15.0f * (rowIndex + i) - 15f * (random.nextFloat() + 0.2f), levelW, levelH);
                    foreBtn = new SpriteButton(sprite, true, context);
                    foregroundSprites.add(foreBtn);
                        
                }
            }
            // items
            for (int i = 0; i < 7; i++) {
                // Seven rows per refill, each with 1 to 6 items.
                int doubleI = random.nextInt(6) + 1;
                // items
                for (int j = 0; j < doubleI; j++) {

                    SpriteButton itemBtn;
                    Sprite itemSprite;

                    // Nine choices. sym8 is 2 by 1; the rest are squares of 2, 1 or 0.5.
                    int tertiaryL = random.nextInt(9);
                    if (tertiaryL == 0) {
                        level = Assets.sym1;
                        levelW = 2;
                        levelH = 2;

                    } else if (tertiaryL == 1) {
                        level = Assets.sym2;
                        levelW = 1;
                        levelH = 1;

                    } else if (tertiaryL == 2) {
                        level = Assets.sym3;
                        levelW = 2;
                        levelH = 2;

                    } else if (tertiaryL == 3) {
                        level = Assets.sym4;
                        levelW = 1;
                        levelH = 1;

                    } else if (tertiaryL == 4) {
                        level = Assets.sym5;
                        levelW = 2;
                        levelH = 2;

                    } else if (tertiaryL == 5) {
                        level = Assets.sym6;
                        levelW = 1;
                        levelH = 1;

                    } else if (tertiaryL == 6) {
                        level = Assets.sym7;
                        levelW = 0.5f;
                        levelH = 0.5f;

                    } else if (tertiaryL == 7) {
                        level = Assets.sym8;
                        levelW = 2;
                        levelH = 1;

                    } else if (tertiaryL == 8) {
                        level = Assets.sym9;
                        levelW = 1;
                        levelH = 1;

                    }
                    itemSprite = new Sprite(level);
                    itemSprite.setBounds(1.0f * random.nextInt(10), 15.0f * (rowIndex + i) - 15f * (random.nextFloat() + 0.2f), levelW, levelH);
                    itemSprite.setRotation(360 * random.nextFloat());
                    itemBtn = new SpriteButton(itemSprite, true, context);
                    decorSprites.add(itemBtn);
                }
            }
        }

        // Draws rows rowIndex - 1 to rowIndex + 1, 15 units apart and shifted down by
        // scrollOffset. Each tile is 15.224999 tall, 0.225 more than the spacing, so neighbouring
        // tiles overlap slightly.
        for (int i = rowIndex - 1; i <= rowIndex + 1; i++) {
            batch.draw((TextureRegion) backgroundRegions.get(i),
                    camera.position.x - 5,
                    camera.position.y - 7.5f + (15 * i) - this.scrollOffset,
                    10, 15.224999f);
        }

        // Ending the pass here flushes the opaque tiles before blending comes back on for the
        // parallax layers.
        batch.end();
        batch.enableBlending();
        batch.begin();


        //foreground
        for (int i = 1; i < this.foregroundSprites.size(); i++) {
            // Index 0 is the ground, skipped here and drawn after the items so it covers them. The
            // drawn y adds 0.99 of camera y, so this layer moves on screen at 1% of camera speed.
            // Entries are appended row by row upward, in random order within a row, so each one
            // above player y + 15 is skipped.
            if (((SpriteButton) this.foregroundSprites.get(i)).baseY + (camera.position.y * 0.99f) > state.player.position.y + 15)
                continue;
            batch.draw(
                    ((SpriteButton) this.foregroundSprites.get(i)).sprite,
                    ((SpriteButton) this.foregroundSprites.get(i)).sprite.getX(),
                    ((SpriteButton) this.foregroundSprites.get(i)).baseY + (camera.position.y * 0.99f),
                    ((SpriteButton) this.foregroundSprites.get(i)).sprite.getWidth(),
                    ((SpriteButton) this.foregroundSprites.get(i)).sprite.getHeight());
                    
        }
        //items
        for (int i = 0; i < this.decorSprites.size(); i++) {
            // Items add 0.985 of camera y, so they drift down the screen at 1.5% of camera speed,
            // faster than the 1% foreground layer. This loop starts at 0 because decorSprites
            // holds no ground. Nothing is culled below, so every item under the player still goes
            // to the batch.
            if (((SpriteButton) this.decorSprites.get(i)).baseY + (camera.position.y * 0.985f) > state.player.position.y + 15)
                continue;
            batch.draw(
                    ((SpriteButton) this.decorSprites.get(i)).sprite,
                    ((SpriteButton) this.decorSprites.get(i)).sprite.getX(),
                    ((SpriteButton) this.decorSprites.get(i)).baseY + (camera.position.y * 0.985f),
                    ((SpriteButton) this.decorSprites.get(i)).sprite.getWidth(),
                    ((SpriteButton) this.decorSprites.get(i)).sprite.getHeight());
        }

        // ground (on top)
        batch.draw(
                ((SpriteButton)
                        this.foregroundSprites.get(0)).sprite,
                ((SpriteButton)
                        this.foregroundSprites.get(0)).sprite.getX(),
                ((SpriteButton)
                        this.foregroundSprites.get(0)).baseY + (camera.position.y * 0.99f),
                ((SpriteButton)
                        this.foregroundSprites.get(0)).sprite.getWidth(),
                ((SpriteButton)
                        this.foregroundSprites.get(0)).sprite.getHeight());

        // Blending is already on, so this end and the begin below only flush the batch between the
        // parallax pass and the world pass.
        batch.end();


        batch.enableBlending();
        batch.begin();

        // decor
        for (Backdrop it : state.backdrops) {
            // Backdrops add 0.85 of camera y, so they move at 15% of camera speed. Culling uses
            // the raw position.y against a band 15 units either side of the player, and the first
            // backdrop above the band is drawn before it ends the loop.
            if (it.position.y > state.player.position.y - 15) {
                batch.draw(
                        it.region,
                        it.position.x - 1,
                        it.position.y + (camera.position.y * 0.850f),
                        it.bounds.width,
                        it.bounds.height);
                if (it.position.y > state.player.position.y + 15)
                    break;
            }
        }


        // A velocity.x of exactly 0 counts as facing right.
        facing = state.player.velocity.x < 0 ? -1 : 1;
        TextureRegion frame;

        // Picks a base frame: state 0 runs left or right, and every other state uses
        // blobTouchedCurrent. Case 2 falls into default with the same frame. The steps below
        // override this frame in order.
        switch (state.player.state) {
            case 0:
                frame = facing > 0 ? Assets.blobSubRightCurrentAnim.getFrame(state.player.stateTime, 0) : Assets.blobSkinLeftAnim.getFrame(state.player.stateTime, 0);
                break;
            case 1:
                frame = Assets.blobTouchedCurrent;
                break;
            case 2:
                 frame = Assets.blobTouchedCurrent;
            default:
                frame = Assets.blobTouchedCurrent;
                break;
        }
        // A horizontal speed under 2 either way gives the idle animation in any state but 2, state
        // 1 included. Example: vx 1.5 in state 0 goes idle, while vx 3 keeps the run frame.
        if (2 != state.player.state
                && state.player.velocity.x > -2 && state.player.velocity.x < 2) {
            frame = Assets.blobSkinIdleAnim.getFrame(state.player.stateTime, 0);
        }

        // rising fast
        if (state.player.velocity.y > 20.570002f) {
            // Rising faster than 20.570002 overrides the run, idle and touched frames chosen
            // above.
            frame = Assets.blobSkinHighspeedAnim.getFrame(state.player.stateTime, 0);
        }

        // player particle effect
        if (state.player.activeEffect != null && (state.endState == 0 || state.endState == 1)) {
            // The effect is drawn while endState is 0 or 1. It is moved to the player each frame
            // only in endState 1 and otherwise stays where it was last placed.
            if (state.endState == 1) {
                state.player.activeEffect.setPosition(state.player.position.x, state.player.position.y);
            }
            state.player.activeEffect.draw(batch, delta);
        }

        // Applied last, so state 2 or endState 2 wins over the high-speed frame.
        if (state.player.state == 2 || state.endState == 2) {
            frame = Assets.blobTouchedCurrent;
        }

        // statusOverlay frame
        TextureRegion statusOverlay = null;
        // An animated surface overlay takes precedence over a fixed frame; when both are null no
        // overlay is drawn.
        if (state.player.currentSurface != null) {
            statusOverlay = state.player.currentSurface.getFrame(state.player.stateTime, 0);
        } else if (state.player.currentFrame != null) {
            statusOverlay = state.player.currentFrame;
        }

        // Draw order depends on landed. In the air the overlay sits on top of the body; once
        // landed it goes under the body, with the seat belt and electric layer above both. The
        // overlay is 1 - anchor on each axis, so anchorX 0.25 gives width 0.75.
        if (!state.player.landed) {
            batch.draw(frame,
                    state.player.position.x - (BlobPlayer.scaleX / 2), state.player.position.y - (BlobPlayer.scaleY / 2),
                    BlobPlayer.scaleX, BlobPlayer.scaleY);
            if (state.player.immune) {
                // A 1.2-unit square centred on the player, timed by animTime rather than the
                // player's stateTime.
                batch.draw(Assets.blobElectricAnim.getFrame(animTime, 0), state.player.position.x - 0.6f, state.player.position.y - 0.6f, 1.2f, 1.2f);
            }
            if (statusOverlay != null)
                batch.draw(statusOverlay,
                        state.player.position.x - 0.5f + state.player.offsetX, state.player.position.y - 0.5f + state.player.offsetY, 1 - state.player.anchorX, 1 - state.player.anchorY);

        } else {
            if (statusOverlay != null)
                batch.draw(statusOverlay,
                        state.player.position.x - 0.5f + state.player.offsetX, state.player.position.y - 0.5f + state.player.offsetY, 1 - state.player.anchorX, 1 - state.player.anchorY);
            batch.draw(frame,
                    state.player.position.x - (BlobPlayer.scaleX / 2), state.player.position.y - (BlobPlayer.scaleY / 2),
                    BlobPlayer.scaleX, BlobPlayer.scaleY);
            if(state.player.showing){
                // A 1.1-unit square centred on the player.
                batch.draw(Assets.seatBelt, state.player.position.x - 0.55f, state.player.position.y - 0.55f, 1.1f, 1.1f);
            }
            if (state.player.immune) {
                batch.draw(Assets.blobElectricAnim.getFrame(animTime, 0), state.player.position.x - 0.6f, state.player.position.y - 0.6f, 1.2f, 1.2f);
            }
        }

        // enemies
        for (Enemy enemy : state.enemies) {
            // Only enemies within 15 units of the player's y are drawn. The first enemy above the
            // band ends the loop without being drawn, unlike backdrops and markers.
            if (enemy.position.y > state.player.position.y - 15) {
                if (enemy.position.y > state.player.position.y + 15) {
                    break;
                }
                // A fire enemy whose effectType is not 13, 14 or 15 draws only this flame effect
                // and its explosion effect.
                if (enemy.hasFire) {
                    enemy.flameEffect.draw(batch, delta);
                }
                // The volcano branches below are reached only when hasFire is true, so those
                // enemies draw both their particle effect and a sprite.
                if (!enemy.hasFire) {
                    // The linked blob's base sits a third of its height below its position. Drawn
                    // over it are a bounds-sized involucre centred on it, an electric layer at 1.2
                    // times its bounds, and a 1 by 1 star base with its lower-left corner at the
                    // bounds' left edge and top.
                    if (enemy.linked != null) {
                        // kind 0, or any value above 3, uses blobIdle1; the slot drawing below
                        // uses the same mapping.
                        if (enemy.linked.kind != 0) {
                            if (enemy.linked.kind == 1) {
                                frame = Assets.blobIdleInactive1;
                            } else if (enemy.linked.kind == 2) {
                                frame = Assets.blobIdleBlarg1;
                            } else if (enemy.linked.kind == 3) {
                                frame = Assets.blobIdleStein1;
                            } else {
                                frame = Assets.blobIdle1;
                            }
                        } else {
                            frame = Assets.blobIdle1;
                        }
                        batch.draw(frame, enemy.linked.position.x - enemy.linked.width / 2, enemy.linked.position.y - enemy.linked.height / 3, enemy.linked.width, enemy.linked.height);
                        batch.draw(Assets.starsInvolucre, enemy.linked.position.x - enemy.linked.bounds.width / 2, enemy.linked.position.y - enemy.linked.bounds.height / 2, enemy.linked.bounds.width, enemy.linked.bounds.height);
                        // animTime is shared with the player's immune effect.
                        float animW = enemy.linked.bounds.width * 1.2f;
                        float animH = enemy.linked.bounds.height * 1.2f;
                        batch.draw(Assets.blobElectricAnim.getFrame(animTime, 0), enemy.linked.position.x - animW / 2, enemy.linked.position.y - animH / 2, animW, animH);
                        batch.draw(Assets.starBase, enemy.linked.position.x - enemy.linked.bounds.width / 2, enemy.linked.position.y + enemy.linked.bounds.height / 2, 1f, 1f);
                    }
                    // enemy.sprite is the default frame, and only state 1 replaces it.
                    frame = enemy.sprite;
                    float alpha = 1f;
                    // In state 1, types 0 to 3 each use their own platform animation, and frames 1
                    // to 4 give alpha 0.8, 0.6, 0.4 and 0.2. Any other frame stays at 1. A state 1
                    // enemy of another type that has not exploded keeps enemy.sprite at full
                    // alpha.
                    if (enemy.state == 1) {
                        // fading frames get lower alpha
                        if (enemy.type == 0) {
                            // lowPlatform
                            frame = Assets.lowPlatformAnim.getFrame(enemy.stateTime, 1);
                            if (Assets.lowPlatformFrame1 == frame) alpha = 0.8f;
                            else if (Assets.lowPlatformFrame2 == frame) alpha = 0.6f;
                            else if (Assets.lowPlatformFrame3 == frame) alpha = 0.4f;
                            else if (Assets.lowPlatformFrame4 == frame) alpha = 0.2f;
                        } else if (enemy.type == 1) {
                            // lowPlatformHalf
                            frame = Assets.lowPlatformHalfAnim.getFrame(enemy.stateTime, 1);
                            if (Assets.lowPlatformHalfFrame1 == frame) alpha = 0.8f;
                            else if (Assets.lowPlatformHalfFrame2 == frame) alpha = 0.6f;
                            else if (Assets.lowPlatformHalfFrame3 == frame) alpha = 0.4f;
                            else if (Assets.lowPlatformHalfFrame4 == frame) alpha = 0.2f;
                        } else if (enemy.type == 2) {
                            // highPlatform
                            frame = Assets.highPlatformAnim.getFrame(enemy.stateTime, 1);
                            if (Assets.highPlatformFrame1 == frame) alpha = 0.8f;
                            else if (Assets.highPlatformFrame2 == frame) alpha = 0.6f;
                            else if (Assets.highPlatformFrame3 == frame) alpha = 0.4f;
                            else if (Assets.highPlatformFrame4 == frame) alpha = 0.2f;
                        } else if (enemy.type == 3) {
                            // highPlatformHalf
                            frame = Assets.highPlatformHalfAnim.getFrame(enemy.stateTime, 1);
                            if (Assets.highPlatformHalfFrame1 == frame) alpha = 0.8f;
                            else if (Assets.highPlatformHalfFrame2 == frame) alpha = 0.6f;
                            else if (Assets.highPlatformHalfFrame3 == frame) alpha = 0.4f;
                            else if (Assets.highPlatformHalfFrame4 == frame) alpha = 0.2f;
                        }
                        // Checked after the type branches, so an exploded enemy shows the scorched
                        // animation whatever its type.
                        if (enemy.exploded) {
                            frame = Assets.scorchedAnim.getFrame(enemy.stateTime, 1);
                            if (Assets.scorchedFrame1 == frame) alpha = 0.8f;
                            else if (Assets.scorchedFrame2 == frame) alpha = 0.6f;
                            else if (Assets.scorchedFrame3 == frame) alpha = 0.4f;
                            else if (Assets.scorchedFrame4 == frame) alpha = 0.2f;
                        }
                    }
                    // Only the tint's alpha changes, and it is reset to 1 after this draw so later
                    // draws are opaque; red, green and blue are kept.
                    Color color = batch.getColor();
                    batch.setColor(color.r, color.g, color.b, alpha);
                    batch.draw(frame,
                            enemy.position.x - enemy.bounds.width / 2,  // x to bottom-left
                            enemy.position.y - enemy.bounds.height / 2, // y to bottom-left corner
                            enemy.bounds.width, enemy.bounds.height);   // set dimensions
                    batch.setColor(color.r, color.g, color.b, 1f);
                } else if (enemy.effectType == 13) {
                    batch.draw(Assets.volcanoNormal,
                            enemy.position.x - enemy.bounds.width / 2,  // x to bottom-left
                            enemy.position.y - enemy.bounds.height / 2, // y to bottom-left corner
                            enemy.bounds.width, enemy.bounds.height);   // set dimensions
                } else if (enemy.effectType == 14) {
                    batch.draw(Assets.volcanoHigh,
                            enemy.position.x - enemy.bounds.width / 2,  // x to bottom-left
                            enemy.position.y - enemy.bounds.height / 2, // y to bottom-left corner
                            enemy.bounds.width, enemy.bounds.height);   // set dimensions
                } else if (enemy.effectType == 15) {
                    batch.draw(Assets.volcanoGeyser,
                            enemy.position.x - enemy.bounds.width / 2,  // x to bottom-left
                            enemy.position.y - enemy.bounds.height / 2, // y to bottom-left corner
                            enemy.bounds.width, enemy.bounds.height);   // set dimensions
                }
                // Explosion effects are drawn for every enemy in the band, with or without fire.
                if (enemy.explosionEffect != null) {
                    enemy.explosionEffect.draw(batch, delta);
                }
            }
        }

        // markers
        for (Marker tok : state.tokens) {
            if (tok.position.y > state.player.position.y - 15) {
                // The sprite is offset 0.5 left and 0.2 down and sized by bounds. Unlike enemies,
                // the first marker above the band is drawn before the loop stops.
                batch.draw(Assets.boxExplosion,
                        tok.position.x - 0.5f,
                        tok.position.y - 0.2f,
                        tok.bounds.width,
                        tok.bounds.height);
                if (tok.position.y > state.player.position.y + 15) {
                    break;
                }
            }
        }

        // orbs
        for (Explosion orb : state.orbs) {
            if (orb.position.y > state.player.position.y - 15) {
                // Each orb's animation is timed by its own elapsed value and drawn as a 1 by 1
                // square centred on its position.
                frame = orb.sprite.getFrame(orb.elapsed, 0);
                batch.draw(frame,
                        orb.position.x - 0.5f,
                        orb.position.y - 0.5f, 1, 1);
                if (orb.position.y > state.player.position.y + 15) {
                    break;
                }
            }
        }

        // gems
        for (Blob gem : state.gems) {
            if (gem.position.y > state.player.position.y - 15) {
                // Offset by 0.5 on both axes but sized by bounds, so the frame is centred only
                // when bounds are 1 by 1.
                batch.draw(gem.frame,
                        gem.position.x - 0.5f, gem.position.y - 0.5f,
                        gem.bounds.width, gem.bounds.height);
                if (gem.position.y > state.player.position.y + 15) {
                    break;
                }
            }
        }

        // extra effects and explosions
        for (ParticleEffect effect : state.extras) {
            // Every non-null effect is advanced and drawn with no y cull.
            if (effect != null) {
                effect.draw(batch, delta);   
            }
        }

        // drop finished effects
        int i = 0;
        // i is not advanced after a removal because the next effect shifts into slot i. Example:
        // [done, done, live] removes index 0 twice and keeps live. An effect that finishes in this
        // frame's update is still drawn once above.
        while (i < state.extras.size()) {
            if (state.extras.get(i).isComplete()) {
                state.extras.remove(i);
                continue;
            }
            i++;
        }

        // hazards
        for (MovingHazard ring : state.rings) {
            // Hazards use a wider upper band: the loop stops after drawing the first ring more
            // than 45 above the player.
            if (ring.position.y > state.player.position.y - 15) {
                frame = Assets.alienAnim.getFrame(ring.elapsedTime, 0);
                batch.draw(frame, ring.position.x - ring.bounds.getWidth() / 2,
                        ring.position.y - ring.bounds.getHeight() / 2, ring.bounds.getWidth(), ring.bounds.getHeight());
                if (ring.position.y > state.player.position.y + 45) {
                    break;
                }
            }
            // The warning shows while the player is between 40 and 7.5 units below the ring.
            // Example: a ring at y 100 warns for a player above 60 and below 92.5. The 1-unit icon
            // sits at camera y + 5, 2.5 below the view top, at the ring's left edge.
            if (state.player.position.y > ring.position.y - 40 && state.player.position.y < ring.position.y - 7.5f) {
                // draw warning
                float iconW = 1.0f;
                float iconH = 1.0f;
                batch.draw(Assets.walienIcon, ring.position.x - ring.bounds.getWidth() / 2,
                        camera.position.y + 5.0f, iconW, iconH);
            }
        }

        // The ship is a 2-unit square centred on goalFlag and is culled only below the band.
        if (!hideBoss) {
            // boss lander
            if (state.goalFlag != null) {
                SmallBlob boss = state.goalFlag;
                if (boss.position.y > state.player.position.y - 15) {
                    batch.draw(Assets.spaceShip, boss.position.x - 1, boss.position.y - 1, 2, 2);
                }
            }
        }

        // draw selected blobs around player
        for (int slotIndex = 1; slotIndex <= 3; slotIndex++) {
            // Slots A, B and C are visited in order, and a null or unselected slot draws nothing.
            // The kind-to-frame mapping matches the linked enemy blob above.
            GridCell slotA = null;
            if (slotIndex == 1) {
                slotA = state.slotA;
            } else if (slotIndex == 2) {
                slotA = state.slotB;
            } else if (slotIndex == 3) {
                slotA = state.slotC;
            }
            if (slotA != null) {
                if (slotA.selected) {
                    if (slotA.kind != 0) {
                        if (slotA.kind == 1) {
                            frame = Assets.blobIdleInactive1;
                        } else if (slotA.kind == 2) {
                            frame = Assets.blobIdleBlarg1;
                        } else if (slotA.kind == 3) {
                            frame = Assets.blobIdleStein1;
                        } else {
                            frame = Assets.blobIdle1;
                        }
                    } else {
                        frame = Assets.blobIdle1;
                    }
                    // The blob is centred on bounds.x with its bottom edge half its height above
                    // bounds.y. The 2.5 by 2.1 ship drawn next is centred on bounds.x with its
                    // bottom at bounds.y, so it covers the lower part of the blob.
                    batch.draw(frame, slotA.bounds.x - slotA.width / 2, slotA.bounds.y + slotA.height / 2, slotA.width, slotA.height);
                    batch.draw(Assets.spaceShip, slotA.bounds.x - (1.25f), slotA.bounds.y, 2.5f, 2.1f);
                }
            }
        }
        // Closes the world pass and leaves the batch ended with blending on.
        batch.end();
    }
}
