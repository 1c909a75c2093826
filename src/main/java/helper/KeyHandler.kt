/*
 * A PianoKeyBoardAngka.KeyListener whose three callbacks are empty, so key events are received and
 * then dropped.
 */
package helper

import velnenor.music.android.setup.beliraAngka.KeyAngka
import velnenor.music.android.setup.beliraAngka.PianoKeyBoardAngka

/** The bells screen's key listener; the keyboard plays its keys itself. */
class KeyHandler(private val index: Int) : PianoKeyBoardAngka.KeyListener {
    override fun onKeyPressed(key: KeyAngka) {}

    override fun onKeyUp(key: KeyAngka) {}

    override fun currentFirstKeyPosition(position: Int) {}
}
