/*
 * A single app-wide RecordingListener slot. It is null until set and replaced on each assignment.
 */
package recorderholder

import listener.RecordingListener

/** The recorder widget that is shown now. */
object RecorderCallbackHolder {
    var listener: RecordingListener? = null
}
