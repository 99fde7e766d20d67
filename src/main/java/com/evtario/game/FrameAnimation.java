/*
 * Fixed list of frames that share one duration, from which the frame for an elapsed time is
 * picked, either clamped to the last frame or looping.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public final class FrameAnimation {
    final float frameDuration;
    final TextureRegion[] frames;
    
    public FrameAnimation(final float frameDuration, final TextureRegion ... frames) {
        this.frameDuration = frameDuration;
        this.frames = frames;
    }
    
    public final TextureRegion getFrame(final float stateTime, final int loopMode) {
        // Truncating division gives the frame slot; the array needs at least one frame. For
        // example, with 0.25 s frames and 4 frames, stateTime 1.1 gives 4, which is clamped to 3
        // in mode 1 or wraps to 0 otherwise.
        int frameIndex = (int)(stateTime / this.frameDuration);
        // Mode 1 stops on the last frame, any other mode loops
        if (loopMode == 1) {
            frameIndex = Math.min(this.frames.length - 1, frameIndex);
        }
        else {
            frameIndex %= this.frames.length;
        }
        return this.frames[frameIndex];
    }
}
