/*
 * Calls refreshMarquee on every global layout pass it receives, so the marquee is first refreshed
 * only after the view tree has been laid out.
 */
package ui;

import android.view.ViewTreeObserver;

import velnenor.music.android.SpeedMarquee;

/**
 * Starts the marquee once it has been laid out; refreshMarquee then removes this listener.
 */
public final class MarqueeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final SpeedMarquee marquee;

    public MarqueeLayoutListener(SpeedMarquee marquee) {
        this.marquee = marquee;
    }

    @Override
    public void onGlobalLayout() {
        marquee.refreshMarquee();
    }
}
