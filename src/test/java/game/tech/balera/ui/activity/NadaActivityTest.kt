/*
 * Checks NadaActivity for each instrument type. The screen is started with the type extra, and a
 * keyboard tap must play that instrument's first bar from GlockenspielSoundPlayer's pool. Back
 * must then finish the screen and release that pool, which is read from the pool's mState field.
 */
package game.tech.balera.ui.activity

import android.content.Intent
import android.media.AudioPlaybackConfiguration
import glockenspiel.GlockenspielSoundPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import velnenor.music.android.R

@RunWith(RobolectricTestRunner::class)
class NadaActivityTest {
    @Test
    fun eachTypePlaysItsSoundsFromItsPoolAndReleasesItOnBackOrWhenRecreated() {
        val firstBars = mapOf("glockenspiel" to R.raw.g_11, "xylophone" to R.raw.y_11, "vibraphone" to R.raw.v_11, "marimba" to R.raw.m_11)
        for ((type, firstBar) in firstBars) {
            val intent = Intent(RuntimeEnvironment.getApplication(), NadaActivity::class.java).putExtra("type", type)
            val screen = Robolectric.buildActivity(NadaActivity::class.java, intent).setup().get()
            // Read after setup, so this is the pool that the screen made for this type.
            val pool = GlockenspielSoundPlayer.soundPool

            BeliraScreensTest.touch(screen.findViewById(R.id.keyboard), 5f)
            assertTrue(type, shadowOf(pool).wasResourcePlayed(firstBar))

            screen.onBackPressed()
            assertTrue(screen.isFinishing)
            assertEquals(AudioPlaybackConfiguration.PLAYER_STATE_RELEASED, ReflectionHelpers.getField<Int>(pool, "mState"))
        }
        // Started with no type extra. Recreating the screen must free the old pool and leave a new
        // pool that is not released.
        val rotated = Robolectric.buildActivity(NadaActivity::class.java).setup()
        val pool = GlockenspielSoundPlayer.soundPool
        rotated.recreate()
        assertEquals(AudioPlaybackConfiguration.PLAYER_STATE_RELEASED, ReflectionHelpers.getField<Int>(pool, "mState"))
        assertNotEquals(AudioPlaybackConfiguration.PLAYER_STATE_RELEASED, ReflectionHelpers.getField<Int>(GlockenspielSoundPlayer.soundPool, "mState"))
    }
}
