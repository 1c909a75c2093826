/*
 * Checks that SoundPlayUtils plays a key's raw once the pool reports it loaded, and that init
 * right after releaseSoundPool builds a new pool. Loading runs off the test thread, so the tests
 * poll the private soundMap and mSoundPlayer fields by reflection.
 */
package velnenor.music.android

import android.media.SoundPool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class SoundPlayUtilsTest {
    @Test
    fun aKeyPlaysItsRawOnceLoadedAndAnUnknownKeyNothing() {
        val pool = loadedPool()
        // Only this one raw is reported loaded, and clearPlayed forgets anything played before, so
        // the checks below see only these two calls.
        shadowOf(pool).notifyResourceLoaded(R.raw.belira_2_bawah_satu, true)
        shadowOf(pool).clearPlayed()

        SoundPlayUtils.getInstance().playSound("pianika_0")
        // Every int field of R.raw is checked, so "pianika_0" played no sound at all.
        assertTrue(R.raw::class.java.fields.none { shadowOf(pool).wasResourcePlayed(it.getInt(null)) })

        SoundPlayUtils.getInstance().playSound("pianika_5")
        assertEquals(1, shadowOf(pool).getResourcePlaybacks(R.raw.belira_2_bawah_satu).size)
    }

    @Test
    fun initRightAfterAReleaseLoadsTheSoundsAgain() {
        // Clearing the static instance gives this test a new SoundPlayUtils with no state left by
        // earlier tests.
        ReflectionHelpers.setStaticField(SoundPlayUtils::class.java, "instance", null)
        val utils = SoundPlayUtils.getInstance()
        val old = loadedPool()
        for (raw in R.raw::class.java.fields) runCatching { shadowOf(old).notifyResourceLoaded(raw.getInt(null), true) }
        assertTrue(utils.isLoadComplete)

        utils.releaseSoundPool()
        utils.init(RuntimeEnvironment.getApplication())
        var pool: SoundPool? = null
        // Polls for up to about five seconds until the field holds a pool other than the released
        // one and soundMap has 123 entries again.
        for (tries in 0 until 500) {
            pool = ReflectionHelpers.getField(utils, "mSoundPlayer")
            if (pool != null && pool !== old && ReflectionHelpers.getField<Map<*, *>>(utils, "soundMap").size == 123) break
            Thread.sleep(10)
        }
        assertTrue(pool != null && pool !== old)
        // Reporting one raw on the new pool and hearing it play shows that playSound looks its
        // sounds up in that pool, not the old one.
        shadowOf(pool!!).notifyResourceLoaded(R.raw.belira_2_bawah_satu, true)
        utils.playSound("pianika_5")
        assertEquals(1, shadowOf(pool).getResourcePlaybacks(R.raw.belira_2_bawah_satu).size)
    }

    companion object {
        /** SoundPlayUtils' pool once init, which loads on an executor thread, has queued all its loads. */
        fun loadedPool(): SoundPool {
            val utils = SoundPlayUtils.getInstance()
            utils.init(RuntimeEnvironment.getApplication())
            val map = SoundPlayUtils::class.java.getDeclaredField("soundMap").apply { isAccessible = true }
            var tries = 0
            while ((map.get(utils) as Map<*, *>).size < 123 && tries++ < 500) Thread.sleep(10)
            return SoundPlayUtils::class.java.getDeclaredField("mSoundPlayer").apply { isAccessible = true }.get(utils) as SoundPool
        }
    }
}
