/*
 * Both methods have empty default bodies, so an implementer overrides only the ones it needs.
 */
package listener

import androidx.fragment.app.Fragment

/** A screen or recorder widget that takes part in recording; a screen may show fragments over itself. */
interface RecordingListener {
    fun showFragment(fragment: Fragment) {}

    fun postDelayedTask() {}
}
