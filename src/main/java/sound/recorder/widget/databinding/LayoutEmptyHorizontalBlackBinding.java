/*
 * Gives typed access to the root LinearLayout of layout_empty_horizontal_black. Callers either use
 * one of the two inflate methods, which route to bind, or call bind on a view they already hold.
 * recordWidgetHorizontalBlack is the root under a second name.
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

public final class LayoutEmptyHorizontalBlackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout recordWidgetHorizontalBlack;

  private LayoutEmptyHorizontalBlackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout recordWidgetHorizontalBlack) {
    this.rootView = rootView;
    this.recordWidgetHorizontalBlack = recordWidgetHorizontalBlack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyHorizontalBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyHorizontalBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params, but attaching is done by addView below, so bind always
    // receives the inflated root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_empty_horizontal_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyHorizontalBlackBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    LinearLayout recordWidgetHorizontalBlack = (LinearLayout) rootView;

    return new LayoutEmptyHorizontalBlackBinding((LinearLayout) rootView,
        recordWidgetHorizontalBlack);
  }
}
