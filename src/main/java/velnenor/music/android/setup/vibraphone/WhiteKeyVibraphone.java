/*
 * Creates the vibraphone's white bars through the shared white-key layout and switches their drawn
 * labels. All tables come from ConstVibraphone, which holds the marimba arrays, so these bars
 * match the marimba's.
 */
package velnenor.music.android.setup.vibraphone;

import android.graphics.Bitmap;
import android.text.TextPaint;

import velnenor.music.android.setup.KeyBoardKey;

import java.util.List;

/**
 * A white bar. It keeps its bitmaps, label and paint as the black key does; only its place and its
 * tables differ.
 */
public class WhiteKeyVibraphone extends BlackKeyVibraphone {

    public WhiteKeyVibraphone(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    /**
     * One key per entry of ConstVibraphone.WHITE_KEY_NOT_NUMBER, over the full
     * height, so blackKeyHeight is not used.
     */
    public static List<WhiteKeyVibraphone> generatorWhiteKey(float whiteKeyWidth,
            float whiteKeyHeight, float blackKeyHeight, Bitmap unPressedBitmap,
            Bitmap pressedBitmap, TextPaint textPaint, float textY) {
        // Key i takes entry i of the number labels and codes, so key 7 shows 1' and has code 28.
        return KeyBoardKey.generatorWhiteKey(WhiteKeyVibraphone::new,
                ConstVibraphone.WHITE_KEY_NOT_NUMBER, ConstVibraphone.WHITEKEY_CODE,
                whiteKeyWidth, whiteKeyHeight, unPressedBitmap, pressedBitmap, textPaint, textY);
    }

    /**
     * True picks the number labels.
     */
    @Override
    public void setLabelMode(boolean numberMode, int i) {
        // i must be 0 to 13; false picks do-re-mi, e.g. index 4 shows sol.
        if (numberMode) {
            setTextToDraw(ConstVibraphone.WHITE_KEY_NOT_NUMBER[i]);
        } else {
            setTextToDraw(ConstVibraphone.WHITE_KEY_NOT_DOREMI[i]);
        }
    }
}
