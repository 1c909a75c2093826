package core

import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import velnenor.music.android.ui.fragment.BaseFragment

/**
 * Base of the bells screen: each lifecycle callback hands on to its step (onResumed, onPaused,
 * createView, setupView, onDestroyed, onViewDestroyed), and the rest hands on to BaseFragment.
 */
abstract class BaseBellsFragment : BaseFragment() {

    var preferences: SharedPreferences?
        get() = sharedPreferences
        set(value) {
            sharedPreferences = value
        }

    open fun onResumed() {}

    open fun onPaused() {}

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?): View?

    abstract fun setupView(view: View)

    open fun onDestroyed() {}

    open fun onViewDestroyed() {}

    override fun onResume() {
        super.onResume()
        onResumed()
    }

    override fun onPause() {
        super.onPause()
        onPaused()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        onDestroyed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onViewDestroyed()
    }

    fun handleError(msg: String?) = setLog(msg)

    fun attachIcon(view: ImageView?) = initAnim(view)

    fun applyContrast(hex: String) = setBottomStatusColor1(hex)

    /** The background colour chosen in the settings (white until one is), on the screen and the bar. */
    fun loadBackground() {
        val color = preferences?.getInt("backgroundColor", Color.WHITE) ?: return
        view?.setBackgroundColor(color)
        applyContrast(convertColorCodeToHex(color))
    }
}
