package sound.recorder.widget.listener;

/**
 * The screens' calls to the banner and interstitial ads when they close. No ads are shown here
 * (see the AdMob stand-in), so nothing answers them.
 */
public class MyAdsListener {
    public static void setBannerHome(boolean show) {
    }

    public static void setOnShowInterstitial() {
    }
}
