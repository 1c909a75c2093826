/*
 * Builds the white bars of the xylophone keyboard and sets the text each bar draws. The static
 * generator passes this class's constructor to KeyBoardKey's shared white-key builder, together
 * with the xylophone label and code tables. Later, setLabelMode switches a built bar between the
 * two label tables, using the bar's index.
 */
package velnenor.music.android.setup.xylophone;

import android.graphics.Bitmap;
import android.text.TextPaint;

import velnenor.music.android.setup.KeyBoardKey;

import java.util.List;

/**
 * A white bar. It keeps its bitmaps, label and paint as the black key does; only its place and its
 * tables differ.
 */
public class WhiteKeyXylophone extends BlackKeyXylophone {

    /**
     * Passes the bar's bounds straight to BlackKeyXylophone, and the bar adds no state of its own.
     */
    public WhiteKeyXylophone(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    /**
     * One key per entry of ConstXylophone.WHITE_KEY_NOT_NUMBER, over the full
     * height, so blackKeyHeight is not used.
     */
    public static List<WhiteKeyXylophone> generatorWhiteKey(float whiteKeyWidth,
            float whiteKeyHeight, float blackKeyHeight, Bitmap unPressedBitmap,
            Bitmap pressedBitmap, TextPaint textPaint, float textY) {
        // The constructor reference is the factory the shared builder gets, which is what lets the
        // returned list be typed as WhiteKeyXylophone.
        return KeyBoardKey.generatorWhiteKey(WhiteKeyXylophone::new,
                ConstXylophone.WHITE_KEY_NOT_NUMBER, ConstXylophone.WHITEKEY_CODE,
                whiteKeyWidth, whiteKeyHeight, unPressedBitmap, pressedBitmap, textPaint, textY);
    }

    /**
     * True picks the number labels.
     */
    @Override
    public void setLabelMode(boolean numberMode, int i) {
        // i indexes both label tables, so it must be a valid index in each of them, or the array
        // read throws.
        if (numberMode) {
            setTextToDraw(ConstXylophone.WHITE_KEY_NOT_NUMBER[i]);
        } else {
            setTextToDraw(ConstXylophone.WHITE_KEY_NOT_DOREMI[i]);
        }
    }
}
