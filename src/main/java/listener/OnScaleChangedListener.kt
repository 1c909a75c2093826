/*
 * Adapts MusicListener: onVolumeAudio passes the volume, null included, to onScaleChanged, so
 * implementers only write that method.
 */
package listener

import sound.recorder.widget.listener.MusicListener

/** Told of a new volume, as a MusicListener is. */
interface OnScaleChangedListener : MusicListener {
    fun onScaleChanged(f: Float?)

    override fun onVolumeAudio(volume: Float?) = onScaleChanged(volume)
}
