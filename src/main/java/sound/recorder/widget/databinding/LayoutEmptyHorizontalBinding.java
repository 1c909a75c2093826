/*
 * Turns the layout_empty_horizontal resource into a typed handle on its root LinearLayout. Both
 * inflate overloads inflate the layout and pass the result to bind, which null-checks it and casts
 * it. recordWidgetHorizontal and the root are the same object.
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

public final class LayoutEmptyHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout recordWidgetHorizontal;

  private LayoutEmptyHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout recordWidgetHorizontal) {
    this.rootView = rootView;
    this.recordWidgetHorizontal = recordWidgetHorizontal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes this call return the layout root rather than parent. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_empty_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyHorizontalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a LinearLayout.
    LinearLayout recordWidgetHorizontal = (LinearLayout) rootView;

    return new LayoutEmptyHorizontalBinding((LinearLayout) rootView, recordWidgetHorizontal);
  }
}
