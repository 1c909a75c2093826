/*
 * Tests the gate screen that reads a belira_json remote config before opening the home screen.
 * startGate writes the value into a temporary JSON file and puts that file's path in the
 * remoteconfig.data property. clearConfig removes the property after each test, so the next test
 * starts offline. The cases cover a missing or unreadable config, maintenance, a forced update and
 * an optional update.
 */
package game.tech.velnenor.ui.activity

import android.app.Activity
import android.app.Dialog
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import org.junit.After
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
import velnenor.music.android.R
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BeforeSplashScreenTest {
    @After
    fun clearConfig() {
        System.clearProperty("remoteconfig.data")
    }

    /** Starts the gate with the given "belira_json" value (none: offline) and lets 4 s pass. */
    private fun startGate(config: String?): BeforeSplashScreen {
        if (config != null) {
            // $config goes in unquoted, so callers pass raw JSON: an object, or a quoted string
            // for the invalid case.
            val file = File.createTempFile("remoteconfig", ".json").apply { writeText("""{"belira_json": $config}""") }
            System.setProperty("remoteconfig.data", file.path)
        }
        val gate = Robolectric.buildActivity(BeforeSplashScreen::class.java).setup().get()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4))
        return gate
    }

    /**
     * A gate that started nothing yields null here, which counts as not opening home.
     */
    private fun opensHome(gate: Activity) =
        shadowOf(gate).nextStartedActivity?.component?.className == HomeActivity::class.java.name

    private fun message(dialog: Dialog) = dialog.findViewById<TextView>(R.id.tv_message).text.toString()

    @Test
    fun withoutRemoteConfigOrWithInvalidJsonTheGateOpensHome() {
        assertTrue(opensHome(startGate(null)))
        // A JSON string holding broken text, in place of an object, must still open home.
        assertTrue(opensHome(startGate("\"{not json\"")))
    }

    @Test
    fun maintenanceDialogExitsWithExit() {
        val gate = startGate("""{"showDialog": true, "maintenance": true}""")
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(gate.getString(R.string.dialog_maintenance), message(dialog))
        dialog.findViewById<View>(R.id.btn_primary).performClick()
        assertTrue(gate.isFinishing)
        // Exit must hand RESULT_OK with exit=true back to the caller and start nothing.
        assertEquals(Activity.RESULT_OK, shadowOf(gate).resultCode)
        assertTrue(shadowOf(gate).resultIntent.getBooleanExtra("exit", false))
        assertFalse(opensHome(gate))
    }

    @Test
    fun aForcedUpdateBlocksAndANewerVersionMayBeSkipped() {
        // A versionCode of 56 makes the dialog show. With forceUpdate set, the dialog has no
        // cancel button, cannot be cancelled and starts nothing.
        val blocked = startGate("""{"showDialog": true, "forceUpdate": true, "versionCode": 56}""")
        val blocking = ShadowDialog.getLatestDialog()
        assertEquals(blocked.getString(R.string.dialog_msg_update_app), message(blocking))
        assertEquals(View.GONE, blocking.findViewById<View>(R.id.btn_cancel).visibility)
        assertFalse(shadowOf(blocking).isCancelable)
        assertNull(shadowOf(blocked).nextStartedActivity)

        val gate = startGate("""{"showDialog": true, "versionCode": 56}""")
        val optional = ShadowDialog.getLatestDialog()
        assertEquals(gate.getString(R.string.dialog_msg_update_app_version), message(optional))
        optional.findViewById<View>(R.id.btn_cancel).performClick()
        // Home opens only after one more second of looper time, once the optional dialog is
        // cancelled.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(opensHome(gate))
    }
}
