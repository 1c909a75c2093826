/*
 * The handler is registered enabled. Every index other than 11 only navigates up. Any exception
 * becomes a short toast of its message.
 */
package callback

import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import sound.recorder.widget.listener.MyAdsListener

/**
 * Back on a game screen goes up to the home screen: from the bells screen (11) after the ad
 * calls, from the settings (6) at once.
 */
class BackPressedHandler(private val index: Int, private val fragment: Fragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        try {
            // Switching off first means this handler no longer catches Back, and it stays off even
            // if navigating up then fails.
            isEnabled = false
            if (index == 11) {
                MyAdsListener.setBannerHome(false)
                MyAdsListener.setOnShowInterstitial()
            }
            fragment.findNavController().navigateUp()
        } catch (e: Exception) {
            fragment.context?.let { Toast.makeText(it, "${e.message}", Toast.LENGTH_SHORT).show() }
        }
    }
}
