/*
 * Binds widget_record_horizontal, a CardView root with twelve required descendants: six
 * ImageViews, three RelativeLayouts, one LinearLayout and two TextViews. Both inflate overloads
 * end in bind. bind checks the ids one after another, in the declared field order, and constructs
 * the binding only when every lookup returns a view. A lookup that returns null exits the labelled
 * block with that id still set, and the shared tail turns it into a NullPointerException naming
 * the resource.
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

public final class WidgetRecordHorizontalBinding implements ViewBinding {
  /**
   * The root CardView, returned by getRoot and cast in bind only after all lookups pass.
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

  /**
   * Typed LinearLayout, so its view must be a LinearLayout or a subclass for the assignment in
   * bind to succeed.
   */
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

  private WidgetRecordHorizontalBinding(@NonNull CardView rootView,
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
  public static WidgetRecordHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container supplies layout params and the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRecordHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the CardView root instead of parent, which bind
    // requires. addView then attaches the root when asked, and parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.widget_record_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRecordHorizontalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is written to id before its lookup, so when a lookup fails, id names exactly that
    // view. Because of the generic return type, a view of the wrong class under a found id throws
    // ClassCastException on assignment instead of reaching the message below.
    missingId: {
      id = R.id.coverBtn;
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

      return new WidgetRecordHorizontalBinding((CardView) rootView, coverBtn, ivDelete, ivDone,
          ivListRecord, ivRecord, ivSetting, llRecordBackground, noteBtn, recordText, rlRecord,
          songBtn, tvTimerView);
    }
    // For example, if the first seven lookups succeed and noteBtn is missing, id is R.id.noteBtn.
    // The exception text is then the fixed prefix followed by that id's name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
