/*
 * Adapts the widget's NoteListener: onCallback passes its Note unchanged to onItemSelected, since
 * MusicItem is the same type. Implementers only write onItemSelected.
 */
package listener

import model.MusicItem

import sound.recorder.widget.listener.NoteListener
import sound.recorder.widget.notes.Note

/** Told of the note picked on the note sheet, which tells a NoteListener. */
interface OnItemSelectedListener : NoteListener {
    fun onItemSelected(item: MusicItem?)

    override fun onCallback(result: Note?) = onItemSelected(result)
}
