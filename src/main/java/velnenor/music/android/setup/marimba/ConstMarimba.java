/*
 * Holds the fixed tables that the 24-bar keyboards index by key position: codes, black-key gaps
 * and two label sets per colour. Entry i of each white table and entry i of each black table
 * describe the same bar, so tables of one colour must keep equal lengths.
 */
package velnenor.music.android.setup.marimba;

/**
 * Note tables of the 24-bar instruments (marimba, and the glockenspiel, vibraphone and xylophone
 * that share them): two octaves from C. The 14 white keys play <instrument>_1 to _14, the 10 black
 * keys _15 to _24. Black key i sits on the right edge of white key GAPS[i]. An apostrophe marks
 * the upper octave.
 */
public final class ConstMarimba {

    /**
     * Example: GAPS[2] is 3, so black key 2 (#4) sits between white keys 3 (4) and 4 (5).
     */
    public static final int[] GAPS = {0, 1, 3, 4, 5, 7, 8, 10, 11, 12};

    public static final int[] WHITEKEY_CODE = {21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33,
            34};

    public static final int[] BLACKKEY_CODE = {35, 36, 37, 38, 39, 40, 41, 42, 43, 44};

    public static final String[] WHITE_KEY_NOT_NUMBER = {"1", "2", "3", "4", "5", "6", "7", "1'",
            "2'", "3'", "4'", "5'", "6'", "7'"};

    public static final String[] BLACK_KEY_NOT_NUMBER = {"#1", "#2", "#4", "#5", "#6", "#1'", "#2'",
            "#4'", "#5'", "#6'"};

    public static final String[] WHITE_KEY_NOT_DOREMI = {"do", "re", "mi", "fa", "sol", "la", "si",
            "do'", "re'", "mi'", "fa'", "sol'", "la'", "si'"};

    public static final String[] BLACK_KEY_NOT_DOREMI = {"do#", "re#", "fa#", "sol#", "la#", "do#'",
            "re#'", "fa#'", "sol#'", "la#'"};
}
