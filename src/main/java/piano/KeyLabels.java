/*
 * Parallel lookup tables indexed by key. Every white table has 16 entries and every black table
 * has 11, so index i refers to the same key in every table of that colour.
 */
package piano;

/**
 * The belira's 16 white and 11 black keys: labels, notes (note - 20 is the pianika sound) and the
 * white key each black one sits after.
 */
public final class KeyLabels {
    public static final String[] numberWhiteLabels = {"5.", "6.", "7.", "1", "2", "3", "4", "5", "6", "7", "1'", "2'", "3'", "4'", "5'", "6'"};
    public static final String[] letterWhiteLabels = {"sol.", "la.", "si.", "do", "re", "mi", "fa", "sol", "la", "si", "do'", "re'", "mi'", "fa'", "sol'", "la'"};
    public static final String[] numberBlackLabels = {"#5.", "#6.", "#1", "#2", "#4", "#5", "#6", "#1'", "#2'", "#4'", "#5'"};
    public static final String[] letterBlackLabels = {"sol#.", "la#.", "do#", "re#", "fa#", "sol#", "la#", "do#'", "re#'", "fa#'", "sol#'"};
    /**
     * Since the pianika sound is note - 20, white keys play sounds 1 to 16 and black keys play
     * sounds 17 to 27.
     */
    public static final int[] whiteKeyNotes = {21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36};
    public static final int[] blackKeyNotes = {37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47};
    /**
     * Black key i sits after white key blackKeyOffsets[i]. For example, black index 2 (#1, note
     * 39) follows white index 3 (1, do, note 24).
     */
    public static final int[] blackKeyOffsets = {0, 1, 3, 4, 6, 7, 8, 10, 11, 13, 14};
}
