/*
 * A global dialog slot, plus a listener property that stores nothing itself: reads and writes go
 * to MyMusicListener.
 */
package dialog

import android.app.AlertDialog

import listener.OnScaleChangedListener

import sound.recorder.widget.listener.MyMusicListener

/** The bells screen's loading dialog, and its volume listener, which MyMusicListener holds. */
object LoadingDialogHolder {
    var dialog: AlertDialog? = null

    /**
     * The getter yields null when MyMusicListener holds a listener of another type, because as?
     * does not throw.
     */
    var listener: OnScaleChangedListener?
        get() = MyMusicListener.listener as? OnScaleChangedListener
        set(value) = MyMusicListener.setMyListener(value)
}
