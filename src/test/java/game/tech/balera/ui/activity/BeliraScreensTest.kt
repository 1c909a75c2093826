/*
 * Runs the same checks on BeliraDoremi and BeliraWithRecording. A touch on the keyboard must play
 * a note from the shared loaded pool, and the first entry of the note dialog must fill resultText.
 * With no active network, the data button must show the offline toast. The companion's touch is
 * the tap helper that the other screen tests reuse.
 */
package game.tech.balera.ui.activity

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import velnenor.music.android.R
import velnenor.music.android.SoundPlayUtilsTest

@RunWith(RobolectricTestRunner::class)
class BeliraScreensTest {
    @Test
    fun bothScreensPlayATouchedKeyShowAPickedNoteAndNeedANetworkForData() {
        // Both screens use one pool, so clearPlayed before each touch keeps the first screen's
        // sound from passing the second screen's check.
        val pool = SoundPlayUtilsTest.loadedPool()
        for (screenType in listOf(BeliraDoremi::class.java, BeliraWithRecording::class.java)) {
            val screen = Robolectric.buildActivity(screenType).setup().get()
            shadowOf(getMainLooper()).idle()

            // The first white key, at the keyboard's bottom left, plays pianika_1 on its own thread.
            shadowOf(pool).clearPlayed()
            touch(screen.findViewById(R.id.keyboard), 5f)
            var waited = 0
            // Polls for up to about 2 s (200 × 10 ms), because the sound plays off the main
            // thread.
            while (!shadowOf(pool).wasResourcePlayed(R.raw.belira_5_bawah_satu_4800_g) && waited++ < 200) Thread.sleep(10)
            assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.belira_5_bawah_satu_4800_g))

            screen.findViewById<View>(R.id.noteButton).performClick()
            shadowOf(getMainLooper()).idle()
            (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
            assertEquals("Scale in numbers: 1 2 3 4 5 6 7 1'", screen.findViewById<TextView>(R.id.resultText).text.toString())

            val connectivity = screen.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Removing the active network makes the data button take its offline branch.
            shadowOf(connectivity).setActiveNetworkInfo(null)
            screen.findViewById<View>(R.id.dataButton).performClick()
            assertEquals("No Internet Connection, Turn On Your Data", ShadowToast.getTextOfLatestToast())
        }
    }

    companion object {
        /** A tap at x near the bottom of the keyboard. */
        fun touch(keyboard: View, x: Float) {
            val time = SystemClock.uptimeMillis()
            // The tap lands 15 px above the bottom edge, so the view must already be laid out and
            // taller than 15 px for the tap to hit it.
            val y = keyboard.height - 15f
            keyboard.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
            // The up event keeps the down time and comes 50 ms later, so the two events form one
            // short tap.
            keyboard.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        }
    }
}
