/*
 * Satisfies Animation.AnimationListener with three empty callbacks, so setting it changes nothing
 * about how the animation runs.
 */
package handlers

import android.view.animation.Animation
import velnenor.music.android.ui.activity.BaseActivity

/** Set on the disc's rotation, which repeats until it is cleared: nothing to do at its steps. */
class AnimationEndListener(index: Int, activity: BaseActivity) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
