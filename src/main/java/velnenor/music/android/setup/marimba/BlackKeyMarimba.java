/*
 * Builds the black keys of a marimba layout as rectangles and holds, for each key, an unpressed
 * and a pressed bitmap, a label string, a label position and a text paint. The static factory
 * walks ConstMarimba.GAPS and places one key per entry, centred on a multiple of the horizontal
 * gap. It fills each key through the setters, and the protected overrides then return those fields
 * to KeyMarimba. Each of these fields stays null until its setter runs.
 */
package velnenor.music.android.setup.marimba;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PointF;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.List;

public class BlackKeyMarimba extends KeyMarimba {

    private Bitmap unPressedBitmap;
    private Bitmap pressedBitmap;
    /**
     * Label anchor: setDrawTextCoordinate replaces it with a new PointF, while setPointF stores
     * the given object as is.
     */
    private PointF pointF;
    private TextPaint textPaint;
    private String textToDraw;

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

    public BlackKeyMarimba(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    /**
     * Returns one key per entry of ConstMarimba.GAPS, in GAPS order, and gives every key the same
     * bitmaps and paint.
     */
    public static List<BlackKeyMarimba> generatorBlackKey(float xGap,
                                                          float blackKeyWidth,
                                                          float blackKeyHeight,
                                                          Bitmap unPressedBitmap,
                                                          Bitmap pressedBitmap,
                                                          TextPaint textPaint,
                                                          float textY
    ) {
        List<BlackKeyMarimba> blackKeyMarimbas = new ArrayList<>();
        {
            int top = 0;
            for (int i = 0; i < ConstMarimba.GAPS.length; i++) {
                int gap = ConstMarimba.GAPS[i];
                // Each index from 1 to 9 moves the key down by five units per step, so index 3
                // gives top 15; index 0 and any index from 10 up start at 0.
                switch (i) {
                    case 1: {
                        top = 5;
                        break;
                    }
                    case 2: {
                        top = 10;
                        break;
                    }
                    case 3: {
                        top = 15;
                        break;
                    }
                    case 4: {
                        top = 20;
                        break;
                    }
                    case 5: {
                        top = 25;
                        break;
                    }
                    case 6: {
                        top = 30;
                        break;
                    }
                    case 7: {
                        top = 35;
                        break;
                    }
                    case 8: {
                        top = 40;
                        break;
                    }
                    case 9: {
                        top = 45;
                        break;
                    }
                    default: {
                        top = 0;
                        break;
                    }
                }
                // Centres the key on xGap * (1 + gap): with xGap 100, gap 2 and width 40 the
                // centre is 300, so left is 280 and right is 320.
                float left = xGap * (1 + gap) - blackKeyWidth / 2f;
                float right = xGap * (1 + gap) + blackKeyWidth / 2f;
                // Bottom is the full key height whatever the top offset, so each lowered key ends
                // up shorter by its top value.
                float bottom = blackKeyHeight;

                BlackKeyMarimba blackKeyMarimba = new BlackKeyMarimba(left, top, right, bottom);

                blackKeyMarimba.setUnPressedBitmap(unPressedBitmap);
                // The label sits a sixth of the key height in from the left edge, at half the key
                // height vertically.
                blackKeyMarimba.setDrawTextCoordinate(left + blackKeyHeight / 6, blackKeyHeight / 2);
                // BLACK_KEY_NOT_NUMBER and BLACKKEY_CODE need at least as many entries as GAPS, or
                // this indexing throws ArrayIndexOutOfBoundsException.
                blackKeyMarimba.setTextToDraw(ConstMarimba.BLACK_KEY_NOT_NUMBER[i]);

                blackKeyMarimba.setTextPaint(textPaint);

                blackKeyMarimba.setIndex(i);
                blackKeyMarimba.setPressedBitmap(pressedBitmap);

                blackKeyMarimba.setKeyCode(ConstMarimba.BLACKKEY_CODE[i]);

                blackKeyMarimbas.add(blackKeyMarimba);

            }
        }
        return blackKeyMarimbas;
    }

    /**
     * Position indexes the label arrays directly, so it must be in range for both. True picks
     * BLACK_KEY_NOT_NUMBER, the array the factory also uses, and false picks BLACK_KEY_NOT_DOREMI.
     */
    public void setLabelMode(boolean isNumber, int position) {
        if (isNumber) {
            this.setTextToDraw(ConstMarimba.BLACK_KEY_NOT_NUMBER[position]);
        } else {
            this.setTextToDraw(ConstMarimba.BLACK_KEY_NOT_DOREMI[position]);
        }
    }

    @Override
    protected Bitmap getUnPressedBitmap() {
        return this.unPressedBitmap;
    }

    public void setUnPressedBitmap(Bitmap unPressedBitmap) {
        this.unPressedBitmap = unPressedBitmap;
    }

    @Override
    protected Bitmap getPressedBitmap() {
        return this.pressedBitmap;
    }

    public void setPressedBitmap(Bitmap pressedBitmap) {
        this.pressedBitmap = pressedBitmap;
    }

    @Override
    protected String getTextToDraw() {
        return this.textToDraw;
    }

    @Override
    protected PointF getTextPoint() {
        return this.pointF;
    }

    /**
     * Allocates a fresh PointF, so a point passed earlier to setPointF is replaced, not updated.
     */
    public void setDrawTextCoordinate(float x, float y) {
        this.pointF = new PointF(x, y);
    }

    /**
     * Returns the TextPaint stored by setTextPaint; TextPaint extends Paint, so no conversion is
     * needed.
     */
    @Override
    protected Paint getKeyTextPaint() {
        return this.textPaint;
    }


}
