/*
 * Records timed chords from key presses: keys pressed while others are held join one pending
 * chord, and releasing the last held key saves it as a Note with its gap since the previous chord
 * and its held duration. startRecording must run first, since every handler returns early while
 * isRecording is false.
 */
package velnenor.music.android

import androidx.lifecycle.ViewModel
import velnenor.music.android.model.Note
import com.google.gson.Gson

class RecordViewModel : ViewModel() {

    private val recordedNotes = mutableListOf<Note>()
    private val pendingNotes = mutableListOf<String>()
    /**
     * Keys currently held, mapped to their press time; the chord closes when this map becomes
     * empty.
     */
    private val activeKeys = mutableMapOf<String, Long>()
    // Press times of the pending notes, kept until their chord is saved.
    private val pressTimes = mutableMapOf<String, Long>()

    private var startTime: Long = 0
    /**
     * Offset of the last saved chord's release from startTime; zero stands for no chord saved yet.
     */
    private var lastTimestamp: Long = 0
    var isRecording = false

    fun startRecording() {
        recordedNotes.clear()
        activeKeys.clear()
        pressTimes.clear()
        pendingNotes.clear()
        startTime = System.currentTimeMillis()
        lastTimestamp = 0
        isRecording = true
    }

    fun stopRecording() {
        isRecording = false
        if (pendingNotes.isNotEmpty() && activeKeys.isNotEmpty()) {
            saveChordOnRelease(System.currentTimeMillis())
        }
    }

    fun onKeyPressed(key: String) {
        if (!isRecording ) return

        // A key pressed twice before its chord closes is listed once, and its press time moves to
        // the later press.
        if (!pendingNotes.contains(key)) {
            pendingNotes.add(key)
        }

        activeKeys[key] = System.currentTimeMillis()
        pressTimes[key] = activeKeys.getValue(key)
    }

    fun onKeyUp(key: String) {
        if (!isRecording ) return
        // Releasing a key that is not held does nothing.
        val startTimeOfKey = activeKeys.remove(key)
        startTimeOfKey?.let {
            val endTime = System.currentTimeMillis()
            if (activeKeys.isEmpty()) {
                saveChordOnRelease(endTime)
            }
        }
    }

    private fun saveChordOnRelease(currentTime: Long) {
        if (pendingNotes.isEmpty()) return

        // Example: start at 1000, keys pressed at 1100 and 1150, all released at 1400, giving
        // absoluteTime 400, duration 300 and gap 0; a next chord released at 1900 gets gap 500.
        val absoluteTime = currentTime - startTime
        // Each pending key is dropped from activeKeys and pressTimes here; the chord's press
        // starts at its earliest key.
        val earliestStartTime = pendingNotes.asSequence()
            .map { activeKeys.remove(it); pressTimes.remove(it) ?: currentTime }
            .minOrNull() ?: currentTime

        val duration = currentTime - earliestStartTime
        val timeGap = if (lastTimestamp != 0L) absoluteTime - lastTimestamp else 0L

        lastTimestamp = absoluteTime
        recordedNotes.add(Note(pendingNotes.toList(), timeGap, duration))
        pendingNotes.clear()
    }

    fun exportToJson(): String {
        return Gson().toJson(recordedNotes)
    }

    fun hasData() = recordedNotes.isNotEmpty()
}
