/*
 * Binds the views of the widget_record_vertical_basuri layout, whose root is a CardView. The
 * inflate overloads build the tree and pass its root to bind. bind looks up twelve children by ID
 * in a fixed order, takes llRecordBackground from the root itself, and gives all of them to the
 * private constructor. A missing ID stops binding with a NullPointerException naming the first one
 * not found.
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

public final class WidgetRecordVerticalBasuriBinding implements ViewBinding {
  /**
   * The top of the bound tree, typed as CardView and returned by getRoot.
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
  public final LinearLayout linearLayout;

  /**
   * The same object as rootView, taken from the root in bind rather than by ID, so it is a
   * CardView.
   */
  @NonNull
  public final CardView llRecordBackground;

  @NonNull
  public final ImageView noteBtn;

  @NonNull
  public final TextView recordText;

  @NonNull
  public final RelativeLayout rlRecord;

  /**
   * A RelativeLayout here, while the horizontal bindings above declare songBtn as an ImageView.
   * Code shared across these layouts cannot assume one type for it.
   */
  @NonNull
  public final RelativeLayout songBtn;

  @NonNull
  public final TextView tvTimerView;

  /**
   * Gets the root twice, as rootView and as llRecordBackground.
   */
  private WidgetRecordVerticalBasuriBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout coverBtn, @NonNull ImageView ivDelete, @NonNull ImageView ivDone,
      @NonNull ImageView ivListRecord, @NonNull ImageView ivRecord, @NonNull ImageView ivSetting,
      @NonNull LinearLayout linearLayout, @NonNull CardView llRecordBackground,
      @NonNull ImageView noteBtn, @NonNull TextView recordText, @NonNull RelativeLayout rlRecord,
      @NonNull RelativeLayout songBtn, @NonNull TextView tvTimerView) {
    this.rootView = rootView;
    this.coverBtn = coverBtn;
    this.ivDelete = ivDelete;
    this.ivDone = ivDone;
    this.ivListRecord = ivListRecord;
    this.ivRecord = ivRecord;
    this.ivSetting = ivSetting;
    this.linearLayout = linearLayout;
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
  public static WidgetRecordVerticalBasuriBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRecordVerticalBasuriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here, so bind receives the CardView root rather than the parent;
    // any attach happens next.
    View root = inflater.inflate(R.layout.widget_record_vertical_basuri, parent, false);
    // A null parent with true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRecordVerticalBasuriBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that a break leaves it naming the missing view.
    int id;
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

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // No lookup or null check, so this step never takes the failure path. The cast throws a
      // ClassCastException if the root is not a CardView.
      CardView llRecordBackground = (CardView) rootView;

      id = R.id.noteBtn;
      ImageView noteBtn = ViewBindings.findChildViewById(rootView, id);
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
      // Assigned as RelativeLayout, so a layout giving songBtn another view class fails here with
      // a ClassCastException.
      RelativeLayout songBtn = ViewBindings.findChildViewById(rootView, id);
      if (songBtn == null) {
        break missingId;
      }

      id = R.id.tvTimerView;
      TextView tvTimerView = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root is cast once more, so rootView
      // and llRecordBackground are the same view.
      return new WidgetRecordVerticalBasuriBinding((CardView) rootView, coverBtn, ivDelete, ivDone,
          ivListRecord, ivRecord, ivSetting, linearLayout, llRecordBackground, noteBtn, recordText,
          rlRecord, songBtn, tvTimerView);
    }
    // If, for example, songBtn is the first view missing, id holds R.id.songBtn and
    // getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
