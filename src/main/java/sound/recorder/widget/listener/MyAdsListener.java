/*
 * A static relay. Its two static methods forward to the one registered AdsListener and do nothing
 * while none is set, so callers never need a null check.
 */
package sound.recorder.widget.listener;

/**
 * The screens' calls to the banner and interstitial ads when they close; they go to the screen
 * that holds the ads (GameActivity), if one is set. No ads are shown here (see the AdMob stand-in).
 */
public class MyAdsListener {
    public interface AdsListener {
        void setBannerHome(boolean show);

        void setOnShowInterstitial();
    }

    /**
     * Public and static: it keeps whatever was last registered until setMyListener(null) clears
     * it.
     */
    public static AdsListener listener;

    public static void setMyListener(AdsListener myListener) {
        listener = myListener;
    }

    public static void setBannerHome(boolean show) {
        if (listener != null) {
            listener.setBannerHome(show);
        }
    }

    public static void setOnShowInterstitial() {
        if (listener != null) {
            listener.setOnShowInterstitial();
        }
    }
}
