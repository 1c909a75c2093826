/*
 * A typed view of MyNoteListener's slot. Writing stores the value there, and reading gives null
 * when the stored listener is not an OnItemSelectedListener.
 */
package registry

import listener.OnItemSelectedListener

import sound.recorder.widget.listener.MyNoteListener

/** The note sheet's listener under this name; MyNoteListener holds it. */
object ListenerRegistry {
    var listener: OnItemSelectedListener?
        get() = MyNoteListener.listener as? OnItemSelectedListener
        set(value) = MyNoteListener.setMyListener(value)
}
