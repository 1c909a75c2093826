/*
 * Callback pair that a screen implements to host a given fragment and to hide a layout.
 */
package ld

import androidx.fragment.app.Fragment

/** A screen that shows fragments over itself and hides its intro panel. */
interface RecordingListener {
    fun openFragment(fragment: Fragment)

    fun hideLayout()
}
