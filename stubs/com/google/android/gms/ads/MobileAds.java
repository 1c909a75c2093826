package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the AdMob SDK's entry point, which is not served here: there is no ad SDK to start.
 */
public class MobileAds {
    public static void initialize(Context context) {
    }
}
