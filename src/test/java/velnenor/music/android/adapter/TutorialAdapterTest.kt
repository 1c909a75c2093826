/*
 * Builds a holder for the second of two tutorials, then checks that it shows that tutorial's name
 * and that tapping its play view passes the same tutorial to the adapter's callback.
 */
package velnenor.music.android.adapter

import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import velnenor.music.android.R
import velnenor.music.android.model.Tutorial

@RunWith(RobolectricTestRunner::class)
class TutorialAdapterTest {
    @Test
    fun handsTheClickedTutorialOn() {
        val songs = arrayListOf(Tutorial("Ibu Kita Kartini", "[]"), Tutorial("Hari Merdeka", "[]"))
        val played = mutableListOf<Tutorial>()
        val adapter = TutorialAdapter(songs) { played.add(it) }
        // A bare FrameLayout serves as the parent, so the item layout can be inflated without a
        // list.
        val holder = adapter.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.bindViewHolder(holder, 1)

        assertEquals("Hari Merdeka", holder.itemView.findViewById<TextView>(R.id.tvSongName).text)
        holder.itemView.findViewById<TextView>(R.id.tvPlay).performClick()
        assertEquals(listOf(songs[1]), played)
    }
}
