/*
 * One click handler per button, chosen by index. Indexes 0 and 1 register this object in
 * ListenerHub and open a note dialog, so the dialog's pick comes back to onNoteResult, which
 * passes it on to the activity as a NoteShower or a NotePlayer. Indexes 2 and 3 change the
 * SpeedMarquee's speed and show or hide the slower button. Any exception thrown during a click
 * becomes an error toast instead of a crash.
 */
package handlers

import android.view.View
import dialog.DataDialogFragment
import dialog.NoteDialogFragment
import listener.ListenerHub
import listener.NoteListener
import note.NoteResult
import velnenor.music.android.R
import velnenor.music.android.SpeedMarquee
import velnenor.music.android.ui.activity.BaseActivity
import listener.NoteShower
import ld.NotePlayer

/**
 * The recorder screens' buttons: 0 the note sheets online (with a network only), 1 the app's note
 * sheets, either pick shown by the screen; 2 and 3 make the marquee faster and slower.
 */
class ButtonClickListener(private val activity: BaseActivity, private val index: Int) :
    View.OnClickListener, NoteListener {

    override fun onClick(view: View) {
        // Both views are looked up on every click, although only indexes 2 and 3 use them. If an
        // id is missing, the access below throws, and the catch turns that into a toast.
        val marquee = activity.findViewById<SpeedMarquee>(R.id.tvRunningText)
        val slower = activity.findViewById<View>(R.id.tvSpeedMin)
        try {
            when (index) {
                0 -> if (activity.isNetworkAvailable(activity)) pick(DataDialogFragment(), "xxx")
                    else activity.showMessage(activity.getString(R.string.no_internet_connection))
                1 -> pick(NoteDialogFragment(), "note")
                // Each tap adds 25 to the speed.
                2 -> {
                    slower.visibility = View.VISIBLE
                    marquee.setSpeed(marquee.speed + 25f)
                }
                // Each tap takes 50 off; the button hides only when the speed is then exactly 25.
                3 -> {
                    // For example, from a speed of 100, one faster tap gives 125, and two slower
                    // taps then give 75 and 25; only the second slower tap hides the button. Going
                    // from 100 straight down gives 50 and then 0, and the button stays visible.
                    marquee.setSpeed(marquee.speed - 50f)
                    if (marquee.speed == 25f) slower.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            activity.setToastError(e.message.toString())
        }
    }

    private fun pick(dialog: NoteDialogFragment, tag: String) {
        // The listener is set right before show, so the pick reports to this button's handler. A
        // later pick on any other button replaces it in the hub.
        ListenerHub.myListener = this
        dialog.show(activity.supportFragmentManager, tag)
    }

    override fun onNoteResult(result: NoteResult) {
        // An activity that implements both interfaces gets only showNote, because the first
        // matching branch wins. An activity that implements neither ignores the pick.
        when (activity) {
            is NoteShower -> activity.showNote(result)
            is NotePlayer -> activity.onNotePlayed(result)
        }
    }
}
