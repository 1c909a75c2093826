/*
 * Holds one shared song player, a state number and a listener, and sets which instrument the
 * glockenspiel key player plays. Each select call loads the key sounds, clears
 * GlockenspielSoundPlayer's pool and stores the instrument name there. It then points player at a
 * fresh MediaPlayer.
 */
package w2

import android.content.Context
import android.media.MediaPlayer
import glockenspiel.GlockenspielSoundPlayer
import piano.SoundHelper as KeySounds

/**
 * NadaActivity's sounds and song player. A selected instrument's keys play through SoundPlayUtils,
 * which loads every instrument once, so no pool of the screen's own is handed in.
 */
object SoundHelper {
    var player = MediaPlayer()
    var state = 0
    var listener: PlaybackCallback? = null

    /**
     * Each public select only fixes the instrument name that select writes into
     * GlockenspielSoundPlayer.instrument.
     */
    fun selectGlockenspiel(context: Context) = select(context, "glockenspiel")

    fun selectXylophone(context: Context) = select(context, "xylophone")

    fun selectVibraphone(context: Context) = select(context, "vibraphone")

    fun selectMarimba(context: Context) = select(context, "marimba")

    // Gives the screen a new player too, as Back released the last one.
    private fun select(context: Context, instrument: String) {
        KeySounds.loadSounds(context)
        GlockenspielSoundPlayer.soundPool = null
        GlockenspielSoundPlayer.instrument = instrument
        player = MediaPlayer()
    }
}
