/*
 * Points all seven xylophone tables at the marimba arrays, so both instruments read the same array
 * objects, and an entry changed through one name is seen through the other.
 */
package velnenor.music.android.setup.xylophone;

import velnenor.music.android.setup.marimba.ConstMarimba;

/**
 * The xylophone has the marimba's 24 bars and tables.
 */
public final class ConstXylophone {

    public static final int[] GAPS = ConstMarimba.GAPS;

    public static final int[] WHITEKEY_CODE = ConstMarimba.WHITEKEY_CODE;

    public static final int[] BLACKKEY_CODE = ConstMarimba.BLACKKEY_CODE;

    public static final String[] WHITE_KEY_NOT_NUMBER = ConstMarimba.WHITE_KEY_NOT_NUMBER;

    public static final String[] BLACK_KEY_NOT_NUMBER = ConstMarimba.BLACK_KEY_NOT_NUMBER;

    public static final String[] WHITE_KEY_NOT_DOREMI = ConstMarimba.WHITE_KEY_NOT_DOREMI;

    public static final String[] BLACK_KEY_NOT_DOREMI = ConstMarimba.BLACK_KEY_NOT_DOREMI;
}
