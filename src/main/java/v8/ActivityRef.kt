/*
 * One global slot for a RecordingListener, null until one registers.
 */
package v8

import ld.RecordingListener

/** The screen that is recording now. */
object ActivityRef {
    var activity: RecordingListener? = null
}
