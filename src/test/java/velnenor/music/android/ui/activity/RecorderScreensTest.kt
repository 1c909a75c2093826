/*
 * Opens each screen reachable from HomeActivity's buttons under Robolectric. For each one it
 * checks the keyboard sound, the note marquee and its speed buttons, the offline toast, playback
 * with the spinning disc, the close button, and the release of the player on back. open taps a
 * home button and builds the activity it started, while tap clicks and then idles the main looper
 * so posted work runs before the checks.
 */
package velnenor.music.android.ui.activity

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import db.RecorderCallbackHolder
import game.tech.balera.ui.activity.BeliraScreensTest
import game.tech.velnenor.ui.activity.BeforeSplashScreen
import game.tech.velnenor.ui.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import prefs.PreferenceHelper
import sound.recorder.widget.ui.fragment.VoiceRecordFragmentVertical
import velnenor.music.android.R
import velnenor.music.android.SoundPlayUtilsTest
import velnenor.music.android.SpeedMarquee
import w2.SoundHelper
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RecorderScreensTest {
    /**
     * JUnit builds a new instance for each test, so every test starts from its own HomeActivity.
     */
    private val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    private fun open(button: Int): BaseActivity {
        home.findViewById<View>(button).performClick()
        val intent = shadowOf(home).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<BaseActivity>, intent).setup().get()
        shadowOf(getMainLooper()).idle()
        return screen
    }

    private fun BaseActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        shadowOf(getMainLooper()).idle()
    }

    /** The list or setting of the screen that the recorder card opened, under its close button. */
    private fun BaseActivity.shown() = (findViewById<View>(R.id.closeBtn).parent as ViewGroup).getChildAt(1)

    private fun BaseActivity.player() = if (this is NadaActivity) SoundHelper.player else RecorderCallbackHolder.player

    @Test
    fun eachScreenFromHomePlaysAKeyShowsAPickedNoteAtTheChosenSpeedAndReleasesItsPlayerOnBack() {
        // loadedPool initialises SoundPlayUtils and waits until its loads are queued, so the first
        // touch can play.
        val pool = SoundPlayUtilsTest.loadedPool()
        // Each home button is paired with the raw that its keyboard's first touched key plays.
        val firstKeys = mapOf(R.id.btnRecording to R.raw.belira_5_bawah_satu_4800_g, R.id.btnGlockenspiel to R.raw.g_11,
            R.id.btnVibraphone to R.raw.v_11, R.id.btnMarimba to R.raw.m_11, R.id.btnXylophone to R.raw.y_11)
        for ((button, firstKey) in firstKeys) {
            val screen = open(button)

            // The belira keyboard plays on a thread of its own.
            shadowOf(pool).clearPlayed()
            BeliraScreensTest.touch(screen.findViewById(R.id.keyboard), 5f)
            var waited = 0
            // Polls up to 200 times at 10 ms, two seconds in all, for the sound from the
            // keyboard's thread.
            while (!shadowOf(pool).wasResourcePlayed(firstKey) && waited++ < 200) Thread.sleep(10)
            assertTrue(shadowOf(pool).wasResourcePlayed(firstKey))

            screen.findViewById<View>(R.id.btnNote).performClick()
            // Idling lets the note dialog show; its first item is the scale in numbers checked
            // below.
            shadowOf(getMainLooper()).idle()
            (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
            val marquee = screen.findViewById<SpeedMarquee>(R.id.tvRunningText)
            assertEquals("Scale in numbers: 1 2 3 4 5 6 7 1'", marquee.text.toString())
            screen.findViewById<View>(R.id.tvSpeedPlus).performClick()
            // Plus raises the speed to 247, and minus then lowers it by 50 to 197.
            assertEquals(247f, marquee.speed)
            screen.findViewById<View>(R.id.tvSpeedMin).performClick()
            assertEquals(197f, marquee.speed)

            val connectivity = screen.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // With no active network, tapping the online button ends in the no-connection toast.
            shadowOf(connectivity).setActiveNetworkInfo(null)
            screen.findViewById<View>(R.id.btnOnline).performClick()
            assertEquals(screen.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast())

            // The player is read before back, and back leaves it in the END state that release
            // puts a MediaPlayer in.
            val player = screen.player()
            screen.onBackPressed()
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
            assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
            assertTrue(screen.isFinishing)
        }
    }

    @Test
    fun aSongOrARecordingPickedInTheCardsListPlaysAndTurnsTheDiscUntilTappedOrDone() {
        // The gate keeps showListSong, so the card shows its cover button for the songs.
        Robolectric.buildActivity(BeforeSplashScreen::class.java).setup()
        // An empty record.mp3 is written to home's external cache dir before any screen opens;
        // every screen of the app sees the same directory.
        File(home.externalCacheDir, "record.mp3").writeText("")
        // Every source reports 60 000 ms and no preparation delay, so a track ends after one
        // minute of looper time.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        for (button in listOf(R.id.btnRecording, R.id.btnMarimba)) {
            val screen = open(button)
            val disc = screen.findViewById<View>(R.id.ivStop)
            assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.coverBtn).visibility)
            // coverBtn opens the song list that shown reads.
            screen.tap(R.id.coverBtn)
            (screen.shown() as ListView).performItemClick(null, 0, 0)
            assertTrue(screen.player().isPlaying)
            if (screen is BeliraWithRecording) assertEquals("Hari Merdeka", RecorderCallbackHolder.currentTrack!!.title)
            // While a track plays, the disc shows with an animation running; tapping the disc
            // stops the player and hides it.
            assertEquals(View.VISIBLE, disc.visibility)
            assertNotNull(disc.animation)
            screen.tap(R.id.ivStop)
            assertFalse(screen.player().isPlaying)
            assertEquals(View.GONE, disc.visibility)

            (screen.shown() as ListView).performItemClick(null, 6, 0)
            assertTrue(screen.player().isPlaying)
            assertEquals(View.VISIBLE, disc.visibility)
            // A minute of looper time reaches the 60 000 ms end, and completion hides the disc
            // without a tap.
            shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(1))
            assertEquals(View.GONE, disc.visibility)
        }
    }

    @Test
    fun theCloseButtonBringsTheCardBackFromEachScreenItOpens() {
        PreferenceHelper(home).preferences.edit().putBoolean("showNote", true).apply()
        val screen = open(R.id.btnRecording)
        for (button in listOf(R.id.songBtn, R.id.settingBtn, R.id.noteBtn)) {
            // Each of the three buttons replaces the card, and closeBtn must bring
            // VoiceRecordFragmentVertical back into widgetLayout every time, not just the first.
            screen.tap(button)
            screen.tap(R.id.closeBtn)
            assertTrue(screen.supportFragmentManager.findFragmentById(R.id.widgetLayout) is VoiceRecordFragmentVertical)
        }
    }

    @Test
    fun aSheetTappedInTheNotesListShowsInTheMarqueeOfEachScreen() {
        PreferenceHelper(home).preferences.edit().putBoolean("showNote", true).apply()
        for (button in listOf(R.id.btnRecording, R.id.btnXylophone)) {
            val screen = open(button)
            // noteBtn opens the notes list, whose item 1 is the scale in do re mi.
            screen.tap(R.id.noteBtn)
            (screen.shown() as ListView).performItemClick(null, 1, 0)
            assertEquals("Scale in do re mi: do re mi fa sol la si do'", screen.findViewById<SpeedMarquee>(R.id.tvRunningText).text.toString())
        }
    }
}
