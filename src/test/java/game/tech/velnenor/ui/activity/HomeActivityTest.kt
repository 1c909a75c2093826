/*
 * Tests HomeActivity's buttons through its real layout. Each instrument button must start its
 * activity, and NadaActivity must get a type extra naming the instrument. The file viewer must
 * list recordings from the external cache and close on Back without finishing the activity. The
 * notes button must list notes read from the firestore.data file, keep its dialog across a
 * recreate and toast a picked note. Offline, it must toast the no-connection text.
 */
package game.tech.velnenor.ui.activity

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.ListView
import game.tech.balera.ui.activity.BeliraDoremi
import velnenor.music.android.ui.activity.BeliraWithRecording
import velnenor.music.android.ui.activity.NadaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import velnenor.music.android.R
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a fresh HomeActivity.
     */
    private val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
    private val home get() = controller.get()

    private fun click(id: Int) {
        home.findViewById<View>(id).performClick()
        shadowOf(getMainLooper()).idle()
    }

    @Test
    fun eachButtonStartsItsScreenWithItsExtra() {
        val screens = listOf(
            Triple(R.id.btnRecording, BeliraWithRecording::class.java, null),
            Triple(R.id.btnDoremi, BeliraDoremi::class.java, null),
            Triple(R.id.btnGlockenspiel, NadaActivity::class.java, "glockenspiel"),
            Triple(R.id.btnVibraphone, NadaActivity::class.java, "vibraphone"),
            Triple(R.id.btnMarimba, NadaActivity::class.java, "marimba"),
            Triple(R.id.btnXylophone, NadaActivity::class.java, "xylophone"),
        )
        for ((button, screen, type) in screens) {
            click(button)
            val started = shadowOf(home).nextStartedActivity
            assertEquals(screen.name, started.component!!.className)
            // A null type for the two Belira screens means they must receive no type extra at all.
            assertEquals(type, started.getStringExtra("type"))
        }
    }

    @Test
    fun theFileViewerListsASavedRecordingAndTakesBack() {
        // An empty file is enough, because only the file name is checked.
        File(home.externalCacheDir, "recording.mp3").writeText("")
        click(R.id.btnFileViewer)
        val viewer = home.supportFragmentManager.findFragmentById(R.id.fragment_file_viewer)!!
        assertEquals("recording.mp3", (viewer.view as ListView).adapter.getItem(0))

        // Back must remove the viewer fragment, not finish the activity.
        home.onBackPressed()
        shadowOf(getMainLooper()).idle()
        assertNull(home.supportFragmentManager.findFragmentById(R.id.fragment_file_viewer))
        assertFalse(home.isFinishing)
    }

    @Test
    fun theFirestoreButtonListsTheNotesOnlineShowsAPickedOneAndWarnsOffline() {
        val data = File.createTempFile("firestore", ".json")
        data.writeText("""{"notes": [{"title": "Ode", "note": "3 3 4 5"}]}""")
        // The property points the notes load at this file, and the finally block clears it so
        // later tests don't see it.
        System.setProperty("firestore.data", data.path)
        try {
            click(R.id.btnFirestore)
            // a rotation rebuilds the screen with its dialog
            controller.recreate()
            shadowOf(getMainLooper()).idle()
            val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            assertEquals("Ode", dialog.listView.adapter.getItem(0))
            shadowOf(dialog.listView).performItemClick(0)
            // The toast joins the title and the note with ": ".
            assertEquals("Ode: 3 3 4 5", ShadowToast.getTextOfLatestToast())
        } finally {
            System.clearProperty("firestore.data")
        }

        val connectivity = home.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Without an active network, the same button must show only the no_internet_connection
        // toast.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        click(R.id.btnFirestore)
        assertEquals(home.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast())
    }
}
