/*
 * Defines what every instrument key offers its keyboard, plus one shared routine that lays out a
 * row of white keys. The routine builds each key through a Factory from its rectangle. It then
 * fills in bitmaps, text position, label, paint, index and key code before adding the key, so the
 * returned list runs left to right. Every key gets the same bitmap and TextPaint references, so
 * all keys draw from shared objects.
 */
package velnenor.music.android.setup;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.List;

/**
 * What an InstrumentKeyBoard asks of its keys. KeyDoremi, KeyAngka and BarKey implement the state,
 * drawing and sound; each instrument's BlackKeyX (and the WhiteKeyX built on it) the rest.
 */
public interface KeyBoardKey {

    RectF getKeyBounds();

    void setPressed(boolean pressed, boolean playSound);

    void drawKey(Canvas canvas);

    int getIndex();

    void setIndex(int index);

    void setKeyCode(int keyCode);

    void setLabelMode(boolean labelMode, int index);

    void setUnPressedBitmap(Bitmap bitmap);

    void setPressedBitmap(Bitmap bitmap);

    void setTextPaint(TextPaint textPaint);

    void setTextToDraw(String textToDraw);

    void setDrawTextCoordinate(float x, float y);

    /**
     * Builds one white key per label, side by side from x 0, each whiteKeyWidth wide and the full
     * whiteKeyHeight tall, so the black keys drawn over them cover their upper part. Key i plays
     * codes[i] and shows labels[i] centred at textY.
     */
    static <K extends KeyBoardKey> List<K> generatorWhiteKey(Factory<K> factory, String[] labels,
                                                            int[] codes, float whiteKeyWidth,
                                                            float whiteKeyHeight,
                                                            Bitmap unPressedBitmap,
                                                            Bitmap pressedBitmap,
                                                            TextPaint textPaint, float textY) {
        List<K> whiteKeys = new ArrayList<>();
        // labels decides how many keys are built; codes needs at least as many entries, or
        // codes[i] throws.
        for (int i = 0; i < labels.length; i++) {
            // Example: whiteKeyWidth 60 puts key 2 from x 120 to 180, with its label at x 150.
            float left = i * whiteKeyWidth;
            K key = factory.create(left, 0, left + whiteKeyWidth, whiteKeyHeight);
            key.setUnPressedBitmap(unPressedBitmap);
            key.setPressedBitmap(pressedBitmap);
            // The text paint is centre-aligned, so x is the middle of the key.
            key.setDrawTextCoordinate(left + whiteKeyWidth / 2, textY);
            key.setTextToDraw(labels[i]);
            key.setTextPaint(textPaint);
            // The index is the key's position in the instrument tables; the white key classes look
            // up their note names by it.
            key.setIndex(i);
            key.setKeyCode(codes[i]);
            whiteKeys.add(key);
        }
        return whiteKeys;
    }

    /**
     * A WhiteKeyX constructor.
     */
    interface Factory<K> {
        K create(float left, float top, float right, float bottom);
    }
}
