/*
 * Builds and holds the black keys of an on-screen xylophone. generatorBlackKey makes one key per
 * entry of ConstXylophone.GAPS. It places each key from its gap value and the key sizes, then
 * fills in its bitmaps, label, label point, paint, index and key code. The overridden getters hand
 * those values back to KeyXylophone. setLabelMode can later swap a key's label between two
 * ConstXylophone label tables by index.
 */
package velnenor.music.android.setup.xylophone;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PointF;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.List;

public class BlackKeyXylophone extends KeyXylophone {


    /**
     * The bitmaps and paint are the caller's references, and generatorBlackKey gives every key the
     * same ones.
     */
    private Bitmap unPressedBitmap;
    private Bitmap pressedBitmap;
    private String textToDraw;
    /**
     * Label anchor; setDrawTextCoordinate replaces it with a new PointF, while setPointF stores
     * the given one.
     */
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


    public BlackKeyXylophone(float left,float top, float right, float bottom){
        super(left,top,right,bottom);
    }

    /**
     * BLACK_KEY_NOT_NUMBER and BLACKKEY_CODE are read at each index of GAPS, so they need at least
     * as many entries as GAPS; an empty GAPS yields an empty list.
     */
    public static List<BlackKeyXylophone> generatorBlackKey(float whiteKeyWidth, float blackKeyWidth, float blackKeyHeight,
                                                            Bitmap unPressedBitmap, Bitmap pressedBitmap,
                                                            TextPaint textPaint,float textY){
        List<BlackKeyXylophone> blackKeyList = new ArrayList<>();

        for(int i = 0; i< ConstXylophone.GAPS.length; i++){
            int gap = ConstXylophone.GAPS[i];

            // Top steps down 5 per key for indices 1 to 9, so key 3 starts at 15; index 0 and any
            // index above 9 keep 0.
            int top = 0;
            if(i == 1){
                top = 5;
            }else if(i == 2){
                top = 10;
            }else if(i == 3){
                top = 15;
            }else if(i == 4){
                top = 20;
            }else if(i == 5){
                top = 25;
            }else if(i == 6){
                top = 30;
            }else if(i == 7){
                top = 35;
            }else if(i == 8){
                top = 40;
            }else if(i == 9){
                top = 45;
            }

            // the black key is centred on the boundary after white key gap
            float center = (gap+1) * whiteKeyWidth;
            // The key spans blackKeyWidth around center; with whiteKeyWidth 100, gap 2 and
            // blackKeyWidth 60, center is 300 and the key runs from 270 to 330. Its bottom edge is
            // blackKeyHeight.
            float left = center - blackKeyWidth / 2.0F;
            BlackKeyXylophone blackKeyXylophone = new BlackKeyXylophone(left,top,center + blackKeyWidth / 2.0F,blackKeyHeight);
            blackKeyXylophone.setUnPressedBitmap(unPressedBitmap);
            // The label sits blackKeyHeight/6 right of the key's left edge and at half of
            // blackKeyHeight vertically.
            blackKeyXylophone.setDrawTextCoordinate(left + blackKeyHeight/6f, blackKeyHeight / 2f);
            blackKeyXylophone.setTextToDraw(ConstXylophone.BLACK_KEY_NOT_NUMBER[i]);
            blackKeyXylophone.setTextPaint(textPaint);
            // The stored index is the key's position in GAPS, which is also the position of its
            // label and code in the ConstXylophone tables.
            blackKeyXylophone.setIndex(i);

            blackKeyXylophone.setPressedBitmap(pressedBitmap);
            blackKeyXylophone.setKeyCode(ConstXylophone.BLACKKEY_CODE[i]);
            blackKeyList.add(blackKeyXylophone);
        }
       return blackKeyList;
    }

    /**
     * true selects the BLACK_KEY_NOT_NUMBER table and false selects BLACK_KEY_NOT_DOREMI; i
     * indexes the chosen table, so it must be within that table's length.
     */
    public void setLabelMode(boolean numberMode, int i) {
        if(numberMode){
            this.setTextToDraw(ConstXylophone.BLACK_KEY_NOT_NUMBER[i]);
        }else {
            this.setTextToDraw(ConstXylophone.BLACK_KEY_NOT_DOREMI[i]);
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
     * Builds a fresh PointF, so a point passed earlier to setPointF is left unchanged.
     */
    public void setDrawTextCoordinate(float x, float y){
        this.pointF = new PointF(x,y);
    }

    @Override
    protected Paint getKeyTextPaint() {
        return textPaint;
    }

}
