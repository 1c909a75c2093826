/*
 * Adds pause, resume from a position, and notice at the end of a pass to the base marquee. It does
 * this by working directly on the base marquee's scroller, stopped and scrollX fields.
 */
package sound.recorder.widget.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Scroller;

import sound.recorder.widget.listener.CompleteMarqueeListener;

/**
 * The running text of the instrument screens: velnenor.music.android.SpeedMarquee that can also
 * pause, resume from a saved position and tell a listener when a pass ends.
 */
public class SpeedMarquee extends velnenor.music.android.SpeedMarquee {

    private CompleteMarqueeListener onScrollCompleteListener;

    public SpeedMarquee(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
    }

    public void pauseScroll() {
        stopScroll();
    }

    public Scroller getTextScroller() {
        return scroller;
    }

    // Like refreshMarquee, but a text that is wider than the view goes on from lastScrollX.
    public void startScrollAfterUpdate(int lastScrollX) {
        refreshMarquee();
        // The restart happens only when refreshMarquee left stopped false; scrollX is moved to
        // lastScrollX before startScroll, so the pass picks up from there.
        if (!stopped) {
            stopped = true;
            scrollX = lastScrollX;
            startScroll();
        }
    }

    public void setOnScrollCompleteListener(CompleteMarqueeListener listener) {
        onScrollCompleteListener = listener;
    }

    @Override
    public void computeScroll() {
        // Captured before the base call, because that call may start a new pass. The listener
        // fires only when this same scroller was running before and is finished after, so once per
        // pass.
        Scroller pass = scroller;
        boolean running = pass != null && !pass.isFinished();
        // The scroller finishes inside the base call, which then starts the next pass or stops.
        super.computeScroll();
        if (onScrollCompleteListener != null && running && pass.isFinished()) {
            onScrollCompleteListener.onCompleteTextMarquee();
        }
    }
}
