/*
 * Callback that a screen implements to receive a picked model.Note, which is note.NoteResult, or
 * plain text.
 */
package listener

import model.Note

/** Shows a picked note sheet, or a text, in the screen's marquee. */
interface NoteShower {
    fun showNote(mNote: Note)

    fun showText(value: String)
}
