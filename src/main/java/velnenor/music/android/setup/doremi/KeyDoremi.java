package velnenor.music.android.setup.doremi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Log;

import velnenor.music.android.SoundPlayUtils;
import velnenor.music.android.setup.KeyBoardKey;

/**
 * Base class for one key. The RectF bounds are used for both drawing and hit-testing; subclasses
 * supply bitmaps, label, paint and note name.
 */
public abstract class KeyDoremi implements KeyBoardKey {

    private final RectF keyBounds;
    private final Paint keyPaint;
    private boolean isPressed;
    private int keyCode;
    /**
     * The sound file is "pianika_" plus (keyCode - 20). For example, keyCode 25 plays "pianika_5".
     * A key code below 20 gives a negative suffix.
     */
    private static final int SOUND_OFFSET = 20;
    private int index;
    private static final String TAG = "KeyDoremi"; // Tambahan TAG untuk Logging

    public KeyDoremi(float left, float top, float right, float bottom) {
        this.keyBounds = new RectF(left, top, right, bottom);
        // This paint is only used to draw bitmaps. Labels use the subclass paint, so the text size
        // set here does not affect them.
        this.keyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        keyPaint.setFilterBitmap(true);
        keyPaint.setDither(true);
        keyPaint.setTextSize(100); // Nilai default
    }

    /**
     * Set status key (pressed/unpressed).
     * Parameter shouldPlaySound menentukan apakah suara diputar saat key ditekan.
     */
    public final void setPressed(boolean pressed, boolean shouldPlaySound) {
        // Sound plays on every call that presses with shouldPlaySound, even if the key is already
        // pressed. Releasing never plays sound.
        isPressed = pressed;
        if (pressed && shouldPlaySound) {
            String fileName = "pianika_" + (keyCode - SOUND_OFFSET);
            SoundPlayUtils.getInstance().playSound(fileName);
        }
    }

    /**
     * Changes only the visual state and never plays sound.
     */
    public final void setPressed(boolean pressed){
        isPressed = pressed;
    }


    /**
     * Menggambar key ke atas Canvas.
     * Ini adalah method utama yang digunakan oleh PianoKeyBoardDoremi.
     */
    public final void drawKey(Canvas canvas) {
        if (canvas == null) {
            // Mencegah NullPointerException
            return;
        }
        // 1. Tentukan Bitmap: Hanya gunakan Bitmap spesifik
        final Bitmap bitmap = isPressed ? getPressedBitmap() : getUnPressedBitmap();

        // 2. Cek Konsistensi & Gambar Bitmap: Memastikan Bitmap tidak null sebelum digambar
        if (bitmap != null) {
            // If drawing the bitmap fails, the error is logged and the label is still drawn.
            try {
                canvas.drawBitmap(bitmap, null, keyBounds, keyPaint);
            } catch (Exception e) {
                // Dicatat sebagai error
                Log.e(TAG, "Error drawing key bitmap", e);
            }
        } else {
            // Tanpa bitmap, key (termasuk teksnya) tidak digambar
            Log.e(TAG, "Bitmap is null, cannot draw key.");
            return;
        }


        // 3. Gambar Teks: Konsistensi
        String textToDraw = getTextToDraw();
        PointF textPoint = getTextPoint();
        Paint textPaint = getKeyTextPaint();

        // The label is drawn after the bitmap so it appears on top. A null or empty label, or a
        // missing point or paint, skips only the text.
        if (!TextUtils.isEmpty(textToDraw) && textPoint != null && textPaint != null) {
            canvas.drawText(
                    textToDraw,
                    textPoint.x,
                    textPoint.y,
                    textPaint
            );
        }
    }

    public int getKeyCode() {
        return keyCode;
    }

    public void setKeyCode(int keyCode) {
        this.keyCode = keyCode;
    }

    // --- Metode Aksesor/Getter ---

    public RectF getKeyBounds() {
        return keyBounds;
    }

    public boolean isPressed() {
        return isPressed;
    }

    // --- Metode Abstrak untuk Setiap Subclass (Harus Diimplementasikan) ---

    /**
     * Mengembalikan Bitmap saat key dalam keadaan ditekan (pressed).
     */
    protected abstract Bitmap getPressedBitmap();

    /**
     * Mengembalikan Bitmap saat key dalam keadaan tidak ditekan (not pressed).
     */
    protected abstract Bitmap getUnPressedBitmap();

    /**
     * Mengembalikan teks yang akan digambarkan di atas key.
     */
    protected abstract String getTextToDraw();

    /**
     * Mengembalikan posisi (koordinat X dan Y) teks di canvas.
     */
    protected abstract PointF getTextPoint();

    /**
     * Mengembalikan paint/style untuk menggambar teks.
     */
    protected abstract Paint getKeyTextPaint();

    /**
     * Mengembalikan nama not musik.
     */
    public abstract String getNot();

    public int getIndex() {
        return index;
    }


    public void setIndex(int index) {
        this.index = index;
    }
}
