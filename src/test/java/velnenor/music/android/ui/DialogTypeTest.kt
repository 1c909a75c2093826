/*
 * Shows DialogType in a plain activity, taps each of its two choices and checks the answers its
 * callback gets, then checks that a shown dialog survives recreation.
 */
package velnenor.music.android.ui

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper.getMainLooper
import velnenor.music.android.R

@RunWith(RobolectricTestRunner::class)
class DialogTypeTest {
    @Test
    fun numberAnswersTrueAndDoremiFalseAndTheDialogOutlivesARotation() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = controller.get()
        val answers = mutableListOf<Boolean>()
        for (id in listOf(R.id.tvNumber, R.id.tvDoremi)) {
            val dialog = DialogType { answers.add(it) }
            dialog.show(activity.supportFragmentManager, "type")
            // This idle lets show's transaction commit so that dialog exists; the second idle lets
            // the dismiss finish, after which the fragment is no longer added.
            shadowOf(getMainLooper()).idle()
            dialog.dialog!!.findViewById<TextView>(id).performClick()
            shadowOf(getMainLooper()).idle()
            assertFalse(dialog.isAdded)
        }
        assertEquals(listOf(true, false), answers)

        DialogType { answers.add(it) }.show(activity.supportFragmentManager, "type")
        shadowOf(getMainLooper()).idle()
        // recreate destroys and rebuilds the activity, so the fragment found here comes from the
        // new fragment manager's restored state.
        controller.recreate()
        assertTrue(controller.get().supportFragmentManager.findFragmentByTag("type") is DialogType)
    }
}
