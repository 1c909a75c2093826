/*
 * Inflates doremi with no parent and finds six views under the FrameLayout root once, in the
 * constructor, and the caller shows getRoot(). The fields are marked NonNull, so every one of
 * these ids must exist in the layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;

import velnenor.music.android.R;

/**
 * Binding for R.layout.doremi, the bellyra screens. Its keyboard (id keyboard) is looked up by
 * the screens themselves.
 */
public final class DoremiBinding implements ViewBinding {
  @NonNull
  public final FrameLayout backgroundLayout;

  @NonNull
  public final View introView;

  @NonNull
  public final View hiddenPanel;

  @NonNull
  public final AdView bannerID;

  @NonNull
  public final Button dataButton;

  @NonNull
  public final Button noteButton;

  @NonNull
  public final TextView resultText;

  /**
   * backgroundLayout is the root itself, so colouring it colours the whole layout.
   */
  private DoremiBinding(@NonNull FrameLayout backgroundLayout) {
    this.backgroundLayout = backgroundLayout;
    this.introView = backgroundLayout.findViewById(R.id.introView);
    this.hiddenPanel = backgroundLayout.findViewById(R.id.hiddenPanel);
    this.bannerID = backgroundLayout.findViewById(R.id.bannerID);
    this.dataButton = backgroundLayout.findViewById(R.id.dataButton);
    this.noteButton = backgroundLayout.findViewById(R.id.noteButton);
    this.resultText = backgroundLayout.findViewById(R.id.resultText);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return backgroundLayout;
  }

  @NonNull
  public static DoremiBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout's root has to be a FrameLayout, or this cast throws ClassCastException.
    return new DoremiBinding((FrameLayout) inflater.inflate(R.layout.doremi, null, false));
  }
}
