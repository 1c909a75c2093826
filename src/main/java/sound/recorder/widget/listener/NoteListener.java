/*
 * Single callback that takes the picked Note, which may be null.
 */
package sound.recorder.widget.listener;

import sound.recorder.widget.notes.Note;

/** Told of the note picked on the note sheet. */
public interface NoteListener {
    void onCallback(Note result);
}
