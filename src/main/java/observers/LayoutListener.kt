/*
 * One-shot layout callback. On the first global layout it unregisters itself, then restarts the
 * fragment's marquee from the scroll offset saved in the view model.
 */
package observers

import android.view.ViewTreeObserver

import velnenor.music.android.ui.fragment.MarchingBellsNumber

/** After the marquee's first layout, removes itself and resumes the marquee where it stood. */
class LayoutListener(private val fragment: MarchingBellsNumber, private val index: Int) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val marquee = fragment.binding?.marqueeText
        // Unregistering comes first, so later layouts, including those the scroll itself triggers,
        // do not restart the marquee again. If binding is already null, nothing happens.
        marquee?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        marquee?.startScrollAfterUpdate(fragment.mainViewModel.scrollPosition)
    }
}
