/*
 * Gives typed access to the fragment_splashscreen layout: a logo ImageView, a ProgressBar and two
 * TextViews inside a RelativeLayout root. inflate builds the tree and delegates to bind, which
 * finds the four children by ID and throws on the first one missing. The root itself doubles as
 * the public rootSplash field.
 */
package velnenor.music.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velnenor.music.android.R;

public final class FragmentSplashscreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Not found by ID: bind assigns the root view here, so it is the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rootSplash;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvVersion;

  private FragmentSplashscreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView logoImage, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rootSplash, @NonNull TextView tvProgress,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.progressBar = progressBar;
    this.rootSplash = rootSplash;
    this.tvProgress = tvProgress;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the view is added with addView after
   * inflating with attachToRoot false.
   */
  @NonNull
  public static FragmentSplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_splashscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashscreenBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to that view, so the message names the first
    // missing child in the order logoImage, progressBar, tvProgress, tvVersion.
    missingId: {
      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast instead of searched because findChildViewById looks only below rootView.
      // A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rootSplash = (RelativeLayout) rootView;

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new FragmentSplashscreenBinding((RelativeLayout) rootView, logoImage, progressBar,
          rootSplash, tvProgress, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
