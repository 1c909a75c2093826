/*
 * Reuses the belira keyboard's view but swaps its layout and sound. rebuildKeys lays out
 * GlockenspielKey bars from ConstMarimba's tables. playKey presses a key, plays it through
 * GlockenspielSoundPlayer and tells the optional listener. The drawable setters rebuild at once
 * only when the view already has a width.
 */
package velnenor.music.android.keyBoardGlockenspiel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import java.util.Collections;

import glockenspiel.GlockenspielKey;
import glockenspiel.GlockenspielSoundPlayer;
import piano.PianoKey;
import velnenor.music.android.setup.marimba.ConstMarimba;

/**
 * The glockenspiel, xylophone, vibraphone and marimba keyboard: 14 white and 10 black bars on the
 * belira keyboard's XML attributes, touch handling and drawing. Note n - 20 plays sound n of
 * GlockenspielSoundPlayer's instrument.
 */
public class PianoKeyBoard extends velnenor.music.android.keyBoard.PianoKeyBoard {

    /**
     * Adds a callback that receives the concrete GlockenspielKey.
     */
    public interface PianoKeyBoardListener extends piano.KeyListener {
        void onKeyEvent(GlockenspielKey key);
    }

    private PianoKeyBoardListener keyListener;

    public PianoKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setKeyListener(PianoKeyBoardListener listener) {
        keyListener = listener;
    }

    public BitmapDrawable getWhiteKeyDrawable() {
        return whiteKeyImage;
    }

    public void setWhiteKeyDrawable(BitmapDrawable drawable) {
        whiteKeyImage = drawable;
        // Before the view has a width, the setter only stores the drawable.
        if (width > 0) rebuildKeys();
    }

    public BitmapDrawable getBlackKeyDrawable() {
        return blackKeyImage;
    }

    public void setBlackKeyDrawable(BitmapDrawable drawable) {
        blackKeyImage = drawable;
        if (width > 0) rebuildKeys();
    }

    @Override
    public void playKey(PianoKey k) {
        k.pressed = true;
        // A key with note 25 plays sound 5.
        GlockenspielSoundPlayer.play(k.note - 20);
        // The cast holds for keys built by addKey, which only creates GlockenspielKey.
        if (keyListener != null) keyListener.onKeyEvent((GlockenspielKey) k);
        invalidate();
    }

    @Override
    public void rebuildKeys() {
        keys.clear();
        whiteKeyHeight = height;
        // With width 1400 and keyCount 14, each white bar is 100 wide; a blackKeyWidthRatio of 0.6
        // then makes black bars 60 wide.
        whiteKeyWidth = width / keyCount;
        blackKeyWidth = whiteKeyWidth * blackKeyWidthRatio;
        blackKeyHeight = height * blackKeyHeightRatio;

        // White bars lie below the black ones, each 10 px shorter than the one before.
        for (int i = 0; i < ConstMarimba.WHITEKEY_CODE.length; i++) {
            float l = i * whiteKeyWidth;
            // Bar i fills slot i and runs from the bottom of the black bars to height - 10*i: with
            // height 600, bar 0 ends at 600 and bar 13 at 470.
            addKey(l, blackKeyHeight, l + whiteKeyWidth, height - 10 * i, 1, whiteKeyImage.getBitmap(),
                    whiteKeyPressedImage.getBitmap(), ConstMarimba.WHITE_KEY_NOT_NUMBER[i],
                    ConstMarimba.WHITEKEY_CODE[i]);
        }
        // Each black bar is centred on the right edge of white bar ConstMarimba.GAPS[i].
        for (int i = 0; i < ConstMarimba.GAPS.length; i++) {
            // A GAPS value of 0 centres the bar on x = whiteKeyWidth, between white bars 0 and 1;
            // with widths 100 and 60 it spans 70 to 130.
            float cx = (ConstMarimba.GAPS[i] + 1) * whiteKeyWidth;
            addKey(cx - blackKeyWidth / 2, 0, cx + blackKeyWidth / 2, blackKeyHeight, 0, blackKeyImage.getBitmap(),
                    blackKeyPressedImage.getBitmap(), ConstMarimba.BLACK_KEY_NOT_NUMBER[i],
                    ConstMarimba.BLACKKEY_CODE[i]);
        }

        // Black keys come last, so they are drawn on top and hit first.
        drawOrderKeys.clear();
        drawOrderKeys.addAll(keys);
        Collections.reverse(drawOrderKeys);
        invalidate();
    }

    private void addKey(float l, float t, float r, float b, int col, Bitmap image, Bitmap pressedImage, String label, int note) {
        GlockenspielKey key = new GlockenspielKey(l, t, r, b, col);
        key.image = image;
        key.pressedImage = pressedImage;
        key.paint = labelPaint;
        // Labels sit at the bar's horizontal centre, labelPositionRatio of the way down from its
        // top: top 300, bottom 600 and ratio 0.8 give y 540.
        key.labelPosition = new PointF((l + r) / 2, t + (b - t) * labelPositionRatio);
        key.label = label;
        key.note = note;
        keys.add(key);
    }
}
