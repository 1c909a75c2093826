/*
 * Inflates the swatch grid and makes the dialog itself the click listener of every direct child of
 * the grid. A tap reports that child's background colour to the listener, when one is set, and
 * then closes the dialog.
 */
package game.tech.balera.colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import sound.recorder.widget.databinding.ColorPickerDialogBinding;

/** A grid of colour swatches; a tap picks the swatch's colour and closes the dialog. */
public class ColorPickerDialog extends Dialog implements View.OnClickListener {
    private ColorPickedListener colorPickedListener;

    public ColorPickerDialog(Context context) {
        super(context);
        ColorPickerDialogBinding binding = ColorPickerDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only direct children of the grid get the listener, so a swatch nested inside another
        // view group would not respond.
        for (int i = 0; i < binding.grid.getChildCount(); i++) {
            binding.grid.getChildAt(i).setOnClickListener(this);
        }
    }

    public void setColorPickedListener(ColorPickedListener listener) {
        colorPickedListener = listener;
    }

    @Override
    public void onClick(View view) {
        if (colorPickedListener != null) {
            // The cast requires every swatch's background to be a ColorDrawable, a plain colour.
            // Any other background throws ClassCastException here.
            colorPickedListener.onColorPicked(view, ((ColorDrawable) view.getBackground()).getColor());
        }
        // The dialog closes on every tap, whether or not a listener has been set.
        dismiss();
    }
}
