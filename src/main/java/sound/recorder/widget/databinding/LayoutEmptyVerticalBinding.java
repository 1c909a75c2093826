/*
 * Provides a typed handle on layout_empty_vertical, whose root LinearLayout is both the result of
 * getRoot and the recordWidgetVertical field. Both inflate paths end in bind. bind takes an
 * already inflated view, throws NullPointerException for null and casts the view.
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

public final class LayoutEmptyVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout recordWidgetVertical;

  private LayoutEmptyVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout recordWidgetVertical) {
    this.rootView = rootView;
    this.recordWidgetVertical = recordWidgetVertical;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attach is false, and parent only shapes its
    // layout params. parent must be non-null when attachToParent is true, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.layout_empty_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyVerticalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout recordWidgetVertical = (LinearLayout) rootView;

    return new LayoutEmptyVerticalBinding((LinearLayout) rootView, recordWidgetVertical);
  }
}
