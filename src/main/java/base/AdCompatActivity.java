/*
 * Subclasses call these helpers. initAds and loadBanner start the Mobile Ads SDK and request a
 * banner, and the other ad hooks do nothing. isNetworkAvailable and isOnline ask
 * ConnectivityManager about the active network. Every message helper ends in a short toast.
 */
package base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import note.NoteResult;

/**
 * Base of the app's screens: ads (through the AdMob stand-in, which serves none), the network
 * check, messages and the text of a picked note sheet.
 */
public class AdCompatActivity extends AppCompatActivity {

    public void initAds() {
        MobileAds.initialize(this);
    }

    public void loadBanner(AdView adView) {
        // Each call builds a fresh request with no extras, so calling again asks the AdView for
        // another banner.
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** Interstitial ads; AdMob is not served here, so there is none to load. */
    public void loadAds() {
    }

    /** Native ads; AdMob is not served here, so there is none to load. */
    public void loadSecondaryAds() {
    }

    /** Shows the exit interstitial, of which there is none (see loadAds). */
    public void handleExit() {
    }

    public void handleBackPressed() {
        handleExit();
    }

    public void setupWindow() {
        // FLAG_FULLSCREEN hides the status bar for as long as this window shows.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** The screens that call this show no list of their own, so there is nothing to set up. */
    public void setupRecyclerView() {
    }

    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and the check below turns
        // that into false.
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showErrorMessage(String message) {
        // The tag is the runtime subclass's simple name, so each screen's errors are logged under
        // its own class.
        Log.e(getClass().getSimpleName(), message);
        showMessage(message);
    }

    public void showWarning(String message) {
        showMessage(message);
    }

    public String getResultText(NoteResult result) {
        // For a note titled Ode with notes C D E the text is "Ode: C D E"; a null part prints as
        // null.
        return result.getTitle() + ": " + result.getNotes();
    }
}
