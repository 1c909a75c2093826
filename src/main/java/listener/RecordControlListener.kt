/*
 * Callback that a screen implements to receive the current MediaPlayer, which may be null, and a
 * request to stop the rotation.
 */
package listener

import android.media.MediaPlayer

/** Told how the screen's song player stands, to show or stop the spinning disc. */
interface RecordControlListener {
    fun updatePlayerState(mPlayer: MediaPlayer?)

    fun stopRotation()
}
