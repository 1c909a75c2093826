/*
 * A tap always stops the given MediaPlayer first, then tells the activity to stop the disc through
 * the interface that its index selects.
 */
package handlers

import android.media.MediaPlayer
import android.view.View
import listener.RecordControlListener
import velnenor.music.android.ui.activity.BaseActivity
import w2.PlaybackCallback

/** A tap on the spinning disc stops the song player and the disc: 0 on BeliraWithRecording, 1 on NadaActivity. */
class PlayerClickListener(private val player: MediaPlayer, private val index: Int, private val activity: BaseActivity) :
    View.OnClickListener {

    override fun onClick(view: View) {
        player.stop()
        when (index) {
            // The cast throws ClassCastException if the activity lacks the interface for this
            // index. Any index other than 0 or 1 only stops the player.
            0 -> (activity as RecordControlListener).stopRotation()
            1 -> (activity as PlaybackCallback).onPlaybackStopped()
        }
    }
}
