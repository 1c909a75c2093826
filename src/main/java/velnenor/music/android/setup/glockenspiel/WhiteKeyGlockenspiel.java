/*
 * Creates the glockenspiel's white bars through the shared white-key layout and switches their
 * drawn labels. Unlike the belira keys, the generator gives the bars no separate note name; it
 * returns the helper's list as it is.
 */
package velnenor.music.android.setup.glockenspiel;

import android.graphics.Bitmap;
import android.text.TextPaint;

import velnenor.music.android.setup.KeyBoardKey;
import velnenor.music.android.setup.marimba.ConstMarimba;

import java.util.List;

/**
 * A white bar. It keeps its bitmaps, label and paint as the black key does; only its place and its
 * tables differ.
 */
public class WhiteKeyGlockenspiel extends BlackKeyGlockenspiel {

    public WhiteKeyGlockenspiel(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    /**
     * One key per entry of ConstGlockenspiel.WHITE_KEY_NOT_NUMBER, over the full
     * height, so blackKeyHeight is not used.
     */
    public static List<WhiteKeyGlockenspiel> generatorWhiteKey(float whiteKeyWidth,
            float whiteKeyHeight, float blackKeyHeight, Bitmap unPressedBitmap,
            Bitmap pressedBitmap, TextPaint textPaint, float textY) {
        // Bars start with number labels; key i takes entry i of the labels and codes, so key 0
        // shows 1 and has code 21.
        return KeyBoardKey.generatorWhiteKey(WhiteKeyGlockenspiel::new,
                ConstGlockenspiel.WHITE_KEY_NOT_NUMBER, ConstGlockenspiel.WHITEKEY_CODE,
                whiteKeyWidth, whiteKeyHeight, unPressedBitmap, pressedBitmap, textPaint, textY);
    }

    /**
     * Labels come from ConstMarimba, as on the black keys. True picks the number labels.
     */
    @Override
    public void setLabelMode(boolean numberMode, int i) {
        // i must be 0 to 13, the white table range; setLabelMode(false, 7) shows do' and true
        // shows 1'.
        if (numberMode) {
            setTextToDraw(ConstMarimba.WHITE_KEY_NOT_NUMBER[i]);
        } else {
            setTextToDraw(ConstMarimba.WHITE_KEY_NOT_DOREMI[i]);
        }
    }
}
