/*
 * One class serves four buttons; the index fixed at construction picks the action. binding is read
 * again on every click, so with the view gone the ?. chains do nothing.
 */
package core

import android.view.View

import sound.recorder.widget.ui.bottomSheet.BottomSheetNoteFirebase

import velnenor.music.android.ui.fragment.MarchingBellsNumber

/**
 * The bells screen's buttons: 0 stops the music, 1 and 2 speed the marquee up by 25 and down by
 * 50 to no less than 25 (where the slow button hides), 3 opens the note sheet when online.
 */
class BellsClickListener(private val fragment: MarchingBellsNumber, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val binding = fragment.binding
        try {
            when (index) {
                0 -> fragment.mainViewModel.stopMusic()
                1 -> {
                    binding?.leftButton?.visibility = View.VISIBLE
                    // Faster by 25 on each tap, with no upper limit: 100 becomes 125, and the slow
                    // button shows again.
                    binding?.marqueeText?.setSpeed(binding.marqueeText.speed + 25f)
                }
                2 -> {
                    // Slower by 50 but never below 25. 100 becomes 50. 60 gives 10, which is
                    // raised to 25, and that hides the slow button.
                    binding?.marqueeText?.setSpeed((binding.marqueeText.speed - 50f).coerceAtLeast(25f))
                    if (binding?.marqueeText?.speed == 25f) binding.leftButton.visibility = View.GONE
                }
                // activity is checked first because requireActivity throws when the fragment is
                // not attached.
                3 -> if (fragment.activity != null && fragment.isInternetConnected(fragment.requireActivity())) {
                    BottomSheetNoteFirebase().show(fragment.requireActivity().supportFragmentManager, "xxx")
                } else {
                    fragment.setToastTic(2, "${fragment.activity?.getString(sound.recorder.widget.R.string.no_internet_connection)}")
                }
            }
        } catch (e: Exception) {
            // An exception from any branch ends as an error toast with its message.
            fragment.setToastError(fragment.activity, "${e.message}")
        }
    }
}
