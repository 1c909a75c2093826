/*
 * Exposes the root LinearLayout of layout_empty_vertical_black through a typed binding. inflate
 * builds the view and passes it to bind. bind on its own can also wrap a view inflated elsewhere,
 * as long as it is a LinearLayout.
 */
package sound.recorder.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sound.recorder.widget.R;

public final class LayoutEmptyVerticalBlackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout recordWidgetVerticalBlack;

  private LayoutEmptyVerticalBlackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout recordWidgetVerticalBlack) {
    this.rootView = rootView;
    this.recordWidgetVerticalBlack = recordWidgetVerticalBlack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyVerticalBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyVerticalBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the inflated root rather than parent.
    View root = inflater.inflate(R.layout.layout_empty_vertical_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyVerticalBlackBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root, and a view of another class raises ClassCastException.
    LinearLayout recordWidgetVerticalBlack = (LinearLayout) rootView;

    return new LayoutEmptyVerticalBlackBinding((LinearLayout) rootView, recordWidgetVerticalBlack);
  }
}
