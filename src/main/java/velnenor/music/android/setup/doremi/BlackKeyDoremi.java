/*
 * Builds and describes the black keys of the do-re-mi keyboard. generatorBlackKey walks
 * ConstDoremi.GAPS, centres each key on a white-key boundary, and fills in its bitmaps, label,
 * note name, paint, index and key code. KeyDoremi.drawKey later reads these values back through
 * the overridden getters. setLabelMode can swap the label text after the keys are built.
 */
package velnenor.music.android.setup.doremi;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PointF;
import android.text.TextPaint;

import velnenor.music.android.setup.beliraAngka.ConstAngka;

import java.util.ArrayList;
import java.util.List;

public class BlackKeyDoremi extends KeyDoremi {

    private PointF pointF;
    private Bitmap unPressedBitmap;
    private Bitmap pressedBitmap;
    private String textToDraw;
    private TextPaint textPaint;
    private String not;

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

    public void setTextToDraw(String textToDraw){
        this.textToDraw = textToDraw;
    }

    public BlackKeyDoremi(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    public static List<BlackKeyDoremi> generatorBlackKey(float whiteKeyWidth,
                                                         float blackKeyWidth,
                                                         float blackKeyHeight,
                                                         Bitmap unPressedBitmap,
                                                         Bitmap pressedBitmap,
                                                         TextPaint textPaint, float blackKeyTextY) {

        List<BlackKeyDoremi> blackKeyDoremis = new ArrayList<>();

        // Index i also reads BLACK_KEY_NOT_DOREMI, BLACK_KEY_NOT_NUMBER and BLACKKEY_CODE, so each
        // of those arrays must be at least as long as GAPS.
        for (int i = 0; i < ConstDoremi.GAPS.length; i++) {
            int gap = ConstDoremi.GAPS[i];

            int blackKeyTop = 0;
            // Index 0, and any index above 10, keeps a top of 0. Indexes 1 to 7 step down by 5
            // each, and 8 to 10 step down by 10 each.
            switch (i){
                case 1:
                    blackKeyTop = 5;
                    break;
                case 2:
                    blackKeyTop = 10;
                    break;
                case 3:
                    blackKeyTop = 15;
                    break;
                case 4:
                    blackKeyTop = 20;
                    break;
                case 5:
                    blackKeyTop = 25;
                    break;
                case 6:
                    blackKeyTop = 30;
                    break;
                case 7:
                    blackKeyTop = 35;
                    break;
                case 8:
                    blackKeyTop = 50;
                    break;
                case 9:
                    blackKeyTop = 60;
                    break;
                case 10:
                    blackKeyTop = 70;
                    break;
            }


            // The key is centred on the right edge of white key number gap. For example, gap 0,
            // whiteKeyWidth 100 and blackKeyWidth 60 give xIndex 100, left 70 and right 130.
            float xIndex = (gap + 1) * whiteKeyWidth;
            float left = xIndex - blackKeyWidth / 2;
            float right = xIndex + blackKeyWidth / 2;

            // The bottom stays at blackKeyHeight while the top moves, so a key with top 25 is 25
            // shorter than key 0.
            BlackKeyDoremi blackKeyDoremi = new BlackKeyDoremi(left, blackKeyTop,
                    right, blackKeyHeight);
            blackKeyDoremi.setUnPressedBitmap(unPressedBitmap);
            // x is offset by a sixth of the key height, not its width. With left 70 and height
            // 300, the text sits at (120, 150).
            blackKeyDoremi.setDrawTextCoordinate(left + blackKeyHeight/6,
                    blackKeyHeight/2);
            blackKeyDoremi.setTextToDraw(ConstDoremi.BLACK_KEY_NOT_DOREMI[i]);
            // This note name is what getNot returns, and PianoKeyBoardDoremi uses it to find a key
            // by name.
            blackKeyDoremi.setNot(ConstAngka.BLACK_KEY_NOT_NUMBER[i]);
            blackKeyDoremi.setTextPaint(textPaint);
            blackKeyDoremi.setIndex(i);
            blackKeyDoremi.setPressedBitmap(pressedBitmap);
            // When the key is pressed with sound, KeyDoremi.setPressed plays "pianika_" plus the
            // code minus 20. For example, code 25 plays pianika_5.
            blackKeyDoremi.setKeyCode(ConstDoremi.BLACKKEY_CODE[i]);
            blackKeyDoremis.add(blackKeyDoremi);
        }

        return blackKeyDoremis;
    }

    /**
     * Both label sets come from ConstAngka, so index must be valid for those arrays.
     */
    public void setLabelMode(boolean isDoremi, int index) {
        if(isDoremi){
            setTextToDraw(ConstAngka.BLACK_KEY_NOT_DOREMI[index]);
        }else{
            setTextToDraw(ConstAngka.BLACK_KEY_NOT_NUMBER[index]);
        }
    }

    @Override
    protected Bitmap getUnPressedBitmap() {
        return unPressedBitmap;
    }

    public void setUnPressedBitmap(Bitmap bitmap) {
        this.unPressedBitmap = bitmap;
    }

    @Override
    protected Bitmap getPressedBitmap() {
        return pressedBitmap;
    }

    public void setPressedBitmap(Bitmap bitmap) {
        this.pressedBitmap = bitmap;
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
     * Each call replaces the point. Until this is called, getTextPoint returns null and drawKey
     * skips the text.
     */
    public void setDrawTextCoordinate(float x,float y){
        this.pointF = new PointF(x,y);
    }

    @Override
    protected Paint getKeyTextPaint() {
        return textPaint;
    }

    @Override
    public String getNot() {
        return not;
    }

    public void setNot(String not) {
        this.not = not;
    }
}
