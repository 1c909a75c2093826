/*
 * A single app-wide NoteShower slot. Each assignment replaces the previous one, and it is null
 * until set.
 */
package notes

import listener.NoteShower

/** The screen that shows a picked note sheet now. */
object NoteListenerHolder {
    var listener: NoteShower? = null
}
