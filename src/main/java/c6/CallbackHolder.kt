/*
 * Global slot for one PlaybackCallback; it is null whenever none is set.
 */
package c6

import w2.PlaybackCallback

/** The screen that shows the song player's state now. */
object CallbackHolder {
    var callback: PlaybackCallback? = null
}
