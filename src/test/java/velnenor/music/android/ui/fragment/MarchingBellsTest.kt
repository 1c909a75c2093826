/*
 * Hosts each marching bells screen fragment in a bare AppCompatActivity and drives it with raw
 * touches, taps and looper time. The note and tutorial sheets come from a JSON file named by the
 * firestore.data system property, which each test writes through firestore and tearDown clears.
 * The sheets open as a DialogFragment tagged "xxx", which sheet finds. Sounds are checked on the
 * shadow of SoundPlayUtils' pool, and keyboard labels by recording the text a keyboard draws.
 */
package velnenor.music.android.ui.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import dialog.LoadingDialogHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSoundPool
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import prefs.PreferenceHelper
import sound.recorder.widget.util.SpeedMarquee
import velnenor.music.android.R
import velnenor.music.android.SoundPlayUtils
import velnenor.music.android.SoundPlayUtilsTest
import java.io.File
import java.time.Duration
import java.util.Locale

/** The instrument screens, each hosted in a plain activity (GameActivity's NavHostFragment hosts them in the app). */
@RunWith(RobolectricTestRunner::class)
class MarchingBellsTest {

    /**
     * A getter rather than a stored value, so it is read fresh at each use.
     */
    private val idle get() = shadowOf(getMainLooper())

