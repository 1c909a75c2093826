/*
 * Inflates R.layout.home and holds its root and eight buttons, so a screen can use them without
 * doing its own lookups. inflate parses the layout with no parent and hands the root to the
 * private constructor, which finds each button once by its id. The layout's root must be a
 * FrameLayout, or the cast in inflate throws.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import velnenor.music.android.R;

/**
 * Binding for R.layout.home: the buttons of the home screen. The layout also holds the
 * fragment_file_viewer container, which the screen looks up by its id.
 */
public final class HomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnRecording;

  @NonNull
  public final Button btnDoremi;

  @NonNull
  public final Button btnGlockenspiel;

  @NonNull
  public final Button btnVibraphone;

  @NonNull
  public final Button btnMarimba;

  @NonNull
  public final Button btnXylophone;

  @NonNull
  public final Button btnFileViewer;

  @NonNull
  public final Button btnFirestore;

  private HomeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.btnRecording = rootView.findViewById(R.id.btnRecording);
    this.btnDoremi = rootView.findViewById(R.id.btnDoremi);
    this.btnGlockenspiel = rootView.findViewById(R.id.btnGlockenspiel);
    this.btnVibraphone = rootView.findViewById(R.id.btnVibraphone);
    this.btnMarimba = rootView.findViewById(R.id.btnMarimba);
    this.btnXylophone = rootView.findViewById(R.id.btnXylophone);
    this.btnFileViewer = rootView.findViewById(R.id.btnFileViewer);
    this.btnFirestore = rootView.findViewById(R.id.btnFirestore);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back detached, and the layout
    // params from the XML are not checked against any parent.
    return new HomeBinding((FrameLayout) inflater.inflate(R.layout.home, null, false));
  }
}
