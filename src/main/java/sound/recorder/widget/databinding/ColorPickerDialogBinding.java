/*
 * Holds typed references to the views of the color_picker_dialog layout: twenty-one views named b1
 * to b21, plus a GridLayout, under a ScrollView root. Both inflate methods end in bind. bind looks
 * up each required view by id in a fixed order and passes them to the private constructor in the
 * same order. bind throws a NullPointerException naming the first id it cannot find, so a returned
 * binding always has every field set. Twenty of the twenty-one views share one type, so the order
 * of lookups, arguments and parameters is what keeps each field tied to its own id.
 */
package sound.recorder.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sound.recorder.widget.R;

public final class ColorPickerDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ScrollView, so a different root type fails
   * with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageButton b1;

  @NonNull
  public final AppCompatImageButton b10;

  @NonNull
  public final AppCompatImageButton b11;

  @NonNull
  public final AppCompatImageButton b12;

  @NonNull
  public final AppCompatImageButton b13;

  @NonNull
  public final AppCompatImageButton b14;

  @NonNull
  public final AppCompatImageButton b15;

  @NonNull
  public final AppCompatImageButton b16;

  @NonNull
  public final AppCompatImageButton b17;

  @NonNull
  public final AppCompatImageButton b18;

  @NonNull
  public final AppCompatImageButton b19;

  @NonNull
  public final AppCompatImageButton b2;

  @NonNull
  public final AppCompatImageButton b20;

  /**
   * Unlike the other twenty, b21 is a plain Button, so it is the only one the compiler would
   * reject if passed in another position.
   */
  @NonNull
  public final Button b21;

  @NonNull
  public final AppCompatImageButton b3;

  @NonNull
  public final AppCompatImageButton b4;

  @NonNull
  public final AppCompatImageButton b5;

  @NonNull
  public final AppCompatImageButton b6;

  @NonNull
  public final AppCompatImageButton b7;

  @NonNull
  public final AppCompatImageButton b8;

  @NonNull
  public final AppCompatImageButton b9;

  /**
   * Found by id among the root's descendants, and looked up last in bind.
   */
  @NonNull
  public final GridLayout grid;

  /**
   * Parameters follow string order of the ids, not numeric order: b1, b10 to b19, b2, b20, b21,
   * then b3 to b9. Swapping two AppCompatImageButton parameters here, or their arguments in bind,
   * still compiles but binds each field to the wrong view.
   */
  private ColorPickerDialogBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageButton b1, @NonNull AppCompatImageButton b10,
      @NonNull AppCompatImageButton b11, @NonNull AppCompatImageButton b12,
      @NonNull AppCompatImageButton b13, @NonNull AppCompatImageButton b14,
      @NonNull AppCompatImageButton b15, @NonNull AppCompatImageButton b16,
      @NonNull AppCompatImageButton b17, @NonNull AppCompatImageButton b18,
      @NonNull AppCompatImageButton b19, @NonNull AppCompatImageButton b2,
      @NonNull AppCompatImageButton b20, @NonNull Button b21,
      @NonNull AppCompatImageButton b3, @NonNull AppCompatImageButton b4,
      @NonNull AppCompatImageButton b5, @NonNull AppCompatImageButton b6,
      @NonNull AppCompatImageButton b7, @NonNull AppCompatImageButton b8,
      @NonNull AppCompatImageButton b9, @NonNull GridLayout grid) {
    this.rootView = rootView;
    this.b1 = b1;
    this.b10 = b10;
    this.b11 = b11;
    this.b12 = b12;
    this.b13 = b13;
    this.b14 = b14;
    this.b15 = b15;
    this.b16 = b16;
    this.b17 = b17;
    this.b18 = b18;
    this.b19 = b19;
    this.b2 = b2;
    this.b20 = b20;
    this.b21 = b21;
    this.b3 = b3;
    this.b4 = b4;
    this.b5 = b5;
    this.b6 = b6;
    this.b7 = b7;
    this.b8 = b8;
    this.b9 = b9;
    this.grid = grid;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root. The addView call below does that, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.color_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorPickerDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so when any lookup returns null and the break fires, id
    // holds the id of that view. With b10 and b5 both absent, b10 comes first in order, so only
    // b10 is reported.
    missingId: {
      id = R.id.b1;
      // The local names end in the same number as the id they hold, so colorSwatch1 pairs with
      // R.id.b1 and the field b1.
      AppCompatImageButton colorSwatch1 = ViewBindings.findChildViewById(rootView, id);
      if (colorSwatch1 == null) {
        break missingId;
      }

      id = R.id.b10;
      AppCompatImageButton colorSwatch10 = ViewBindings.findChildViewById(rootView, id);
      if (colorSwatch10 == null) {
        break missingId;
      }

      id = R.id.b11;
      AppCompatImageButton colorSwatch11 = ViewBindings.findChildViewById(rootView, id);
      if (colorSwatch11 == null) {
        break missingId;
      }

      id = R.id.b12;
      AppCompatImageButton colorSwatch12 = ViewBindings.findChildViewById(rootView, id);
      if (colorSwatch12 == null) {
        break missingId;
      }

      id = R.id.b13;
      AppCompatImageButton colorSwatch13 = ViewBindings.findChildViewById(rootView, id);
      if (colorSwatch13 == null) {
        break missingId;
      }

      id = R.id.b14;
      AppCompatImageButton colorSwatch14 = ViewBindings.findChildViewById(rootView, id);
      if (colorSwatch14 == null) {
        break missingId;
      }

      id = R.id.b15;
      AppCompatImageButton colorSwatch15 = ViewBindings.findChildViewById(rootView, id);
      if (colorSwatch15 == null) {
        break missingId;
      }

      id = R.id.b16;
      AppCompatImageButton colorSwatch16 = ViewBindings.findChildViewById(rootView, id);
      if (colorSwatch16 == null) {
        break missingId;
      }

      id = R.id.b17;
      AppCompatImageButton colorSwatch17 = ViewBindings.findChildViewById(rootView, id);
      if (colorSwatch17 == null) {
        break missingId;
      }

      id = R.id.b18;
      AppCompatImageButton colorSwatch18 = ViewBindings.findChildViewById(rootView, id);
      if (colorSwatch18 == null) {
        break missingId;
      }

      id = R.id.b19;
      AppCompatImageButton colorSwatch19 = ViewBindings.findChildViewById(rootView, id);
      if (colorSwatch19 == null) {
        break missingId;
      }

      id = R.id.b2;
      AppCompatImageButton colorSwatch2 = ViewBindings.findChildViewById(rootView, id);
      if (colorSwatch2 == null) {
        break missingId;
      }

      id = R.id.b20;
      AppCompatImageButton colorSwatch20 = ViewBindings.findChildViewById(rootView, id);
      if (colorSwatch20 == null) {
        break missingId;
      }

      // The lookup result is typed as Button here, matching the b21 field.
      id = R.id.b21;
      Button colorSwatch21 = ViewBindings.findChildViewById(rootView, id);
      if (colorSwatch21 == null) {
        break missingId;
      }

      id = R.id.b3;
      AppCompatImageButton colorSwatch3 = ViewBindings.findChildViewById(rootView, id);
      if (colorSwatch3 == null) {
        break missingId;
      }

      id = R.id.b4;
      AppCompatImageButton colorSwatch4 = ViewBindings.findChildViewById(rootView, id);
      if (colorSwatch4 == null) {
        break missingId;
      }

      id = R.id.b5;
      AppCompatImageButton colorSwatch5 = ViewBindings.findChildViewById(rootView, id);
      if (colorSwatch5 == null) {
        break missingId;
      }

      id = R.id.b6;
      AppCompatImageButton colorSwatch6 = ViewBindings.findChildViewById(rootView, id);
      if (colorSwatch6 == null) {
        break missingId;
      }

      id = R.id.b7;
      AppCompatImageButton colorSwatch7 = ViewBindings.findChildViewById(rootView, id);
      if (colorSwatch7 == null) {
        break missingId;
      }

      id = R.id.b8;
      AppCompatImageButton colorSwatch8 = ViewBindings.findChildViewById(rootView, id);
      if (colorSwatch8 == null) {
        break missingId;
      }

      id = R.id.b9;
      AppCompatImageButton colorSwatch9 = ViewBindings.findChildViewById(rootView, id);
      if (colorSwatch9 == null) {
        break missingId;
      }

      // Checked last, so a missing grid is reported only when every b view was found.
      id = R.id.grid;
      GridLayout grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      // This argument list must keep the parameter order exactly, for the reason given at the
      // constructor.
      return new ColorPickerDialogBinding((ScrollView) rootView, colorSwatch1, colorSwatch10,
          colorSwatch11, colorSwatch12, colorSwatch13, colorSwatch14, colorSwatch15, colorSwatch16,
          colorSwatch17, colorSwatch18, colorSwatch19, colorSwatch2, colorSwatch20, colorSwatch21,
          colorSwatch3, colorSwatch4, colorSwatch5, colorSwatch6, colorSwatch7, colorSwatch8,
          colorSwatch9, grid);
    }
    // Only reachable through a break. The stored id becomes a resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