    /**
     * commitNow adds the fragment to the content view at once, and the idle runs whatever its
     * views posted; the controller is returned so a test can pause the activity.
     */
    private fun host(fragment: Fragment): ActivityController<AppCompatActivity> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle.idle()
        return controller
    }

    private fun touch(view: View, x: Float, y: Float, action: Int) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
    }

    // White key 10 of a keyboard with keyCount keys.
    private fun touchKey(fragment: Fragment, keyCount: Int, key: Float = 10.5f, id: Int = R.id.keyboard) {
        val keyboard = fragment.requireView().findViewById<View>(id)
        // x = width · key / keyCount: on a 1400-wide board of 14 keys, key 10.5 gives x 1050, the
        // middle of key 10, and y sits 5 above the bottom edge.
        touch(keyboard, keyboard.width * key / keyCount, keyboard.height - 5f, MotionEvent.ACTION_DOWN)
        touch(keyboard, keyboard.width * key / keyCount, keyboard.height - 5f, MotionEvent.ACTION_UP)
    }

    /**
     * Draws the view into a Canvas that records the string of every drawText call, so two sets of
     * labels can be compared without pixels.
     */
    private fun labels(view: View) = mutableListOf<String>().also { labels ->
        view.draw(object : Canvas() {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                labels.add(text)
            }
        })
    }

    private fun <T : View> Fragment.find(id: Int): T = requireView().findViewById(id)

    private fun sheet(activity: AppCompatActivity): RecyclerView {
        idle.idle()
        // Idling first lets the sheet's show transaction commit; the cast fails if no fragment is
        // tagged "xxx".
        val sheet = activity.supportFragmentManager.findFragmentByTag("xxx") as DialogFragment
        return sheet.requireView().findViewById<RecyclerView>(R.id.recycler_view)
    }

    /** Hosts the screen and picks the first note of its sheet. */
    private fun pickFirstNote(fragment: Fragment) = host(fragment).get().also { activity ->
        fragment.find<View>(R.id.iv_node).performClick()
        sheet(activity).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle.idle()
    }

    private fun firestore(json: String) {
        // deleteOnExit removes the temp file when the JVM exits, and tearDown clears the property
        // after each test.
        val file = File.createTempFile("firestore", ".json").apply { writeText(json); deleteOnExit() }
        System.setProperty("firestore.data", file.path)
    }

    @After
    fun tearDown() {
        System.clearProperty("firestore.data")
    }

    /**
     * Each bar screen is paired with the raw that key 10 of its 14-key board plays.
     */
    private val bars = listOf<Pair<() -> Fragment, Int>>(::MarchingBellsGlockenspiel to R.raw.g_21,
        ::MarchingBellsMarimba to R.raw.m_21, ::MarchingBellsVibraphone to R.raw.v_21, ::MarchingBellsXylophone to R.raw.y_21)

    @Test
    fun eachScreenPlaysATouchedKeyAndSwitchModeSwitchesItsLabels() {
        val sounds = shadowOf(SoundPlayUtilsTest.loadedPool())
        val screens = listOf<Pair<() -> Fragment, Int>>(::MarchingBellsDoremi to R.raw.belira_1_bawah_dua) + bars
        // MarchingBellsNumber1 joins only for the sound check; the continue below skips its mode
        // switch.
        for ((screen, raw) in screens + (::MarchingBellsNumber1 to R.raw.belira_1_bawah_dua)) {
            val fragment = screen()
            host(fragment)
            sounds.clearPlayed()
            // Boards that play belira_1_bawah_dua have 16 keys and the bars have 14, so the key
            // count is picked from the expected raw.
            touchKey(fragment, if (raw == R.raw.belira_1_bawah_dua) 16 else 14)
            assertTrue(fragment.javaClass.simpleName, sounds.wasResourcePlayed(raw))
            if (fragment is MarchingBellsNumber1) continue

            val before = labels(fragment.find(R.id.keyboard))
            fragment.find<View>(R.id.switchMode).performClick()
            // switchMode must change the list of drawn labels; the fragment's name serves as the
            // failure message.
            assertNotEquals(fragment.javaClass.simpleName, before, labels(fragment.find(R.id.keyboard)))
        }
    }

    @Test
    fun aNotePickedOnTheSheetRunsInTheMarqueeWhosePlusAndMinusChangeItsSpeed() {
        firestore("""{"notes": [{"title": "Twinkle", "note": "1 1 5 5 6 6 5"}]}""")
        for (screen in listOf<() -> Fragment>(::MarchingBellsDoremi) + bars.map { it.first }) {
            val fragment = screen()
            val activity = pickFirstNote(fragment)

            val marquee = fragment.find<SpeedMarquee>(R.id.tvRunningText)
            // The title and note of the first sheet entry are joined by " : ".
            assertEquals("Twinkle : 1 1 5 5 6 6 5", marquee.text.toString())
            assertEquals(View.VISIBLE, fragment.find<View>(R.id.tvSpeedPlus).visibility)
            assertEquals(View.VISIBLE, fragment.find<View>(R.id.tvSpeedMin).visibility)
            fragment.find<View>(R.id.tvSpeedPlus).performClick()
            // Plus raises the speed to 247, and minus then lowers it by 50 to 197.
            assertEquals(247f, marquee.speed)
            fragment.find<View>(R.id.tvSpeedMin).performClick()
            assertEquals(197f, marquee.speed)

            // the end of the pass brings the prompt back and hides the speed buttons
            idle.idleFor(Duration.ofSeconds(30))
            // computeScroll, which a parent calls while drawing, is run by hand because nothing
            // draws here.
            marquee.computeScroll()
            assertEquals(activity.getString(R.string.text_choose_not), marquee.text.toString())
            assertEquals(View.GONE, fragment.find<View>(R.id.tvSpeedPlus).visibility)
            assertEquals(View.GONE, fragment.find<View>(R.id.tvSpeedMin).visibility)
        }
    }

    @Test
    fun minusSlowsTheMarqueeTo25AtTheLeastAndThenHides() {
        firestore("""{"notes": [{"title": "Twinkle", "note": "1 1 5 5 6 6 5"}]}""")
        for (screen in listOf<() -> Fragment>(::MarchingBellsDoremi, ::MarchingBellsNumber) + bars.map { it.first }) {
            val fragment = screen()
            pickFirstNote(fragment)

            val marquee = fragment.find<SpeedMarquee>(R.id.tvRunningText)
            val minus = fragment.find<View>(R.id.tvSpeedMin)
            // Four minus taps from the starting speed end at the floor of 25, where minus hides;
            // MarchingBellsNumber joins this list too.
            repeat(4) { minus.performClick() }
            assertEquals(fragment.javaClass.simpleName, 25f, marquee.speed)
            assertEquals(View.GONE, minus.visibility)
            // from 50 too
            fragment.find<View>(R.id.tvSpeedPlus).performClick()
            minus.performClick()
            assertEquals(25f, marquee.speed)
            assertEquals(View.GONE, minus.visibility)
        }
    }

    /**
     * The "id" qualifier runs with the Indonesian resources, where the note button must stay
     * hidden.
     */
    @Test
    @Config(qualifiers = "id")
    fun aScreenBackFromTheBackStackSetsUpItsNewView() {
        for (screen in listOf<() -> Fragment>(::MarchingBellsDoremi, ::MarchingBellsNumber) + bars.map { it.first }) {
            val fragment = screen()
            val manager = host(fragment).get().supportFragmentManager
            // Replacing the screen and adding the change to the back stack destroys its view;
            // popBackStackImmediate builds a new one, and requireView in find reads that new view.
            manager.beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
            idle.idle()
            manager.popBackStackImmediate()
            // the note button is for English alone
            assertEquals(fragment.javaClass.simpleName, View.GONE, fragment.find<View>(R.id.iv_node).visibility)
        }
    }

    @Test
    fun writingBackgroundColorChangesTheBackgroundWhileResumed() {
        val fragment = MarchingBellsGlockenspiel()
        val controller = host(fragment)
        val store = PreferenceHelper(controller.get()).settings
        // commit writes at once, and while the screen is resumed its background follows at once
        // too.
        store.edit().putInt("backgroundColor", Color.RED).commit()
        assertEquals(Color.RED, (fragment.requireView().background as ColorDrawable).color)

        controller.pause()
        store.edit().putInt("backgroundColor", Color.BLUE).commit()
        assertEquals(Color.RED, (fragment.requireView().background as ColorDrawable).color)
    }

    @Test
    fun theTutorialSheetListsEnglishAndDeviceLanguageTutorialsAndPlaysThePickedOneStepByStep() {
        // The steps JSON sits inside the not_json string value, hence the escaped quotes: note 1
        // with no delay, then note 5 500 ms later, each pressed for 100 ms.
        val steps = """[{\"notes\": [\"1\"], \"delay\": 0, \"press\": 100}, {\"notes\": [\"5\"], \"delay\": 500, \"press\": 100}]"""
        // With the default locale set to "id", the sheet must show the id and en tutorials and
        // leave out fr.
        firestore("""{"tutorial": [{"name": "Lagu", "language": ["id"], "not_json": "$steps"},
            {"name": "Song", "language": ["en"], "not_json": "[]"}, {"name": "Chanson", "language": ["fr"], "not_json": "[]"}]}""")
        val locale = Locale.getDefault()
        // The default locale is restored in finally, so later tests run in their own locale.
        Locale.setDefault(Locale("id"))
        try {
            val sounds = shadowOf(SoundPlayUtilsTest.loadedPool())
            val fragment = MarchingBellsDoremi()
            val activity = host(fragment).get()
            fragment.find<View>(R.id.ivTutorial).performClick()
            val list = sheet(activity)
            val names = (0 until list.adapter!!.itemCount).map {
                list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvSongName).text.toString()
            }
            assertEquals(listOf("Lagu", "Song"), names)

            sounds.clearPlayed()
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvPlay).performClick()
            // Idling plays the first step at once; the second step waits out its 500 ms delay on
            // the looper clock.
            idle.idle()
            assertTrue(sounds.wasResourcePlayed(R.raw.belira_1_bawah_satu))
            assertFalse(sounds.wasResourcePlayed(R.raw.belira_5_bawah_dua))
            idle.idleFor(Duration.ofMillis(500))
            assertTrue(sounds.wasResourcePlayed(R.raw.belira_5_bawah_dua))
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun marchingBellsNumber1RecordsPressedKeysAndSavesThemAsJsonToShare() {
        val fragment = MarchingBellsNumber1()
        val activity = host(fragment).get()
        fragment.find<View>(R.id.btnRecord).performClick()
        // Key 7.5 of 16 is the middle of key 7, which is recorded as note "5".
        touchKey(fragment, 16, 7.5f)
        fragment.find<View>(R.id.btnStop).performClick()
        fragment.find<View>(R.id.btnSave).performClick()

        // Exactly one file starting with marching_record_ must be in the app's external files dir;
        // single fails on none or on several.
        val saved = activity.getExternalFilesDir(null)!!.listFiles()!!.single { it.name.startsWith("marching_record_") }
        assertTrue(saved.readText(), saved.readText().startsWith("""[{"notes":["5"],"delay":0,"press":"""))
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        // The share intent carries a content URI from the app's provider rather than a file path.
        assertEquals(Uri.parse("content://velnenor.music.android.provider/external_files/${saved.name}"),
            share.getParcelableExtra(Intent.EXTRA_STREAM))
    }

    @Test
    fun withoutAConnectionTheNoteAndTutorialButtonsShowTheNoInternetMessage() {
        val fragment = MarchingBellsDoremi()
        val activity = host(fragment).get()
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        for (button in listOf(R.id.iv_node, R.id.ivTutorial)) {
            // The toast record is reset for each button, so each check sees only the toast that
            // button raised.
            ShadowToast.reset()
            fragment.find<View>(button).performClick()
            idle.idle()
            assertEquals(activity.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast())
            assertNull(activity.supportFragmentManager.findFragmentByTag("xxx"))
        }
    }

    /** Tells of each sound loaded, the last one after the dialog is seen still showing. */
    private fun loadEverySound(sounds: ShadowSoundPool, dialog: Dialog) {
        val raws = R.raw::class.java.fields.map { it.getInt(null) }
        // Every raw but the first is reported loaded and the dialog must still show; runCatching
        // goes on past any raw whose notification throws.
        for (raw in raws.drop(1)) runCatching { sounds.notifyResourceLoaded(raw, true) }
        idle.idle()
        assertTrue(dialog.isShowing)

        runCatching { sounds.notifyResourceLoaded(raws[0], true) }
        // Polls up to 200 times, sleeping 10 ms and idling the main looper each time, so that both
        // work on other threads and work posted to the main looper get to run.
        for (i in 0 until 200) {
            if (!dialog.isShowing) break
            Thread.sleep(10)
            idle.idle()
        }
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theLoadingDialogClosesOnceEverySoundReportsLoaded() {
        // Clearing the instance gives this test a new SoundPlayUtils whose pool has none of its
        // loads reported yet.
        ReflectionHelpers.setStaticField(SoundPlayUtils::class.java, "instance", null)
        val sounds = shadowOf(SoundPlayUtilsTest.loadedPool())
        // Hosting the screen opens the loading dialog, which loadEverySound then watches close.
        host(MarchingBellsDoremi())
        loadEverySound(sounds, ShadowDialog.getLatestDialog())
    }

    @Test
    fun marchingBellsNumberClosesItsLoadingDialogPlaysATouchedKeyAndRunsAPickedNote() {
        ReflectionHelpers.setStaticField(SoundPlayUtils::class.java, "instance", null)
        val sounds = shadowOf(SoundPlayUtilsTest.loadedPool())
        // Cleared so that the dialog read after hosting is the one this screen set.
        LoadingDialogHolder.dialog = null
        val fragment = MarchingBellsNumber()
        val activity = host(fragment).get()
        loadEverySound(sounds, LoadingDialogHolder.dialog!!)

        sounds.clearPlayed()
        // MarchingBellsNumber's board has the id keyboard_bells and 16 keys.
        touchKey(fragment, 16, id = R.id.keyboard_bells)
        assertTrue(sounds.wasResourcePlayed(R.raw.belira_1_bawah_dua))

        firestore("""{"notes": [{"title": "Twinkle", "note": "1 1 5 5 6 6 5"}]}""")
        fragment.find<View>(R.id.iv_node).performClick()
        sheet(activity).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle.idle()
        assertEquals("Twinkle : 1 1 5 5 6 6 5", fragment.find<SpeedMarquee>(R.id.tvRunningText).text.toString())
        assertEquals(View.VISIBLE, fragment.find<View>(R.id.tvSpeedPlus).visibility)
    }

    @Test
    fun aPassStartedAfterTheMarqueesFirstLayoutGoesOnThroughTheNextLayout() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val marquee = SpeedMarquee(activity, Robolectric.buildAttributeSet().build())
        // The 300 by 50 size gives the marquee its first layout before the pass starts.
        activity.setContentView(marquee, ViewGroup.LayoutParams(300, 50))
        idle.idle()

        marquee.text = "Twinkle : 1 1 5 5 6 6 5"
        marquee.startScroll()
        // requestLayout after startScroll puts a second layout inside the running pass.
        marquee.requestLayout()
        idle.idle()
        assertFalse(marquee.stopped)
    }

    @Test
    fun aSpeedSetBeforeAnyPassIsKept() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val marquee = SpeedMarquee(activity, Robolectric.buildAttributeSet().build())
        marquee.setSpeed(300f)
        assertEquals(300f, marquee.speed)
    }
}
