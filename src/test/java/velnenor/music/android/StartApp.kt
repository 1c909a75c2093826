/*
 * follow builds the activity each intent names, idles the main looper and repeats with the
 * activity that one started, leaving the last in activity. Each -Dclick entry is then tapped, the
 * screen is drawn for five seconds of looper time, and follow runs again. At the end the printout
 * walks the view trees of the last activity and the showing dialog.
 */
package velnenor.music.android

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The start command (README), not a test (the test run takes only *Test): starts the launcher
 * activity, or the one named by -Dstart, follows the screens it opens, taps the views named by
 * -Dclick (comma-separated: ids, or the number of an item of the list or dialog shown) in turn on the screen
 * shown, following each screen a tap opens, and prints the screen shown, its turning views and the
 * last toast.
 * The user allows the permissions the app asks for.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        // Grants every permission the manifest requests before the first activity starts;
        // requestedPermissions is null for an app that requests none, and the !! turns that into
        // an exception.
        shadowOf(context).grantPermissions(*context.packageManager
            .getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        var activity: Activity? = null
        fun follow(first: Intent?) {
            var intent = first
            // An intent without a component, such as a share chooser, ends the chain, since only a
            // named class can be built.
            while (intent?.component != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                println("Started ${type.name}")
                activity = Robolectric.buildActivity(type, intent).setup().get()
                // Five seconds of looper time let delayed work, such as a timed switch to the next
                // screen, run before the next started activity is read.
                shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5))
                intent = shadowOf(activity).nextStartedActivity
            }
        }
        follow(System.getProperty("start")?.let { Intent().setClassName(context, it) }
            ?: context.packageManager.getLaunchIntentForPackage(context.packageName))
        // The host has no decoder: each song and recording plays for a minute.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        System.getProperty("click")?.split(",")?.forEach {
            // An entry that parses as an int is a zero-based item position and anything else is an
            // id name: "closeBtn,2" taps the view closeBtn, then the third item of the list shown.
            val item = it.toIntOrNull()
            // A showing dialog's list is searched before the activity's, so an item number picks
            // from the dialog whenever one is open.
            if (item != null) list(shownDialog?.window?.decorView ?: activity!!.window.decorView)!!.run {
                if (this is ListView) performItemClick(null, item, 0)
                else (this as RecyclerView).findViewHolderForAdapterPosition(item)!!.itemView.performClick()
            }
            else activity!!.findViewById<View>(context.resources.getIdentifier(it, "id", context.packageName)).performClick()
            // The device draws the screen every 50 ms, which moves running text such as a note bar.
            val screen = activity!!.window.decorView
            val frame = Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888))
            // 100 steps come to five seconds of looper time, with a draw after each step.
            repeat(100) {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
                screen.draw(frame)
            }
            follow(shadowOf(activity).nextStartedActivity)
        }
        val shown = activity!!
        println("Shown: ${shown.javaClass.name}")
        // A screen of a NavHostFragment, such as GameActivity's
        (shown as? FragmentActivity)?.supportFragmentManager?.primaryNavigationFragment
            ?.childFragmentManager?.primaryNavigationFragment?.let { println("Fragment: ${it.javaClass.name}") }
        print(shown.window.decorView)
        shownDialog?.let {
            println("Dialog:")
            print(it.window!!.decorView)
        }
        ShadowToast.getTextOfLatestToast()?.let { println("Toast: $it") }
    }

    /**
     * getLatestDialog can still return a dialog that was already dismissed, hence the isShowing
     * filter.
     */
    private val shownDialog get() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /**
     * Depth-first: returns the view itself if it is a list, else the first list found among its
     * descendants in child order, or null.
     */
    private fun list(view: View): ViewGroup? = view.takeIf { it is ListView || it is RecyclerView } as ViewGroup?
        ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { list(it) }

    private fun print(view: View) {
        // An invisible or gone view is skipped together with all its children.
        if (view.visibility != View.VISIBLE) return
        if (view.animation != null) println("  ${view.javaClass.simpleName} ${view.resources.getResourceEntryName(view.id)}: turning")
        if (view is TextView && view.text.isNotEmpty()) println("  ${view.javaClass.simpleName}: ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { print(view.getChildAt(it)) }
    }
}
