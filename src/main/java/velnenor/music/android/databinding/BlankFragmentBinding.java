/*
 * Binds a layout whose root is a RelativeLayout with no required children. bind checks the root
 * for null, casts it, and stores it both as the root and as layoutBackground, so both fields hold
 * one view.
 */
package velnenor.music.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import velnenor.music.android.R;

public final class BlankFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutBackground;

  private BlankFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutBackground) {
    this.rootView = rootView;
    this.layoutBackground = layoutBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlankFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.blank_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlankFragmentBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would produce a binding whose
    // non-null fields hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other View type throws ClassCastException here.
    RelativeLayout layoutBackground = (RelativeLayout) rootView;

    return new BlankFragmentBinding((RelativeLayout) rootView, layoutBackground);
  }
}
