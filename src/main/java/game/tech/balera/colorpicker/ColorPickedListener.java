/*
 * Callback interface that ColorPickerDialog calls with the tapped swatch view and its colour as an
 * ARGB int.
 */
package game.tech.balera.colorpicker;

import android.view.View;

/** Told of the colour picked in a ColorPickerDialog and of the swatch that picked it. */
public interface ColorPickedListener {
    void onColorPicked(View view, int color);
}
