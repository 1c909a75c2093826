/*
 * Binds the views of the widget_record_horizontal_zaif layout, whose root is a LinearLayout. The
 * inflate overloads build the tree and hand its root to bind. bind looks up eleven children by ID
 * in a fixed order, takes llBackground from the root itself, and passes everything to the private
 * constructor. The first missing ID ends binding with a NullPointerException that names it.
 */
package sound.recorder.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sound.recorder.widget.R;

public final class WidgetRecordHorizontalZaifBinding implements ViewBinding {
  /**
   * The top of the bound tree, typed as LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChangeColor;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivListRecord;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivSong;

  @NonNull
  public final ImageView ivVolume;

  /**
   * The same object as rootView, set from the root in bind rather than found by ID.
   */
  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final TextView tvTimerView;

  /**
   * Private so that only bind creates instances, after every lookup has succeeded.
   */
  private WidgetRecordHorizontalZaifBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChangeColor, @NonNull ImageView ivDelete, @NonNull ImageView ivDone,
      @NonNull ImageView ivListRecord, @NonNull ImageView ivNote, @NonNull ImageView ivPause,
      @NonNull ImageView ivRecord, @NonNull ImageView ivSong, @NonNull ImageView ivVolume,
      @NonNull LinearLayout llBackground, @NonNull RelativeLayout rlRecord,
      @NonNull TextView tvTimerView) {
    this.rootView = rootView;
    this.ivChangeColor = ivChangeColor;
    this.ivDelete = ivDelete;
    this.ivDone = ivDone;
    this.ivListRecord = ivListRecord;
    this.ivNote = ivNote;
    this.ivPause = ivPause;
    this.ivRecord = ivRecord;
    this.ivSong = ivSong;
    this.ivVolume = ivVolume;
    this.llBackground = llBackground;
    this.rlRecord = rlRecord;
    this.tvTimerView = tvTimerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRecordHorizontalZaifBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller is responsible for placing getRoot in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRecordHorizontalZaifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off always returns the layout root, even when a parent is given
    // for its layout parameters; the optional attach follows separately.
    View root = inflater.inflate(R.layout.widget_record_horizontal_zaif, parent, false);
    // parent must be non-null when this is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRecordHorizontalZaifBinding bind(@NonNull View rootView) {
    // Kept current before each lookup so the error path can name the view that was not found.
    int id;
    missingId: {
      id = R.id.ivChangeColor;
      // Each result is assigned to its declared type, so a view of another class carrying this ID
      // raises a ClassCastException rather than null.
      ImageView ivChangeColor = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeColor == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDone;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.ivListRecord;
      ImageView ivListRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivListRecord == null) {
        break missingId;
      }

      id = R.id.ivNote;
      ImageView ivNote = ViewBindings.findChildViewById(rootView, id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.ivPause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.ivSong;
      ImageView ivSong = ViewBindings.findChildViewById(rootView, id);
      if (ivSong == null) {
        break missingId;
      }

      id = R.id.ivVolume;
      ImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      // No lookup and no null check, so this step never fails by absence. The cast throws a
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llBackground = (LinearLayout) rootView;

      id = R.id.rlRecord;
      RelativeLayout rlRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlRecord == null) {
        break missingId;
      }

      id = R.id.tvTimerView;
      TextView tvTimerView = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the root is passed as both rootView
      // and llBackground.
      return new WidgetRecordHorizontalZaifBinding((LinearLayout) rootView, ivChangeColor, ivDelete,
          ivDone, ivListRecord, ivNote, ivPause, ivRecord, ivSong, ivVolume, llBackground,
          rlRecord, tvTimerView);
    }
    // If ivPause is the first missing view, id holds R.id.ivPause here and the message gives its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
