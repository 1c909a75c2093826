/*
 * Holds typed references to the views of the bottom_sheet_song layout: four buttons, two image
 * views, a list, a seek bar, a progress bar and two text views. The flow is inflate, then optional
 * attachment, then bind, then the private constructor. bind looks up each required child by id in
 * a fixed order. It throws a NullPointerException naming the first id it cannot find, so no
 * instance is built with a missing view. The root is also exposed as layoutSong, so both
 * references point at one ConstraintLayout.
 */
package sound.recorder.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sound.recorder.widget.R;

public final class BottomSheetSongBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also stores this same object in layoutSong.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCLose;

  @NonNull
  public final AppCompatButton btnPause;

  @NonNull
  public final AppCompatButton btnPlay;

  @NonNull
  public final AppCompatButton btnStop;

  @NonNull
  public final AppCompatButton btnVolume;

  @NonNull
  public final ImageView ivStop;

  /**
   * Filled from the root itself rather than by an id lookup, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutSong;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llMusic;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after every lookup has succeeded, so each field is non-null and fixed
   * for the life of the binding.
   */
  private BottomSheetSongBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCLose,
      @NonNull AppCompatButton btnPause, @NonNull AppCompatButton btnPlay,
      @NonNull AppCompatButton btnStop, @NonNull AppCompatButton btnVolume,
      @NonNull ImageView ivStop, @NonNull ConstraintLayout layoutSong, @NonNull ListView listView,
      @NonNull LinearLayout llMusic, @NonNull ProgressBar progressBar, @NonNull SeekBar seekBar,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCLose = btnCLose;
    this.btnPause = btnPause;
    this.btnPlay = btnPlay;
    this.btnStop = btnStop;
    this.btnVolume = btnVolume;
    this.ivStop = ivStop;
    this.layoutSong = layoutSong;
    this.listView = listView;
    this.llMusic = llMusic;
    this.progressBar = progressBar;
    this.seekBar = seekBar;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSongBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no parent layout params, and the root is returned detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater never attaches the root. Attaching happens only
    // in the addView call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSongBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the view that was not found. For
    // example, if llMusic is absent, the first six checks pass and id equals R.id.llMusic when the
    // block exits. The message then names llMusic, and later views such as seekBar are never
    // checked.
    missingId: {
      id = R.id.btnCLose;
      ImageView btnCLose = ViewBindings.findChildViewById(rootView, id);
      if (btnCLose == null) {
        break missingId;
      }

      id = R.id.btnPause;
      AppCompatButton btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      AppCompatButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnStop;
      AppCompatButton btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.btnVolume;
      AppCompatButton btnVolume = ViewBindings.findChildViewById(rootView, id);
      if (btnVolume == null) {
        break missingId;
      }

      id = R.id.ivStop;
      ImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, before any later
      // lookup runs.
      ConstraintLayout layoutSong = (ConstraintLayout) rootView;

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.llMusic;
      LinearLayout llMusic = ViewBindings.findChildViewById(rootView, id);
      if (llMusic == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The four AppCompatButton values
      // share a type, so swapping two would still compile but bind the wrong buttons.
      return new BottomSheetSongBinding((ConstraintLayout) rootView, btnCLose, btnPause, btnPlay,
          btnStop, btnVolume, ivStop, layoutSong, listView, llMusic, progressBar, seekBar, tvTime,
          tvTitle);
    }
    // Only reachable through a break. getResourceName turns the stored id into a readable resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
