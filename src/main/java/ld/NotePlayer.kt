/*
 * Callback that a screen implements to receive a picked NoteEvent or a note text that may be null.
 */
package ld

import nd.NoteEvent

/** Shows a picked note sheet, or a text, in the screen's marquee. */
interface NotePlayer {
    fun onNotePlayed(sound: NoteEvent)

    fun showNoteText(note: String?)
}
