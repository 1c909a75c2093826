/*
 * Creates the doremi keyboard's white keys, which start out showing do-re-mi labels while carrying
 * number note names. The generator lays the keys out with the do-re-mi table, then names each from
 * the number table at the same index, so lookups match the number keyboard. setLabelMode swaps
 * only the drawn text.
 */
package velnenor.music.android.setup.doremi;

import android.graphics.Bitmap;
import android.text.TextPaint;

import velnenor.music.android.setup.KeyBoardKey;
import velnenor.music.android.setup.beliraAngka.ConstAngka;

import java.util.List;

/**
 * A white piano key. It keeps its bitmaps, label, paint and note name as the black key does; only
 * its place and its tables differ.
 */
public class WhiteKeyDoremi extends BlackKeyDoremi {

    public WhiteKeyDoremi(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    /**
     * One key per entry of ConstDoremi.WHITE_KEY_NOT_DOREMI, over the full height, so
     * blackKeyHeight is not used. Keys show do-re-mi and are named by number, like the black keys.
     */
    public static List<WhiteKeyDoremi> generatorWhiteKey(float whiteKeyWidth, float whiteKeyHeight,
                                                         float blackKeyHeight,
                                                         Bitmap unPressedBitmap,
                                                         Bitmap pressedBitmap,
                                                         TextPaint textPaint, float textY) {
        // Example: key 3 is drawn as do but named 1.
        List<WhiteKeyDoremi> whiteKeys = KeyBoardKey.generatorWhiteKey(WhiteKeyDoremi::new,
                ConstDoremi.WHITE_KEY_NOT_DOREMI, ConstDoremi.WHITEKEY_CODE, whiteKeyWidth,
                whiteKeyHeight, unPressedBitmap, pressedBitmap, textPaint, textY);
        // playKey looks keys up by this note name. Changing the label does not change it.
        for (WhiteKeyDoremi key : whiteKeys)
            key.setNot(ConstAngka.WHITE_KEY_NOT_NUMBER[key.getIndex()]);
        return whiteKeys;
    }

    @Override
    public void setLabelMode(boolean isDoremi, int index) {
        // The flag reads the other way from WhiteKeyAngka: true here means do-re-mi, so
        // setLabelMode(true, 0) shows sol. and false shows 5.
        if (isDoremi) {
            setTextToDraw(ConstAngka.WHITE_KEY_NOT_DOREMI[index]);
        } else {
            setTextToDraw(ConstAngka.WHITE_KEY_NOT_NUMBER[index]);
        }
    }
}
