package velnenor.music.android

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The start command (README), not a test (the test run takes only *Test): starts the launcher
 * activity, or the one named by -Dstart, follows the screens it opens, taps the views named by
 * -Dclick (ids, comma-separated) in turn on the screen shown, following each screen a tap opens,
 * and prints the screen shown and the last toast.
 * The user allows the permissions the app asks for.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(*context.packageManager
            .getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        var activity = open(System.getProperty("start")?.let { Intent().setClassName(context, it) }
            ?: context.packageManager.getLaunchIntentForPackage(context.packageName), null)
        System.getProperty("click")?.split(",")?.forEach {
            activity!!.findViewById<View>(context.resources.getIdentifier(it, "id", context.packageName)).performClick()
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
            activity = open(shadowOf(activity).nextStartedActivity, activity)
        }
        println("Shown: ${activity!!.javaClass.name}")
        // A screen of a NavHostFragment, such as GameActivity's
        (activity as? FragmentActivity)?.supportFragmentManager?.primaryNavigationFragment
            ?.childFragmentManager?.primaryNavigationFragment?.let { println("Fragment: ${it.javaClass.name}") }
        print(activity.window.decorView)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            println("Dialog:")
            print(it.window!!.decorView)
        }
        ShadowToast.getTextOfLatestToast()?.let { println("Toast: $it") }
    }

    /** Starts the screen the intent names and then each screen that one opens; returns the last. */
    private fun open(first: Intent?, shown: Activity?): Activity? {
        var intent = first
        var activity = shown
        while (intent?.component != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            println("Started ${type.name}")
            activity = Robolectric.buildActivity(type, intent).setup().get()
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5))
            intent = shadowOf(activity).nextStartedActivity
        }
        return activity
    }

    private fun print(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println("  ${view.javaClass.simpleName}: ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { print(view.getChildAt(it)) }
    }
}
