/*
 * The statics live on the companion, so the whole process shares one player, track, mode and
 * listener, however many instances are built.
 */
package db

import android.content.Context
import android.media.MediaPlayer
import glockenspiel.GlockenspielKey
import listener.RecordControlListener
import model.SongItem
import piano.SoundHelper
import velnenor.music.android.keyBoardGlockenspiel.PianoKeyBoard

/**
 * The recorder screens' key listener: a key needs nothing beyond the sound its keyboard plays, so
 * every event is ignored. Its statics are BeliraWithRecording's song player, track and play mode.
 */
class RecorderCallbackHolder(index: Int) : PianoKeyBoard.PianoKeyBoardListener {

    override fun onKeyEvent(key: GlockenspielKey) {
    }

    companion object {
        /**
         * A player exists from the companion's first use, before initialize is ever called.
         */
        var player = MediaPlayer()
        var currentTrack: SongItem? = null
        var mode = 0
        var listener: RecordControlListener? = null

        // Loads the key sounds and gives the screen a new player, as Back released the last one.
        fun initialize(context: Context) {
            SoundHelper.loadSounds(context)
            // Code that kept a reference to the earlier player still holds that old object.
            player = MediaPlayer()
        }
    }
}
