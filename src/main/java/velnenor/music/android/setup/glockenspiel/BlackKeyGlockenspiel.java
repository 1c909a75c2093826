/*
 * Builds and holds the black keys of an on-screen glockenspiel, each with its own rectangle,
 * bitmaps, label and key code. generatorBlackKey places one key per entry in the glockenspiel gap
 * table, centring each key on a multiple of the key spacing and stepping each later key further
 * down. The base class reads the bitmaps, label, text anchor and paint through the overridden
 * getters. setLabelMode can later swap a key's label.
 */
package velnenor.music.android.setup.glockenspiel;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PointF;
import android.text.TextPaint;

import velnenor.music.android.setup.marimba.ConstMarimba;

import java.util.ArrayList;
import java.util.List;

public class BlackKeyGlockenspiel extends KeyGlockenspiel {

    private Bitmap unPressedBitmap;
    private Bitmap pressedBitmap;
    /**
     * Label text, its anchor point and its paint are returned by the overridden getters below for
     * the base class to draw.
     */
    private String textToDraw;
    private PointF pointF;
    private TextPaint textPaint;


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

    public BlackKeyGlockenspiel(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    /**
     * Makes one key per GAPS entry, so BLACK_KEY_NOT_NUMBER and BLACKKEY_CODE, read at the same
     * index i, must be at least as long as GAPS. All keys share the same bitmaps and paint.
     */
    public static List<BlackKeyGlockenspiel> generatorBlackKey(float keySpacing, float keyWidth, float height, Bitmap unPressedBitmap, Bitmap pressedBitmap, TextPaint paint, float textY) {

        List<BlackKeyGlockenspiel> blackKeyList = new ArrayList<>();

        for (int i=0; i<ConstGlockenspiel.GAPS.length; i++) {
            int gap = ConstGlockenspiel.GAPS[i];

            // The key is centred on (gap + 1) * keySpacing; with keySpacing 100, keyWidth 40 and
            // gap 2 it spans 280 to 320.
            float left = (gap + 1) * keySpacing - keyWidth / 2;
            float top = 0;

            // each following key is shifted down by 5 more
            switch (i) {
                case 0:
                    top = 0;break;
                case 1:
                    top = 5;break;
                case 2:
                    top = 10;break;
                case 3:
                    top = 15;break;
                case 4:
                    top = 20;break;
                case 5:
                    top = 25;break;
                case 6:
                    top = 30;break;
                case 7:
                    top = 35;break;
                case 8:
                    top = 40;break;
                case 9:
                    top = 45;break;
                // An index past 9 falls through here and keeps top at 0.
                default:break;

            }
            float right = (gap + 1) * keySpacing + keyWidth / 2;
            // Bottom is always height, so a key with a larger top is drawn shorter.
            BlackKeyGlockenspiel key = new BlackKeyGlockenspiel(left, top, right, height);
            key.setUnPressedBitmap(unPressedBitmap);
            // The text x is offset by height / 6 rather than by the key width; with left 280 and
            // height 120, text sits at (300, 60).
            key.setDrawTextCoordinate(left+height/6, height/2);
            key.setTextToDraw(ConstGlockenspiel.BLACK_KEY_NOT_NUMBER[i]);
            key.setTextPaint(paint);
            key.setIndex(i);
            key.setPressedBitmap(pressedBitmap);
            key.setKeyCode(ConstGlockenspiel.BLACKKEY_CODE[i]);
            blackKeyList.add(key);
        }
        return blackKeyList;
    }

    /**
     * i must be a valid index into whichever label array the mode selects.
     */
    public void setLabelMode(boolean numberMode, int i){
        if (numberMode) {
            this.setTextToDraw(ConstMarimba.BLACK_KEY_NOT_NUMBER[i]);
        } else {
            this.setTextToDraw(ConstMarimba.BLACK_KEY_NOT_DOREMI[i]);
        }
    }

    @Override
    protected Bitmap getUnPressedBitmap() {
        return unPressedBitmap;
    }

    public void setUnPressedBitmap(Bitmap bitmap) {
        unPressedBitmap = bitmap;
    }

    @Override
    protected Bitmap getPressedBitmap() {
        return pressedBitmap;
    }

    public void setPressedBitmap(Bitmap bitmap) {
        pressedBitmap = bitmap;
    }

    @Override
    protected String getTextToDraw() {
        return textToDraw;
    }

    @Override
    protected PointF getTextPoint() {
        return pointF;
    }

    public void setDrawTextCoordinate(float x, float y) {
        // Each call replaces the point, so getPointF and getTextPoint return the newest one.
        pointF = new PointF(x, y);
    }

    @Override
    protected Paint getKeyTextPaint() {
        return textPaint;
    }
}
