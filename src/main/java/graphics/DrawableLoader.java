/*
 * Turns a drawable resource into a BitmapDrawable. A bitmap resource is returned as loaded. Any
 * other drawable, such as a vector or a shape, is drawn once at its intrinsic size onto a new
 * ARGB_8888 bitmap, which is then wrapped.
 */
package graphics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Loads a drawable resource as the BitmapDrawable the keyboards draw keys from.
 */
public class DrawableLoader {
    private final Context context;

    public DrawableLoader(Context context) {
        this.context = context;
    }

    // Returns the drawable itself if it is a BitmapDrawable, otherwise renders it into a new bitmap.
    public BitmapDrawable load(int drawableRes) {
        // An id that does not exist makes ContextCompat.getDrawable throw
        // Resources.NotFoundException.
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable instanceof BitmapDrawable) {
            return (BitmapDrawable) drawable;
        }
        // createBitmap throws IllegalArgumentException when either size is 0 or less, which
        // drawables without an intrinsic size report (often -1).
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must cover the whole canvas, or draw() paints only the drawable's previous bounds.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
