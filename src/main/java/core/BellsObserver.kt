/*
 * One instance is built per observed value, and the index picks the branch. binding is read again
 * for every value, so once the view is gone each update does nothing.
 */
package core

import android.view.View

import dialog.LoadingDialogHolder

import velnenor.music.android.ui.fragment.MarchingBellsNumber

/**
 * What the bells screen shows of its view models: 0 playing (the stop icon turns), 1 the picked
 * note (it runs in the marquee), 2 all sounds loaded (the loading dialog closes).
 */
class BellsObserver(private val fragment: MarchingBellsNumber, private val index: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val binding = fragment.binding
        when (index) {
            // Only a Boolean true starts the animation; false, null or anything else stops it and
            // hides the icon.
            0 -> if (value == true) {
                binding?.iconView?.visibility = View.VISIBLE
                binding?.iconView?.startAnimation(fragment.getMPanAnim())
            } else {
                binding?.iconView?.clearAnimation()
                binding?.iconView?.visibility = View.GONE
            }
            // An empty note puts back the prompt and hides the speed buttons.
            1 -> if ("$value".isNotEmpty()) {
                binding?.rightButton?.visibility = View.VISIBLE
                binding?.leftButton?.visibility = View.VISIBLE
                // The value is shown through its string form, so any type can arrive here.
                binding?.marqueeText?.text = "$value"
                binding?.marqueeText?.startScroll()
            } else {
                binding?.marqueeText?.text = fragment.activity?.getString(sound.recorder.widget.R.string.text_choose_not)
                binding?.marqueeText?.pauseScroll()
                binding?.rightButton?.visibility = View.GONE
                binding?.leftButton?.visibility = View.GONE
            }
            // The dialog closes only while the fragment is added and a dialog is held.
            2 -> if (value == true && fragment.isAdded) LoadingDialogHolder.dialog?.dismiss()
        }
    }
}
