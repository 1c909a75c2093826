/*
 * Holds the fixed belira tables that key generators and label switches index by key position.
 * Entry i of each white table describes the same key, as does entry i of each black table, so
 * tables of one colour must stay the same length.
 */
package velnenor.music.android.setup.beliraAngka;

/**
 * Note tables of the belira. The 16 white keys play pianika_1 to pianika_16 (the lower row of
 * bars, 5 6 7 1 2 3 4 three times over from the low 5), the 11 black keys pianika_17 to
 * pianika_27 (the upper row). Black key i sits on the right edge of white key GAPS[i], after the
 * white key of the same degree. A dot marks the low octave, an apostrophe the high one.
 */
public final class ConstAngka {

    /**
     * Example: GAPS[2] is 3, so black key 2 (#1) sits between white key 3 (1) and white key 4 (2).
     */
    public static final int[] GAPS = {0, 1, 3, 4, 6, 7, 8, 10, 11, 13, 14};

    public static final int[] WHITEKEY_CODE = {21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33,
            34, 35, 36};

    public static final int[] BLACKKEY_CODE = {37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47};

    public static final String[] WHITE_KEY_NOT_NUMBER = {"5.", "6.", "7.", "1", "2", "3", "4", "5",
            "6", "7", "1'", "2'", "3'", "4'", "5'", "6'"};

    public static final String[] BLACK_KEY_NOT_NUMBER = {"#5.", "#6.", "#1", "#2", "#4", "#5", "#6",
            "#1'", "#2'", "#4'", "#5'"};

    public static final String[] WHITE_KEY_NOT_DOREMI = {"sol.", "la.", "si.", "do", "re", "mi",
            "fa", "sol", "la", "si", "do'", "re'", "mi'", "fa'", "sol'", "la'"};

    public static final String[] BLACK_KEY_NOT_DOREMI = {"sol#.", "la#.", "do#", "re#", "fa#",
            "sol#", "la#", "do#'", "re#'", "fa#'", "sol#'"};
}
