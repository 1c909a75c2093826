/*
 * Inflates its view binding and registers itself as MyAdsListener's listener until onDestroy
 * clears it. Static ad calls from any screen therefore reach this activity's banner frame only
 * while it exists. Banner calls show or remove rlBanner, and interstitial calls go to handleExit,
 * inherited from BaseActivity.
 */
package game.tech.balera;

import android.os.Bundle;
import android.view.View;

import game.tech.balera.ui.activity.BaseActivity;
import sound.recorder.widget.listener.MyAdsListener;
import velnenor.music.android.databinding.ActivityGameBinding;

/**
 * Hosts the game's screens: a NavHostFragment in nav_host runs the nav graph from the home
 * fragment, and the banner frame sits below it. The screens' ad calls reach it through
 * MyAdsListener.
 */
public class GameActivity extends BaseActivity implements MyAdsListener.AdsListener {
    private ActivityGameBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registration comes after setContentView, so a setBannerHome call that arrives later
        // always finds binding set.
        MyAdsListener.setMyListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the slot stops the static field from keeping this activity alive after it is
        // destroyed.
        MyAdsListener.setMyListener(null);
    }

    @Override
    public void setBannerHome(boolean show) {
        // GONE, unlike INVISIBLE, hands the banner's space back to the layout.
        binding.rlBanner.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    // The interstitial goes to the ad glue, which has none to show.
    @Override
    public void setOnShowInterstitial() {
        handleExit();
    }
}
