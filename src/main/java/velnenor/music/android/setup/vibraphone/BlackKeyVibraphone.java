/*
 * Builds the row of black vibraphone keys from the ConstVibraphone tables, and holds each key's
 * bitmaps, label, paint and text position. The base class reads these through the overridden
 * protected getters. generatorBlackKey creates and fills every key, and setLabelMode can later
 * swap a key's label between its two label tables.
 */
package velnenor.music.android.setup.vibraphone;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PointF;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.List;

public class BlackKeyVibraphone extends KeyVibraphone {
 private Bitmap unPressedBitmap;
    private Bitmap pressedBitmap;
    private TextPaint textPaint;
    private String textToDraw;
    private PointF pointF;

    public BlackKeyVibraphone(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    public TextPaint getTextPaint() {
        return textPaint;
    }

    public void setTextPaint(TextPaint textPaint) {
        this.textPaint = textPaint;
    }

    public PointF getPointF() {
        return pointF;
    }

    public void setPointF(PointF pointF) {
        this.pointF = pointF;
    }

    public void setTextToDraw(String textToDraw) {
        this.textToDraw = textToDraw;
    }

    public static List<BlackKeyVibraphone> generatorBlackKey(
            float whiteKeyWidth,
            float blackKeyWidth,
            float keyHeight,
          Bitmap unPressedBitmap,
          Bitmap pressedBitmap,
          TextPaint textPaint,
          float textY
    ) {
        List<BlackKeyVibraphone> blackKeyList = new ArrayList<>();
        // One key is made per GAPS entry, and the same index reads BLACK_KEY_NOT_NUMBER and
        // BLACKKEY_CODE, so those arrays need at least as many entries as GAPS.
        for (int i = 0; i < ConstVibraphone.GAPS.length; i++) {
            int gap = ConstVibraphone.GAPS[i];

            // The top edge steps down 5 per index, from 0 at i=0 to 45 at i=9; i=10 and any higher
            // index fall back to 0. For example, i=3 gives a top of 15.
            int yOffset = 0;
            if (i == 1) {
                yOffset = 5;
            } else if (i == 2) {
                yOffset = 10;
            } else if (i == 3) {
                yOffset = 15;
            } else if (i == 4) {
                yOffset = 20;
            } else if (i == 5) {
                yOffset = 25;
            } else if (i == 6) {
                yOffset = 30;
            } else if (i == 7) {
                yOffset = 35;
            } else if (i == 8) {
                yOffset = 40;
            } else if (i == 9) {
                yOffset = 45;
            } else if (i == 10) {
                yOffset = 0;
            }
            // The key is centred on the boundary after white key number gap: with gap 2 and a
            // white width of 100, the centre is 300 and the key spans 300 ± blackKeyWidth/2.
            float keyCenterX = (gap + 1) * whiteKeyWidth;
            BlackKeyVibraphone keyPiano = new BlackKeyVibraphone(
                    keyCenterX - blackKeyWidth / 2f,
                    yOffset,
                   keyCenterX + blackKeyWidth / 2f,
                    keyHeight
            );
            keyPiano.setUnPressedBitmap(unPressedBitmap);
            // Text x is the key's left edge plus a sixth of keyHeight and y is half of keyHeight,
            // so neither follows yOffset.
            keyPiano.setDrawTextCoordinate(keyCenterX - blackKeyWidth / 2f + keyHeight / 6f, keyHeight / 2f );
            keyPiano.setTextToDraw(ConstVibraphone.BLACK_KEY_NOT_NUMBER[i]);
            keyPiano.setTextPaint(textPaint);
            keyPiano.setIndex(i);
            keyPiano.setPressedBitmap(pressedBitmap);
            keyPiano.setKeyCode(ConstVibraphone.BLACKKEY_CODE[i]);

            blackKeyList.add(keyPiano);
        }
        return blackKeyList;
    }

    /**
     * A true flag picks BLACK_KEY_NOT_NUMBER and a false flag picks BLACK_KEY_NOT_DOREMI; index
     * must be in range for whichever table is used.
     */
    public void setLabelMode(boolean showNumbers, int index) {
        if (showNumbers) {
            setTextToDraw(ConstVibraphone.BLACK_KEY_NOT_NUMBER[index]);
        } else {
            setTextToDraw(ConstVibraphone.BLACK_KEY_NOT_DOREMI[index]);
        }
    }

    @Override
    protected Bitmap getUnPressedBitmap() {
        return unPressedBitmap;
    }

    public void setUnPressedBitmap(Bitmap unPressedBitmap) {
        this.unPressedBitmap = unPressedBitmap;
    }

    @Override
    protected Bitmap getPressedBitmap() {
        return pressedBitmap;
    }

    public void setPressedBitmap(Bitmap pressedBitmap) {
        this.pressedBitmap = pressedBitmap;
    }

    @Override
    protected String getTextToDraw() {
        return textToDraw;
    }

    @Override
    protected PointF getTextPoint() {
        return pointF;
    }

    /**
     * Each call replaces pointF with a new PointF instead of changing the old one.
     */
    public void setDrawTextCoordinate(float x, float y) {
        this.pointF = new PointF(x, y);
    }

    @Override
    protected Paint getKeyTextPaint() {
        return textPaint;
    }
}
