/*
 * handleError, attachIcon and applyContrast only forward to the inherited setLog, initAnim and
 * setBottomStatusColor1.
 */
package core

import android.content.SharedPreferences
import android.graphics.Color
import android.widget.ImageView

import velnenor.music.android.ui.fragment.BaseFragment

/**
 * Base of the bells screen: its preferences and background, and its names for BaseFragment's members.
 */
abstract class BaseBellsFragment : BaseFragment() {

    var preferences: SharedPreferences?
        get() = sharedPreferences
        set(value) {
            // There is one backing value: reading or writing preferences goes straight to the
            // inherited sharedPreferences.
            sharedPreferences = value
        }

    fun handleError(msg: String?) = setLog(msg)

    fun attachIcon(view: ImageView?) = initAnim(view)

    fun applyContrast(hex: String) = setBottomStatusColor1(hex)

    /** The background colour chosen in the settings (white until one is), on the screen and the bar. */
    fun loadBackground() {
        // With no preferences it returns at once, and the background and bar keep their colours.
        val color = preferences?.getInt("backgroundColor", Color.WHITE) ?: return
        view?.setBackgroundColor(color)
        applyContrast(convertColorCodeToHex(color))
    }
}
