/*
 * A single app-wide NoteListener slot. Each assignment replaces the previous one, and it is null
 * until set.
 */
package listener

/** Holds the screen that the note dialogs hand a picked note sheet to. */
object ListenerHub {
    var myListener: NoteListener? = null
}
