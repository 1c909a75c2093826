package velnenor.music.android

import android.media.SoundPool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SoundPlayUtilsTest {
    @Test
    fun aKeyPlaysItsRawOnceLoadedAndAnUnknownKeyNothing() {
        val pool = loadedPool()
        shadowOf(pool).notifyResourceLoaded(R.raw.belira_2_bawah_satu, true)
        shadowOf(pool).clearPlayed()

        SoundPlayUtils.getInstance().playSound("pianika_0")
        assertTrue(R.raw::class.java.fields.none { shadowOf(pool).wasResourcePlayed(it.getInt(null)) })

        SoundPlayUtils.getInstance().playSound("pianika_5")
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
