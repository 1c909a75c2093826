/*
 * Points the doremi keyboard's tables at the same arrays as ConstAngka, so a change to one is seen
 * by both; number labels are read from ConstAngka directly.
 */
package velnenor.music.android.setup.doremi;

import velnenor.music.android.setup.beliraAngka.ConstAngka;

/**
 * The doremi keyboard is the same belira as the number one: the same tables.
 */
public final class ConstDoremi {

    public static final int[] GAPS = ConstAngka.GAPS;

    public static final int[] WHITEKEY_CODE = ConstAngka.WHITEKEY_CODE;

    public static final int[] BLACKKEY_CODE = ConstAngka.BLACKKEY_CODE;

    public static final String[] WHITE_KEY_NOT_DOREMI = ConstAngka.WHITE_KEY_NOT_DOREMI;

    public static final String[] BLACK_KEY_NOT_DOREMI = ConstAngka.BLACK_KEY_NOT_DOREMI;
}
