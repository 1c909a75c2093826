/*
 * A single app-wide RecordControlListener slot. It is null until set and replaced on each
 * assignment.
 */
package playback

import listener.RecordControlListener

/** The screen that shows the song player's state now. */
object PlaybackListenerHolder {
    var listener: RecordControlListener? = null
}
