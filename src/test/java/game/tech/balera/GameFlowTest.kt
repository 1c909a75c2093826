/*
 * Robolectric tests that drive GameActivity and the splash screen through real clicks and the main
 * looper. Within a test, one lazily built GameActivity is shared. click and back idle the looper
 * after each action, so navigation and dialogs settle before the next assertion. shown reaches the
 * current destination through two fragment managers. The tests cover the splash delay, home
 * navigation, colour and sound settings, and MainActivity's key sound and colour picker.
 */
package game.tech.balera

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import game.tech.balera.ui.activity.BeliraScreensTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import prefs.PreferenceHelper
import velnenor.music.android.R
import velnenor.music.android.SoundPlayUtilsTest
import velnenor.music.android.ui.fragment.FragmentHome
import velnenor.music.android.ui.fragment.FragmentSettings
import velnenor.music.android.ui.fragment.MarchingBellsDoremi
import velnenor.music.android.ui.fragment.MarchingBellsGlockenspiel
import velnenor.music.android.ui.fragment.MarchingBellsMarimba
import velnenor.music.android.ui.fragment.MarchingBellsNumber
import velnenor.music.android.ui.fragment.MarchingBellsVibraphone
import velnenor.music.android.ui.fragment.MarchingBellsXylophone
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GameFlowTest {
    private val idle get() = shadowOf(getMainLooper())

    /**
     * Built on first use and then idled, so work posted during start-up finishes before a test
     * reads any views.
     */
    private val game by lazy { Robolectric.buildActivity(GameActivity::class.java).setup().get().also { idle.idle() } }

    /** The screen GameActivity's NavHostFragment shows. */
    private val shown: Fragment
        get() = game.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!

    private fun click(id: Int) {
        game.findViewById<View>(id).performClick()
        idle.idle()
    }

    private fun back() {
        game.onBackPressedDispatcher.onBackPressed()
        idle.idle()
    }

    @Test
    fun theSplashOpensTheGameOnceTwoSecondsAfterItsLastResumeAndFinishes() {
        val controller = Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        val splash = controller.get()
        // The pause and resume after 1 s restart the wait. Nothing has started 1.9 s after the
        // resume, and the game starts at exactly 2 s.
        idle.idleFor(Duration.ofMillis(1000))
        controller.pause().resume()
        idle.idleFor(Duration.ofMillis(1900))
        assertNull(shadowOf(splash).nextStartedActivity)
        idle.idleFor(Duration.ofMillis(100))
        assertEquals(GameActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // A second read is null, so exactly one start was queued.
        assertNull(shadowOf(splash).nextStartedActivity)
        assertTrue(splash.isFinishing)

        val left = Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        // A splash that is stopped before the delay ends never starts the game, even 3 s later.
        left.pause().stop()
        idle.idleFor(Duration.ofMillis(3000))
        assertNull(shadowOf(left.get()).nextStartedActivity)
    }

    @Test
    fun eachHomeButtonOpensItsScreenAndBackReturnsHomeWithoutTheBanner() {
        // Visibility is read from the banner's parent, which is the view this test expects to
        // change.
        val banner = game.findViewById<View>(R.id.bannerAdmob).parent as View
        assertEquals(View.VISIBLE, banner.visibility)
        val screens = mapOf(R.id.btnBellyrDoremi to MarchingBellsDoremi::class.java,
            R.id.btnBellyraAngka to MarchingBellsNumber::class.java, R.id.btnGlockenspiel to MarchingBellsGlockenspiel::class.java,
            R.id.btnMarimba to MarchingBellsMarimba::class.java, R.id.btnVibraPhone to MarchingBellsVibraphone::class.java,
            R.id.btnXylophone to MarchingBellsXylophone::class.java, R.id.btnSetting to FragmentSettings::class.java)
        for ((button, screen) in screens) {
            click(button)
            assertEquals(screen, shown.javaClass)
            back()
            assertEquals(FragmentHome::class.java, shown.javaClass)
        }
        // After the round trips, the banner must stay gone even when home is shown again.
        assertEquals(View.GONE, banner.visibility)
    }

    @Test
    fun aColourPickedInTheBackgroundOrThemeRowBecomesTheNumberScreensBackground() {
        // Each pair holds a settings row and the swatch id to pick in its dialog, and both rows
        // must end up setting the number screen's background.
        for ((row, colour) in listOf(R.id.itemBackground to R.id.b5, R.id.itemTheme to R.id.b7)) {
            click(R.id.btnSetting)
            click(row)
            val picker = ShadowDialog.getLatestDialog()
            val swatch = picker.findViewById<View>(colour)
            swatch.performClick()
            // Picking a swatch must close the picker by itself, with no extra button.
            assertFalse(picker.isShowing)
            back()

            click(R.id.btnBellyraAngka)
            // Both backgrounds must be plain ColorDrawables for the casts to work, and they are
            // compared by colour value.
            assertEquals((swatch.background as ColorDrawable).color, (shown.requireView().background as ColorDrawable).color)
            back()
        }
    }

    @Test
    fun theSoundRowKeepsTheKeysVolumeAndAboutShowsTheVersion() {
        click(R.id.btnSetting)
        click(R.id.itemSound)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Progress 40 must be stored as 0.4f, which is the progress divided by 100. The default 1f
        // shows only if nothing was written.
        shadowOf(dialog).view.let { it as SeekBar }.progress = 40
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle.idle()
        assertEquals(0.4f, PreferenceHelper(game).settings.getFloat("volumeAudio", 1f))

        click(R.id.itemAbout)
        assertEquals("1.121", shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).message)
    }

    @Test
    fun mainActivityPlaysATouchedKeyAndItsPickerStoresTheColourUnderColor() {
        // The pool is taken before MainActivity starts, and clearPlayed then drops anything played
        // during start-up, so only the touch counts.
        val pool = shadowOf(SoundPlayUtilsTest.loadedPool())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle.idle()
        pool.clearPlayed()
        BeliraScreensTest.touch(main.findViewById(R.id.keyboard), 5f)
        var waited = 0
        // The key sound plays on another thread, so the test polls up to 200 times at 10 ms, about
        // 2 s, before the final assertion.
        while (!pool.wasResourcePlayed(R.raw.belira_5_bawah_satu_4800_g) && waited++ < 200) Thread.sleep(10)
        assertTrue(pool.wasResourcePlayed(R.raw.belira_5_bawah_satu_4800_g))

        main.findViewById<View>(R.id.iv_colorPicker).performClick()
        val swatch = ShadowDialog.getLatestDialog().findViewById<View>(R.id.b1)
        swatch.performClick()
        val color = (swatch.background as ColorDrawable).color
        // The swatch colour must both be stored in color_pick under color and be painted on
        // linearBacground.
        assertEquals(color, main.getSharedPreferences("color_pick", Context.MODE_PRIVATE).getInt("color", 0))
        assertEquals(color, (main.findViewById<View>(R.id.linearBacground).background as ColorDrawable).color)
    }
}
