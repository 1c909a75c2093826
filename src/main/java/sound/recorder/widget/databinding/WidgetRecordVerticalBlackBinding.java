/*
 * Holds typed references to the views of the widget_record_vertical_black layout, a CardView root
 * with the same twelve record, list, settings, note, cover and text children as the plain vertical
 * binding. inflate creates that layout and passes the new root to bind. bind can also take a root
 * that was inflated by other code. Each child is found by id in a fixed order, and the instance
 * exists only when every lookup succeeds. The first missing id stops the lookups and is reported
 * in a NullPointerException.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sound.recorder.widget.R;

public final class WidgetRecordVerticalBlackBinding implements ViewBinding {
  /**
   * The CardView root that bind cast and that getRoot hands back unchanged; every public field
   * lies beneath it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout coverBtn;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivListRecord;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llRecordBackground;

  @NonNull
  public final RelativeLayout noteBtn;

  @NonNull
  public final TextView recordText;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final ImageView songBtn;

  @NonNull
  public final TextView tvTimerView;

  /**
   * Reached only from bind, which passes twelve children it has already checked for null.
   */
  private WidgetRecordVerticalBlackBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout coverBtn, @NonNull ImageView ivDelete, @NonNull ImageView ivDone,
      @NonNull ImageView ivListRecord, @NonNull ImageView ivRecord, @NonNull ImageView ivSetting,
      @NonNull LinearLayout llRecordBackground, @NonNull RelativeLayout noteBtn,
      @NonNull TextView recordText, @NonNull RelativeLayout rlRecord, @NonNull ImageView songBtn,
      @NonNull TextView tvTimerView) {
    this.rootView = rootView;
    this.coverBtn = coverBtn;
    this.ivDelete = ivDelete;
    this.ivDone = ivDone;
    this.ivListRecord = ivListRecord;
    this.ivRecord = ivRecord;
    this.ivSetting = ivSetting;
    this.llRecordBackground = llRecordBackground;
    this.noteBtn = noteBtn;
    this.recordText = recordText;
    this.rlRecord = rlRecord;
    this.songBtn = songBtn;
    this.tvTimerView = tvTimerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRecordVerticalBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from the inflater and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRecordVerticalBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build the root's LayoutParams; false leaves attaching to
    // the explicit addView that follows.
    View root = inflater.inflate(R.layout.widget_record_vertical_black, parent, false);
    // When attachToParent is true the parent must not be null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added first and bound after, so a missing child id throws while the root already
    // sits in the parent.
    return bind(root);
  }

  @NonNull
  public static WidgetRecordVerticalBlackBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.coverBtn;
      // The order of these checks decides which id the exception names: with both coverBtn and
      // tvTimerView absent, coverBtn is reported.
      RelativeLayout coverBtn = ViewBindings.findChildViewById(rootView, id);
      if (coverBtn == null) {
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

      id = R.id.ivRecord;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.llRecordBackground;
      LinearLayout llRecordBackground = ViewBindings.findChildViewById(rootView, id);
      if (llRecordBackground == null) {
        break missingId;
      }

      id = R.id.noteBtn;
      RelativeLayout noteBtn = ViewBindings.findChildViewById(rootView, id);
      if (noteBtn == null) {
        break missingId;
      }

      id = R.id.recordText;
      TextView recordText = ViewBindings.findChildViewById(rootView, id);
      if (recordText == null) {
        break missingId;
      }

      id = R.id.rlRecord;
      RelativeLayout rlRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlRecord == null) {
        break missingId;
      }

      id = R.id.songBtn;
      ImageView songBtn = ViewBindings.findChildViewById(rootView, id);
      if (songBtn == null) {
        break missingId;
      }

      id = R.id.tvTimerView;
      TextView tvTimerView = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerView == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException, after all twelve
      // children were already found.
      return new WidgetRecordVerticalBlackBinding((CardView) rootView, coverBtn, ivDelete, ivDone,
          ivListRecord, ivRecord, ivSetting, llRecordBackground, noteBtn, recordText, rlRecord,
          songBtn, tvTimerView);
    }
    // The int id becomes its full package:id/name resource name here, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
