/*
 * Binds the layout_empty_horizontal_new resource, whose only referenced view is its LinearLayout
 * root. Inflation and binding meet in bind. It rejects null with a NullPointerException naming
 * rootView, then casts the view for both fields.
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

public final class LayoutEmptyHorizontalNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout recordWidgetHorizontalNew;

  private LayoutEmptyHorizontalNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout recordWidgetHorizontalNew) {
    this.rootView = rootView;
    this.recordWidgetHorizontalNew = recordWidgetHorizontalNew;
  }

  /**
   * Returns the same LinearLayout that is exposed as recordWidgetHorizontalNew.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyHorizontalNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyHorizontalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate return the new root, not parent. Only after that is the
    // root added to parent, which must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_horizontal_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyHorizontalNewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout recordWidgetHorizontalNew = (LinearLayout) rootView;

    return new LayoutEmptyHorizontalNewBinding((LinearLayout) rootView, recordWidgetHorizontalNew);
  }
}
