/*
 * A PianoKey that draws itself by scaling image, or pressedImage while pressed, into bounds, and
 * then draws label at labelPosition. Every drawing field is public and is set by the caller after
 * construction.
 */
package piano;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

/**
 * A key drawn from a bitmap (the pressed one while held) with its label on top.
 */
public class KeyGraphic extends PianoKey {
    public Bitmap image;
    public Bitmap pressedImage;
    public Paint paint;
    public PointF labelPosition;
    public String label;

    // col is 1 for a white key and 0 for a black one
    public KeyGraphic(float l, float t, float r, float b, int col) {
        bounds = new RectF(l, t, r, b);
    }

    @Override
    public void draw(Canvas canvas) {
        Bitmap bitmap = pressed ? pressedImage : image;
        // If the bitmap for the current state is missing, the key body is not drawn; for example,
        // a pressed key with no pressedImage shows only its label.
        if (bitmap != null) {
            // A null source rect scales the whole bitmap to fill the key.
            canvas.drawBitmap(bitmap, null, bounds, null);
        }
        // The label needs all three fields to be set. drawText treats labelPosition.y as the text
        // baseline, not the top of the text.
        if (label != null && labelPosition != null && paint != null) {
            canvas.drawText(label, labelPosition.x, labelPosition.y, paint);
        }
    }
}
