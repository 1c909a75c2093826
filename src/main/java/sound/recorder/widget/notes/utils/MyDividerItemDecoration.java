/*
 * Wraps the default divider in an InsetDrawable so that it stops short of the list's edges by
 * margin dp.
 */
package sound.recorder.widget.notes.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

import androidx.recyclerview.widget.DividerItemDecoration;

/** A list divider kept margin dp away from the list's edges. */
public class MyDividerItemDecoration extends DividerItemDecoration {
    public MyDividerItemDecoration(Context context, int orientation, int margin) {
        super(context, orientation);
        Drawable divider = getDrawable();
        // getDrawable is null when the theme has no listDivider attribute, and the parent's
        // behaviour then stays unchanged.
        if (divider != null) {
            // Converts dp to pixels; for example, margin 16 at density 2.75 gives 44 px.
            int inset = Math.round(margin * context.getResources().getDisplayMetrics().density);
            // A VERTICAL list draws horizontal dividers, so the insets go left and right. A
            // HORIZONTAL list gets its insets at the top and bottom.
            setDrawable(orientation == VERTICAL
                    ? new InsetDrawable(divider, inset, 0, inset, 0)
                    : new InsetDrawable(divider, 0, inset, 0, inset));
        }
    }
}
