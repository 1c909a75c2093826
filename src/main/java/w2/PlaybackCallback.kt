/*
 * Two callbacks that carry a song player's state to the screen.
 */
package w2

import android.media.MediaPlayer

/** Told how the screen's song player stands, to show or stop the spinning disc. */
interface PlaybackCallback {
    fun onMediaPlayerChanged(mediaPlayer: MediaPlayer?)

    fun onPlaybackStopped()
}
