/*
 * A slot of the same type as RecorderCallbackHolder but separate from it, so setting one leaves
 * the other untouched.
 */
package recording

import listener.RecordingListener

/** The screen that is recording now. */
object RecordingListenerHolder {
    var listener: RecordingListener? = null
}
