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
 * Base of the bells screen: the lifecycle goes to its one-letter steps (onResume C, onPause B,
 * onCreateView v, onViewCreated G, onDestroy w, onDestroyView x), and the rest hands on to
 * BaseFragment.
 */
abstract class BaseBellsFragment : BaseFragment() {

    var preferences: SharedPreferences?
        get() = sharedPreferences
        set(value) {
            sharedPreferences = value
        }

    open fun C() {}

    open fun B() {}

    abstract fun v(inflater: LayoutInflater, container: ViewGroup?): View?

    abstract fun G(view: View)

    open fun w() {}

    open fun x() {}

    override fun onResume() {
        super.onResume()
        C()
    }

    override fun onPause() {
        super.onPause()
        B()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        v(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        G(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        w()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        x()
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
