/*
 * Inflates before_splash_screen and keeps its root with tvAppName. The root must be a
 * LinearLayout, or the cast in inflate throws.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import velnenor.music.android.R;

/**
 * Binding for R.layout.before_splash_screen, whose root is the container.
 */
public final class BeforeSplashScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvAppName;

  private BeforeSplashScreenBinding(@NonNull LinearLayout container) {
    this.container = container;
    // tvAppName is looked up once, when the binding is built.
    this.tvAppName = container.findViewById(R.id.tvAppName);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return container;
  }

  @NonNull
  public static BeforeSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is not attached, so the caller
    // sets it as content.
    return new BeforeSplashScreenBinding(
        (LinearLayout) inflater.inflate(R.layout.before_splash_screen, null, false));
  }
}
