/*
 * Binds the palette_item layout: a LinearLayout root holding an AppCompatButton with id color.
 * inflate inflates the layout and hands the root to bind. bind must find that button among the
 * root's descendants before it casts the root, so a missing button is reported first even if the
 * root's type is also wrong.
 */
package sound.recorder.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sound.recorder.widget.R;

public final class PaletteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton color;

  /**
   * linearLayout is the root itself, stored under a second name.
   */
  @NonNull
  public final LinearLayout linearLayout;

  private PaletteItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton color,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.color = color;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaletteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaletteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.palette_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaletteItemBinding bind(@NonNull View rootView) {
    AppCompatButton color = ViewBindings.findChildViewById(rootView, R.id.color);
    if (color == null) {
      int id = R.id.color;
      // getResourceName turns the id into its package:type/entry form for the message, for example
      // one ending in id/color.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    LinearLayout linearLayout = (LinearLayout) rootView;

    return new PaletteItemBinding((LinearLayout) rootView, color, linearLayout);
  }
}
