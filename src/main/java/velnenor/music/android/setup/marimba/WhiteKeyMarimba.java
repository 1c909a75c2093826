/*
 * Creates the marimba's white bars through the shared white-key layout and switches their drawn
 * labels between number and do-re-mi. The bars start with number labels and get no separate note
 * name.
 */
package velnenor.music.android.setup.marimba;

import android.graphics.Bitmap;
import android.text.TextPaint;

import velnenor.music.android.setup.KeyBoardKey;

import java.util.List;

/**
 * A white bar. It keeps its bitmaps, label and paint as the black key does; only its place and its
 * tables differ.
 */
public class WhiteKeyMarimba extends BlackKeyMarimba {

    public WhiteKeyMarimba(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    /**
     * One key per entry of ConstMarimba.WHITE_KEY_NOT_NUMBER, over the full
     * height, so blackKeyHeight is not used.
     */
    public static List<WhiteKeyMarimba> generatorWhiteKey(float whiteKeyWidth,
            float whiteKeyHeight, float blackKeyHeight, Bitmap unPressedBitmap,
            Bitmap pressedBitmap, TextPaint textPaint, float textY) {
        // Key i is built from entry i of both the number labels and the codes, so key 0 shows 1
        // and has code 21.
        return KeyBoardKey.generatorWhiteKey(WhiteKeyMarimba::new,
                ConstMarimba.WHITE_KEY_NOT_NUMBER, ConstMarimba.WHITEKEY_CODE,
                whiteKeyWidth, whiteKeyHeight, unPressedBitmap, pressedBitmap, textPaint, textY);
    }

    /**
     * True picks the number labels.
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
