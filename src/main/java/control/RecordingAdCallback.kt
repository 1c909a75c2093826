/*
 * Each run() makes one call to startRecording on the fragment it was built with.
 */
package control

import sound.recorder.widget.ui.fragment.VoiceRecordFragmentVertical

/** Runs once the ad asked for before recording is done with (shown or not): the recording starts. */
class RecordingAdCallback(isPlaying: Boolean, private val fragment: VoiceRecordFragmentVertical) : Runnable {
    override fun run() = fragment.startRecording()
}
