package ui;

import velnenor.music.android.R;

/**
 * Attribute sets of the app's own views; see res/values/attrs.xml for their order.
 */
public final class StyleableAttrs {
    public static final int[] PIANO_KEY_BOARD = R.styleable.PianoKeyBoard;
    public static final int[] SPEED_MARQUEE = R.styleable.SpeedMarquee;
}
