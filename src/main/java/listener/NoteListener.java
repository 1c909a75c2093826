/*
 * Single-method callback that carries a NoteResult. ButtonClickListener implements it.
 */
package listener;

import note.NoteResult;

/** Told of the note sheet picked in a note dialog. */
public interface NoteListener {
    void onNoteResult(NoteResult result);
}
