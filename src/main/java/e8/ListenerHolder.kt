/*
 * A single app-wide slot for one NotePlayer. It stays null until some code sets it.
 */
package e8

import ld.NotePlayer

/** The screen that shows a picked note sheet now. */
object ListenerHolder {
    var listener: NotePlayer? = null
}
