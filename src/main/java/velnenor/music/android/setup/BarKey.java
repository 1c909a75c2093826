/*
 * Base for bar-instrument keys: it keeps the key's rectangle, pressed flag, key code and sound
 * name prefix, and draws itself. Bitmaps and label come from five abstract getters. The keyboard
 * view calls setPressed from touch handling and drawKey from onDraw. Only the two-argument
 * setPressed plays a sound, asking SoundPlayUtils for the name built from the prefix and the key
 * code, so setKeyCode must run before the first press.
 */
package velnenor.music.android.setup;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Log;

import velnenor.music.android.SoundPlayUtils;

/**
 * A base class representing a virtual key on a bar instrument (glockenspiel, marimba, vibraphone,
 * xylophone) that can be drawn and interacted with.
 */
public abstract class BarKey implements KeyBoardKey {

    /**
     * Log tag for drawKey's errors.
     */
    private static final String TAG = "BarKey";
    /**
     * Subtracted from keyCode to pick the sound, e.g. keyCode 23 plays "vibraphone_3".
     */
    private static final int SOUND_OFFSET = 20; // Offset for sound keys

    /**
     * The instrument's sound name before the number, e.g. "vibraphone_".
     */
    private final String soundPrefix;

    /**
     * The key code for this key, used to identify the corresponding sound.
     */
    private int keyCode;

    /**
     * The visual boundaries of the key.
     */
    private final RectF keyBounds;

    /**
     * The paint style for drawing the key's background image.
     */
    private final Paint keyPaint;

    /**
     * Flag indicating if the key is currently pressed down.
     */
    private boolean isPressed;

    /**
     * The index of the key.
     */
    private int index;

    /**
     * Each key builds its own RectF and Paint, so changing one key's bounds or paint never affects
     * another key.
     */
    protected BarKey(String soundPrefix, float left, float top, float right, float bottom) {
        this.soundPrefix = soundPrefix;
        this.keyBounds = new RectF(left, top, right, bottom);

        // Initialize the paint object for crisp bitmap rendering.
        this.keyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.keyPaint.setFilterBitmap(true); // Enable bilinear filtering for smooth scaling.
        this.keyPaint.setDither(true);       // Enable dithering for better color quality.

        // keyPaint only draws the bitmap; labels are drawn with getKeyTextPaint instead.
        this.keyPaint.setTextSize(100);
    }

    /**
     * Updates the pressed state and plays the key's sound when the key is
     * pressed and playback is requested.
     *
     * @param pressed The new state of the key.
     * @param isPlay  A boolean to control whether sound should be played.
     */
    public final void setPressed(boolean pressed, boolean isPlay) {
        // The flag changes on every call, press or release, before any sound is asked for.
        this.isPressed = pressed;
        // Sound plays only on a press; a release, or a press with isPlay false, only updates the
        // state.
        if (pressed && isPlay) {
            // Sounds are named like "vibraphone_1", "vibraphone_2", etc.
            String soundName = soundPrefix + (keyCode - SOUND_OFFSET);
            // With prefix "marimba_" and keyCode 27, this asks SoundPlayUtils for "marimba_7".
            SoundPlayUtils.getInstance().playSound(soundName);
        }
    }

    /**
     * Sets the pressed state of the key without triggering any effects.
     *
     * @param pressed The new state of the key.
     */
    public final void setPressed(boolean pressed) {
        // Unlike the two-argument version, this never plays a sound.
        this.isPressed = pressed;
    }

    /**
     * Draws the key onto the provided canvas.
     *
     * @param canvas The canvas to draw on.
     */
    public final void drawKey(Canvas canvas) {
        // A null canvas draws nothing instead of throwing.
        if (canvas == null) {
            return;
        }

        // The bitmap follows isPressed at draw time, so the state must be set before this draw
        // runs.
        Bitmap bitmapToDraw = isPressed ? getPressedBitmap() : getUnPressedBitmap();

        // A missing bitmap returns early, so the label is not drawn either.
        if (bitmapToDraw == null) {
            Log.e(TAG, "Bitmap is null, cannot draw key.");
            return;
        }

        // A failure here is only logged, and the label below is still drawn.
        try {
            // By passing 'null' for the source rect, Android will draw the *entire* bitmap.
            // By passing our 'keyBounds' as the destination, Android will stretch or
            // shrink it to fit exactly within the key's boundaries, regardless of the
            // original bitmap's dimensions.
            canvas.drawBitmap(bitmapToDraw, null, keyBounds, keyPaint);

        } catch (Exception e) {
            // Catching Exception is broad, but good for robustness against RuntimeExceptions
            // that can occur inside canvas.drawBitmap.
            Log.e(TAG, "Error drawing key bitmap", e);
        }

        // Draw text on top of the key.
        String text = getTextToDraw();
        // The label is drawn after the bitmap so it sits on top; empty text, a null point or a
        // null paint skip only the label.
        PointF textPoint = getTextPoint();
        // The three label getters are called on every draw, so a subclass can change the label's
        // text, place or paint without rebuilding the key.
        Paint textPaint = getKeyTextPaint();

        if (!TextUtils.isEmpty(text) && textPoint != null && textPaint != null) {
            // The point is the text baseline; x follows the paint's alignment, so with a
            // centre-aligned paint it marks the middle of the label.
            canvas.drawText(text, textPoint.x, textPoint.y, textPaint);
        }
    }

    // --- Standard Getters and Setters ---

    public int getKeyCode() { return keyCode; }
    /**
     * The next press that plays a sound uses the new code.
     */
    public void setKeyCode(int keyCode) { this.keyCode = keyCode; }
    /**
     * Returns the live RectF, so changing it moves or resizes the area the key is drawn in.
     */
    public RectF getKeyBounds() { return keyBounds; }
    public boolean isPressed() { return isPressed; }
    /**
     * Stored only; InstrumentKeyBoard.setKeyLabelMode hands it back to setLabelMode.
     */
    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }

    // --- Abstract methods to be implemented by subclasses for specific data ---

    protected abstract Bitmap getUnPressedBitmap();

    /**
     * A null here makes a pressed key vanish until it is released, because drawKey then draws
     * nothing for it, label included.
     */
    protected abstract Bitmap getPressedBitmap();

    protected abstract String getTextToDraw();

    protected abstract PointF getTextPoint();

    protected abstract Paint getKeyTextPaint();
}
