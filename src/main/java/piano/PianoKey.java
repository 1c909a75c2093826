/*
 * Base class for drawable keys. It provides public pressed, note and bounds fields that any code
 * may set directly, and each subclass supplies draw.
 */
package piano;

import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * A key of the keyboard: its hit area, its note and whether it is held.
 */
public abstract class PianoKey {
    public boolean pressed;
    public int note;
    public RectF bounds;

    public abstract void draw(Canvas canvas);
}
