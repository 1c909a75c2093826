/*
 * Base screen for the app's activities. It keeps fixed ad identifiers and hands them through final
 * getters to the ad-aware parent and its subclasses. On creation it closes itself unless the app
 * name matches an accepted value.
 */
package game.tech.balera.ui.activity;

import android.os.Bundle;

import base.AdCompatActivity;

public class BaseActivity extends AdCompatActivity {
    private final String bannerAdUnitId="YOUR_BANNER_AD_UNIT_ID";
    private final String interstitialAdUnitId="YOUR_INTERSTITIAL_AD_UNIT_ID";
    private final String appId="YOUR_ADMOB_APP_ID";
    private final String rewardedAdUnitId="YOUR_REWARDED_AD_UNIT_ID";
    private final String nativeAdUnitId="YOUR_NATIVE_AD_UNIT_ID";
    private final String splashAdUnitId="YOUR_SPLASH_AD_UNIT_ID";

    public final String getAppId() {

        return appId ;
    }

    public final String getBannerAdUnitId() {

        return bannerAdUnitId ;
    }
    public final String getInterstitialAdUnitId() {

        return interstitialAdUnitId ;
    }
    public final String getSplashAdUnitId() {

        return splashAdUnitId ;
    }

    public final String getNativeAdUnitId() {

        return nativeAdUnitId ;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before a subclass's own setup, because subclasses call super.onCreate first;
        // finish() only schedules the close, so that setup still runs.
        verifyAppName();
    }

    /**
     * Only two names are accepted, compared case-sensitively; any other value finishes the screen.
     */
    private void verifyAppName() {
        String appName = getString(com.karumi.dexter.R.string.app_name);
        if (!appName.equals("Marching Bells") && !appName.equals("Bellyra")) {
            finish();
        }
    }

}
