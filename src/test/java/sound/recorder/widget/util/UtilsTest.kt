/*
 * Checks how Utils prints byte counts and millisecond durations, and that buildFileName puts a
 * timestamp of digit groups between the given prefix and suffix.
 */
package sound.recorder.widget.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UtilsTest {
    @Test
    fun formats() {
        // 1535 / 1024 is about 1.499 and prints as 1.49, so digits past the second decimal are cut
        // off rather than rounded.
        assertEquals("1.49 KB", Utils.getFormattedSize(1535))
        assertEquals("1024 KB", Utils.getFormattedSize(1024 * 1024))
        assertEquals("1.5 MB", Utils.getFormattedSize(1024 * 1024 * 3 / 2))
        assertEquals("1.99 GB", Utils.getFormattedSize(Int.MAX_VALUE))
        assertEquals("59 s", Utils.getFormattedDuration(59999))
        assertEquals("01:30", Utils.getFormattedDuration(90500))
        assertTrue(Utils.buildFileName("rec_", ".mp3").matches(Regex("rec_\\d\\d_\\d\\d_\\d{4}_\\d\\d_\\d\\d_\\d\\d\\.mp3")))
    }
}
