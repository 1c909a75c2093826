/*
 * Unlike AdMob's AdView, loadAd here never requires an ad size or ad unit ID to be set first.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for AdMob's banner view, which is not served here: an empty frame that shows no ad.
 */
public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner; no ad is served, so the view stays empty. */
    public void loadAd(AdRequest request) {
    }

    /** Pauses the banner; with no ad loaded there is nothing to pause. */
    public void pause() {
    }

    /** Resumes the banner; with no ad loaded there is nothing to resume. */
    public void resume() {
    }
}
