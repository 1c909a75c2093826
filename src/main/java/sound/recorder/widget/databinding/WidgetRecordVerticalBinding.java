/*
 * Holds typed references to the views of the widget_record_vertical layout, whose root is a
 * CardView containing record, delete, done, list, settings, note and cover controls plus timer and
 * record text. Both inflate overloads create the layout and pass the new root to bind. Callers may
 * also call bind directly on an already inflated view. bind looks up twelve child ids in a fixed
 * order and builds the instance only when every one is found; otherwise it throws a
 * NullPointerException naming the first id that is absent.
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

public final class WidgetRecordVerticalBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind's cast requires it to be a CardView, and getRoot returns
   * this same instance.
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
   * Private, so instances come only from bind, after each of the twelve child lookups has returned
   * a non-null view.
   */
  private WidgetRecordVerticalBinding(@NonNull CardView rootView, @NonNull RelativeLayout coverBtn,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDone, @NonNull ImageView ivListRecord,
      @NonNull ImageView ivRecord, @NonNull ImageView ivSetting,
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
  public static WidgetRecordVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into LayoutParams and the
    // returned root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRecordVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies LayoutParams for the root; false stops the inflater from
    // attaching it, so attaching happens solely through the addView below.
    View root = inflater.inflate(R.layout.widget_record_vertical, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching comes before bind, so a layout lacking one of the ids throws while its root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static WidgetRecordVerticalBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.coverBtn;
      // Ids are checked in this fixed order and only the first absent one is reported: if ivDone
      // and songBtn were both missing, the message would name ivDone.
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

      // The cast throws ClassCastException when rootView is not a CardView, even after all twelve
      // children were found.
      return new WidgetRecordVerticalBinding((CardView) rootView, coverBtn, ivDelete, ivDone,
          ivListRecord, ivRecord, ivSetting, llRecordBackground, noteBtn, recordText, rlRecord,
          songBtn, tvTimerView);
    }
    // getResourceName turns the int id into its full package:id/name form, such as one ending in
    // id/ivDone, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
