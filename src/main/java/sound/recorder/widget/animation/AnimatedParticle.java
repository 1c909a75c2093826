/*
 * Swaps a particle's bitmap through the frames of an AnimationDrawable as time passes. The
 * constructor starts on frame 0 and adds up every frame's duration. Each update first defers to
 * the parent particle update. If that succeeds, it finds the frame that covers the time elapsed
 * since the particle started. A looping animation wraps that time around the total, while a
 * one-shot animation ends the particle once the total is passed.
 */
package sound.recorder.widget.animation;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;

public class AnimatedParticle extends Particle {
    private AnimationDrawable mAnimationDrawable;
    private int mTotalTime;

    public AnimatedParticle(AnimationDrawable animationDrawable) {
        this.mAnimationDrawable = animationDrawable;
        // Every frame is cast to BitmapDrawable, both here and in update, so a frame of any other
        // drawable type throws ClassCastException.
        this.mImage = ((BitmapDrawable) this.mAnimationDrawable.getFrame(0)).getBitmap();
        this.mTotalTime = 0;
        for (int i = 0; i < this.mAnimationDrawable.getNumberOfFrames(); i++) {
            this.mTotalTime += this.mAnimationDrawable.getDuration(i);
        }
    }

    public boolean update(long miliseconds) {
        boolean update = super.update(miliseconds);
        if (update) {
            long actualTime = miliseconds - this.mStartingMillisecond;
            if (actualTime > this.mTotalTime) {
                if (this.mAnimationDrawable.isOneShot()) {
                    // A one-shot animation reports false once it has played through, even though
                    // the parent update returned true.
                    return false;
                }
                // Example: frames of 100 and 200 ms give a total of 300, so 450 ms elapsed becomes
                // 150 and the loop below picks the second frame.
                actualTime %= this.mTotalTime;
            }
            long totalTime = 0;
            for (int i = 0; i < this.mAnimationDrawable.getNumberOfFrames(); i++) {
                totalTime += this.mAnimationDrawable.getDuration(i);
                // Picks the first frame whose cumulative end time is strictly past the elapsed
                // time, so at exactly 100 ms the second frame is shown.
                if (totalTime > actualTime) {
                    this.mImage = ((BitmapDrawable) this.mAnimationDrawable.getFrame(i)).getBitmap();
                    break;
                }
            }
        }
        return update;
    }
}
