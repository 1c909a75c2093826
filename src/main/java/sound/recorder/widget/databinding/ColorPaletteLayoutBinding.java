/*
 * Holds typed references to the views of the color_palette_layout layout: a RecyclerView, two
 * Buttons, a title text view and the layouts around them. Inflating passes the new root to bind.
 * bind looks up each required child by id and hands them to the private constructor. It throws a
 * NullPointerException naming the first missing id, so every field is non-null once an instance
 * exists.
 */
package sound.recorder.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sound.recorder.widget.R;

public final class ColorPaletteLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final RecyclerView colorPalette;

  /**
   * Found by id among the root's descendants, so it is a separate view from the root, even though
   * both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout colorpickerBase;

  @NonNull
  public final Button negative;

  @NonNull
  public final Button positive;

  @NonNull
  public final AppCompatTextView title;

  private ColorPaletteLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonsLayout, @NonNull RecyclerView colorPalette,
      @NonNull RelativeLayout colorpickerBase, @NonNull Button negative, @NonNull Button positive,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.colorPalette = colorPalette;
    this.colorpickerBase = colorpickerBase;
    this.negative = negative;
    this.positive = positive;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorPaletteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorPaletteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.color_palette_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorPaletteLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when a null result breaks out, id identifies the
    // view that was not found. Lookups run from buttons_layout to title and stop at the first
    // failure.
    missingId: {
      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.color_palette;
      RecyclerView colorPalette = ViewBindings.findChildViewById(rootView, id);
      if (colorPalette == null) {
        break missingId;
      }

      id = R.id.colorpicker_base;
      RelativeLayout colorpickerBase = ViewBindings.findChildViewById(rootView, id);
      if (colorpickerBase == null) {
        break missingId;
      }

      id = R.id.negative;
      Button negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      Button positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ColorPaletteLayoutBinding((RelativeLayout) rootView, buttonsLayout, colorPalette,
          colorpickerBase, negative, positive, title);
    }
    // Reached only by a break from the block above, with id holding the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
