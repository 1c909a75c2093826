/*
 * Scrolls a single line of text sideways with an Android Scroller and a linear interpolator, at a
 * speed in pixels per second read from XML or set through setSpeed. refreshMarquee starts the text
 * from half the view width left of the origin, and only when the text is wider than a laid-out
 * view. computeScroll calls refreshMarquee again each time a run ends while stopped is false, so
 * the scroll repeats. startScroll and stopScroll share scrollX and the stopped flag, which lets a
 * stop followed by a start resume from the same x. After the first refreshMarquee or setSpeed, the
 * global layout listener is detached.
 */
package velnenor.music.android;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;
import android.widget.TextView;

import ui.MarqueeLayoutListener;

/**
 * TextView that scrolls its text horizontally at {@link #getSpeed()} pixels per second.
 */
public class SpeedMarquee extends TextView {

    public static final int INITIAL_X;

    /**
     * Created again by each startScroll call and passed to the TextView through setScroller; until
     * the first start it is null, and computeScroll and setSpeed check for that.
     */
    public Scroller scroller;

    /**
     * Start x for the next startScroll; stopScroll stores the current x here so that a restart
     * continues from where the text stopped.
     */
    public int scrollX;

    /**
     * Starts true; startScroll does nothing unless it is true, and computeScroll loops the scroll
     * only while it is false.
     */
    public boolean stopped = true;

    // Private, so that Kotlin callers writing `speed` go through setSpeed and restart the scroll.
    private float speed = 222.0F;

    public MarqueeLayoutListener layoutListener =
            new MarqueeLayoutListener(this);

    public SpeedMarquee(Context ctx, AttributeSet attrs) {
        super(ctx, attrs, android.R.attr.textViewStyle);
        super.setSingleLine();
        setEllipsize(null);
        setVisibility(VISIBLE);
        // Unregistered by removeLayoutListener, which runs after the first setSpeed or
        // refreshMarquee, or when the view is detached.
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        TypedArray typedArray = ctx.obtainStyledAttributes(attrs, R.styleable.SpeedMarquee);
        // Falls back to 222 px/s when the marqueeSpeed attribute is absent.
        speed = typedArray.getFloat(R.styleable.SpeedMarquee_marqueeSpeed, 222.0F);
        typedArray.recycle();
        setSingleLine();
        setEllipsize(null);
        setVisibility(VISIBLE);
    }

    public final void setSpeed(float newSpeed) {
        speed = newSpeed;
        // setSpeed resumes from the scroller's current x, or from scrollX before any scroll.
        int currScrollX = this.scroller == null ? scrollX : this.scroller.getCurrX();
        measure(0, 0);
        float widthTextNow = getTextLength();
        // Needs a laid-out width above zero and text wider than it; before the first layout
        // getWidth() is 0, so this takes the stop branch.
        boolean isOverlapping = getWidth() != 0 && widthTextNow > getWidth();
        scrollX = currScrollX;
        // Resetting the flag lets startScroll pass its guard even while a scroll is running, so
        // the new speed takes effect at once.
        stopped = true;
        if (isOverlapping) {
            startScroll();
        } else {
            stopScroll();
        }
        removeLayoutListener();
    }

    public final float getSpeed() {
        return speed;
    }

    private int getTextLength() {
        Paint p = getPaint();
        Rect bounds = new Rect();
        String text = getText().toString();
        // Measures the tight pixel bounds of the whole text in the current paint, not the advance
        // width.
        p.getTextBounds(text, 0, text.length(), bounds);
        return bounds.width();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller == null) {
            return;
        }
        // Restarts the loop only after a run ends on its own; stopScroll sets stopped first, so an
        // abort does not restart.
        if (scroller.isFinished() && !stopped) {
            refreshMarquee();
        }
    }

    // Restarts scrolling from half the view width if the text is wider than the view, else stops it
    public final void refreshMarquee() {
        measure(0, 0);
        float widthTextNow = getTextLength();
        boolean isOverlapping = getWidth() != 0 && widthTextNow > getWidth();
        // For a view 400 px wide this gives -200, so the run begins with the text starting at the
        // middle of the view.
        scrollX = -1 * (getWidth() / 2);
        stopped = true;
        if (isOverlapping) {
            startScroll();
        } else {
            stopScroll();
        }
        removeLayoutListener();
    }

    @Override
    public final void onDetachedFromWindow() {
        removeLayoutListener();
        super.onDetachedFromWindow();
    }

    /**
     * After the first removal the field is null, so later calls skip the observer; any exception
     * is printed, not thrown.
     */
    public final synchronized void removeLayoutListener() {
        try {
            if (layoutListener != null) {
                getViewTreeObserver().
                        removeOnGlobalLayoutListener(layoutListener);
            }
            layoutListener = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void startScroll() {
        if (stopped == false) return;
        setHorizontallyScrolling(true);

        scroller = new Scroller(getContext(), new LinearInterpolator());
        setScroller(scroller);
        // Reduces to text length minus scrollX; for text 900 px wide and scrollX -200 the distance
        // is 1100 px, ending when the text's end reaches the left edge.
        int width = getTextLength() + getWidth() -
                (getWidth() + this.scrollX);

        // Milliseconds = 1000 × distance / speed; 1100 px at 222 px/s gives 4954 ms after
        // truncation.
        int duration = (int) (1000f * width / speed);
        setVisibility(VISIBLE);
        scroller.startScroll(scrollX, 0, width, 0, duration);
        invalidate();
        stopped = false;
    }

    public final void stopScroll() {
        if(scroller == null || stopped) return;
        stopped = true;
        // Captured before the abort so the next startScroll resumes from this x.
        this.scrollX = this.scroller.getCurrX();
        this.scroller.abortAnimation();
    }

    static {
        INITIAL_X = 0;
    }
}
