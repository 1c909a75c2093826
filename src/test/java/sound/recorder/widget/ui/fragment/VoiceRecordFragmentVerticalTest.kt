/*
 * Drives the recorder card inside BeliraWithRecording through taps. It checks the card's
 * MediaRecorder through the fragment's mediaRecorder field and Robolectric's recorder shadow. The
 * tests cover the permission request, cancel and save, the waveform and timer while recording, and
 * a failed start or stop that must free the recorder. They also cover the notes button that a
 * settings tap makes visible on the next screen. widget and shown reach the fragment in
 * widgetLayout and the second child of its view.
 */
package sound.recorder.widget.ui.fragment

import android.Manifest
import android.app.Activity
import android.media.MediaRecorder
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import sound.recorder.widget.tools.RecorderWaveformView
import velnenor.music.android.R
import velnenor.music.android.ShadowRecorderDevice
import velnenor.music.android.ui.activity.BeliraWithRecording
import java.io.File
import java.time.Duration

/** The recorder card as BeliraWithRecording shows it. */
@RunWith(RobolectricTestRunner::class)
class VoiceRecordFragmentVerticalTest {
    private val idle get() = shadowOf(getMainLooper())

    private fun recorderScreen() = Robolectric.buildActivity(BeliraWithRecording::class.java).setup().get().also { idle.idle() }

    private fun Activity.tap(id: Int) {
        findViewById<View>(id).performClick()
        idle.idle()
    }

    private fun BeliraWithRecording.widget() = supportFragmentManager.findFragmentById(R.id.widgetLayout)!!

    /** The list or setting of the screen that the card opened, under its close button. */
    private fun BeliraWithRecording.shown() = (widget().view as ViewGroup).getChildAt(1)

    /**
     * Null while no recording runs, which is how the tests see that a recorder was never made or
     * has been let go.
     */
    private fun BeliraWithRecording.recorder() = ReflectionHelpers.getField<MediaRecorder?>(widget(), "mediaRecorder")

    @Test
    fun aTapRecordsOnceAllowedDeleteCancelsAndDoneSavesAFileThatTheListShows() {
        val screen = recorderScreen()
        // Without READ_MEDIA_AUDIO, the first tap only asks for it and creates no recorder.
        screen.tap(R.id.rlRecord)
        assertEquals(Manifest.permission.READ_MEDIA_AUDIO, shadowOf(screen).lastRequestedPermission.requestedPermissions[0])
        assertNull(screen.recorder())

        // Once the permission is granted, the next tap records at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        screen.tap(R.id.rlRecord)
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(screen.recorder()).state)
        assertEquals(screen.getString(R.string.record_started), ShadowToast.getTextOfLatestToast())
        // Kept before delete, so its released state can still be read after the field changes.
        val canceled = screen.recorder()!!
        screen.tap(R.id.deleteBtn)
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(canceled).state)
        assertEquals(screen.getString(R.string.record_canceled), ShadowToast.getTextOfLatestToast())

        screen.tap(R.id.rlRecord)
        val recorder = screen.recorder()!!
        // The waveform samples every 60 ms on the main looper, the timer ticks on a thread of its own.
        idle.idleFor(Duration.ofMillis(300))
        Thread.sleep(600)
        idle.idle()
        assertTrue(screen.findViewById<RecorderWaveformView>(R.id.playerView).amplitudes.size >= 5)
        assertNotEquals("00:00.00", screen.findViewById<TextView>(R.id.timerView).text.toString())

        screen.tap(R.id.doneBtn)
        assertEquals(screen.getString(R.string.record_saved), ShadowToast.getTextOfLatestToast())
        // The saved path comes from the recorder's output, and it must sit in the external cache.
        val saved = File(shadowOf(recorder).outputPath)
        assertEquals(screen.externalCacheDir, saved.parentFile)
        // Done must reset the timer text.
        assertEquals("00:00.00", screen.findViewById<TextView>(R.id.timerView).text.toString())

        screen.tap(R.id.listBtn)
        val list = screen.shown() as ListView
        // Uses any instead of index 0, because other files may already be in the cache.
        assertTrue((0 until list.adapter.count).any { list.adapter.getItem(it) == saved.name })
    }

    /** A recorder that got no sound yet, so stop() fails as on a device. */
    @Implements(MediaRecorder::class)
    class ShadowRecorderNoSound : ShadowRecorderDevice() {
        /**
         * Only stop is overridden, so start and every other call act as in ShadowRecorderDevice.
         */
        @Implementation
        override fun stop() = throw RuntimeException("stop failed.")
    }

    @Test
    @Config(shadows = [ShadowRecorderNoSound::class])
    fun aRecordingThatFailsToStartOrToStopIsFreedAndTheNextTapRecordsAgain() {
        val screen = recorderScreen()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        val cache = screen.externalCacheDir!!
        // Replacing the cache directory with a plain file makes the output path unusable. Starting
        // must then fail, leave no recorder and keep the done button hidden.
        cache.deleteRecursively()
        cache.createNewFile()
        screen.tap(R.id.rlRecord)
        assertNull(screen.recorder())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.doneBtn).visibility)

        // Removing that file lets the next start succeed. stop then throws, its message must be
        // toasted and the recorder must be released.
        cache.delete()
        screen.tap(R.id.rlRecord)
        val failed = screen.recorder()!!
        screen.tap(R.id.doneBtn)
        assertEquals("stop failed.", ShadowToast.getTextOfLatestToast())
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(failed).state)
        // A third tap shows that a new recorder starts after the failure.
        screen.tap(R.id.rlRecord)
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(screen.recorder()).state)
    }

    @Test
    fun theSettingsShowTheNotesButtonWhichListsTheNoteSheets() {
        val first = recorderScreen()
        // The notes button starts hidden.
        assertEquals(View.GONE, first.findViewById<View>(R.id.noteBtn).visibility)
        first.tap(R.id.settingBtn)
        // This tap on the shown setting must make the notes button visible on a new screen,
        // because the second screen taps it straight away.
        first.shown().performClick()

        val second = recorderScreen()
        second.tap(R.id.noteBtn)
        val notes = second.shown() as ListView
        assertEquals("Scale in numbers: 1 2 3 4 5 6 7 1'", notes.adapter.getItem(0))
    }
}
