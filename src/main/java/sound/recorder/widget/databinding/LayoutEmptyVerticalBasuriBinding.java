/*
 * Wraps the LinearLayout at the root of layout_empty_vertical_basuri so code can reach it as
 * recordWidgetVerticalBasuri. The single-argument inflate forwards with no parent and no
 * attachment. The three-argument one inflates, optionally adds the root to parent, and ends in
 * bind, which does the null check and the cast.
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

public final class LayoutEmptyVerticalBasuriBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout recordWidgetVerticalBasuri;

  private LayoutEmptyVerticalBasuriBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout recordWidgetVerticalBasuri) {
    this.rootView = rootView;
    this.recordWidgetVerticalBasuri = recordWidgetVerticalBasuri;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyVerticalBasuriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyVerticalBasuriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here because inflating with attach true would return parent, and bind
    // would then try to cast parent.
    View root = inflater.inflate(R.layout.layout_empty_vertical_basuri, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyVerticalBasuriBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException unless the view passed in is a LinearLayout.
    LinearLayout recordWidgetVerticalBasuri = (LinearLayout) rootView;

    return new LayoutEmptyVerticalBasuriBinding((LinearLayout) rootView,
        recordWidgetVerticalBasuri);
  }
}
