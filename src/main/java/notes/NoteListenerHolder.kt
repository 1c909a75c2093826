package notes

import listener.ActivityResultLauncher

/** The screen that shows a picked note sheet now. */
object NoteListenerHolder {
    var listener: ActivityResultLauncher? = null
}
