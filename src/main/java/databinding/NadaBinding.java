/*
 * Inflates nada without a parent and finds its views once: two banner AdViews, the PianoKeyBoard,
 * the note button and the result text. All of them sit under a LinearLayout root that getRoot
 * returns.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;

import game.tech.balera.keyBoardGlockenspiel.PianoKeyBoard;
import velnenor.music.android.R;

/**
 * Binding for R.layout.nada, the mallet-instrument screen. It has two banner places, of which the
 * screen shows one.
 */
public final class NadaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout backgroundLayout;

  @NonNull
  public final AdView bannerID;

  @NonNull
  public final AdView bannerID2;

  @NonNull
  public final PianoKeyBoard keyboard;

  @NonNull
  public final Button noteButton;

  @NonNull
  public final TextView resultText;

  private NadaBinding(@NonNull LinearLayout backgroundLayout) {
    this.backgroundLayout = backgroundLayout;
    this.bannerID = backgroundLayout.findViewById(R.id.bannerID);
    this.bannerID2 = backgroundLayout.findViewById(R.id.bannerID2);
    // The keyboard id must resolve to a PianoKeyBoard, since the field's type forces that cast.
    this.keyboard = backgroundLayout.findViewById(R.id.keyboard);
    this.noteButton = backgroundLayout.findViewById(R.id.noteButton);
    this.resultText = backgroundLayout.findViewById(R.id.resultText);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return backgroundLayout;
  }

  @NonNull
  public static NadaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets default layout params and is not attached; the caller
    // shows it.
    return new NadaBinding((LinearLayout) inflater.inflate(R.layout.nada, null, false));
  }
}
