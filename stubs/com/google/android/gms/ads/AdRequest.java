package com.google.android.gms.ads;

/** Part of the AdMob stand-in (see AdView): a request for an ad, which is never served. */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
