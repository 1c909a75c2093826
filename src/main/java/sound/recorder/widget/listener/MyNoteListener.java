/*
 * Static slot for one NoteListener, which ListenerRegistry also reads and writes.
 */
package sound.recorder.widget.listener;

/** Holds the screen that the note sheet tells of a picked note. */
public class MyNoteListener {
    public static NoteListener listener;

    public static void setMyListener(NoteListener myListener) {
        listener = myListener;
    }
}
