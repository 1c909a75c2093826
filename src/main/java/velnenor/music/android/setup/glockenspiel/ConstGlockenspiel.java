/*
 * Points the glockenspiel's code, gap and number label tables at the marimba arrays, shared rather
 * than copied; no do-re-mi tables are listed, so the white bars read those from ConstMarimba.
 */
package velnenor.music.android.setup.glockenspiel;

import velnenor.music.android.setup.marimba.ConstMarimba;

/**
 * The glockenspiel has the marimba's 24 bars and tables; its keys relabel from ConstMarimba.
 */
public final class ConstGlockenspiel {

    public static final int[] GAPS = ConstMarimba.GAPS;

    public static final int[] WHITEKEY_CODE = ConstMarimba.WHITEKEY_CODE;

    public static final int[] BLACKKEY_CODE = ConstMarimba.BLACKKEY_CODE;

    public static final String[] WHITE_KEY_NOT_NUMBER = ConstMarimba.WHITE_KEY_NOT_NUMBER;

    public static final String[] BLACK_KEY_NOT_NUMBER = ConstMarimba.BLACK_KEY_NOT_NUMBER;
}
