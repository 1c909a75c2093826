/*
 * Gives the recorder screens short names for what AdCompatActivity offers. Most helpers forward to
 * a single inherited call. setupBannerNew instead builds an AdView, adds it to the given container
 * and hands it to loadBanner, and setupFragment swaps a fragment into a container.
 */
package velnenor.music.android.ui.activity

import android.util.Log
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import base.AdCompatActivity
import com.google.android.gms.ads.AdView
import note.NoteResult

/**
 * Base of the recorder screens: ads (through the AdMob stand-in, which serves none), the fragments
 * they host, logs, error toasts and the text of a picked note sheet.
 */
open class BaseActivity : AdCompatActivity() {

    fun getNoteValue(note: NoteResult): String = getResultText(note)

    fun setupFragment(containerId: Int, fragment: Fragment) {
        // replace drops whatever fragment the container held, and commit schedules the swap
        // instead of running it at once.
        supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }

    fun setLog(msg: String) {
        // The tag is the runtime class's simple name, so logs from a subclass carry that
        // subclass's name.
        Log.d(javaClass.simpleName, msg)
    }

    fun setToastError(msg: String) = showErrorMessage(msg)

    fun setupBannerNew(container: FrameLayout) {
        val adView = AdView(this)
        // The view is in the container before loadBanner receives it.
        container.addView(adView)
        loadBanner(adView)
    }

    fun setupInterstitial() = initAds()

    fun setupRewardInterstitial() = loadAds()

    fun showInterstitial() = handleExit()
}
