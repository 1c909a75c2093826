/*
 * Binds the views of the widget_record_horizontal_new layout to typed fields. The inflate
 * overloads build the tree and pass its root to bind, which looks up fourteen children by ID in a
 * fixed order and takes llRecordBackground from the root itself. All of them go to the private
 * constructor together. The first lookup that finds nothing ends binding with a
 * NullPointerException naming that ID.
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

public final class WidgetRecordHorizontalNewBinding implements ViewBinding {
  /**
   * The top of the bound tree, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * The same object as rootView: bind fills it from the root, not from an ID lookup, so it is a
   * RelativeLayout here.
   */
  @NonNull
  public final RelativeLayout llRecordBackground;

  @NonNull
  public final ImageView noteBtn;

  @NonNull
  public final TextView recordText;

  @NonNull
  public final RelativeLayout rlRecord;

  /**
   * Looked up under R.id.running_text, so the field name and the layout ID differ. A change to
   * that ID must be matched at its lookup in bind.
   */
  @NonNull
  public final TextView runningText;

  @NonNull
  public final ImageView songBtn;

  @NonNull
  public final TextView tvMySong;

  @NonNull
  public final TextView tvTimerView;

  /**
   * Receives the root twice, once as rootView and once as llRecordBackground.
   */
  private WidgetRecordHorizontalNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout coverBtn, @NonNull ImageView ivDelete, @NonNull ImageView ivDone,
      @NonNull ImageView ivListRecord, @NonNull ImageView ivRecord, @NonNull ImageView ivSetting,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout llRecordBackground,
      @NonNull ImageView noteBtn, @NonNull TextView recordText, @NonNull RelativeLayout rlRecord,
      @NonNull TextView runningText, @NonNull ImageView songBtn, @NonNull TextView tvMySong,
      @NonNull TextView tvTimerView) {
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
    this.runningText = runningText;
    this.songBtn = songBtn;
    this.tvMySong = tvMySong;
    this.tvTimerView = tvTimerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRecordHorizontalNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no layout parameters from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRecordHorizontalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout's root, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.widget_record_horizontal_new, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRecordHorizontalNewBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so the error path below can report the missing
    // one.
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
      // A LinearLayout inside the root, separate from llRecordBackground, which is the root.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // This step has no lookup and no null check, so it can never take the failure path. The cast
      // still throws a ClassCastException if the root is not a RelativeLayout.
      RelativeLayout llRecordBackground = (RelativeLayout) rootView;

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

      id = R.id.running_text;
      TextView runningText = ViewBindings.findChildViewById(rootView, id);
      if (runningText == null) {
        break missingId;
      }

      id = R.id.songBtn;
      ImageView songBtn = ViewBindings.findChildViewById(rootView, id);
      if (songBtn == null) {
        break missingId;
      }

      id = R.id.tvMySong;
      TextView tvMySong = ViewBindings.findChildViewById(rootView, id);
      if (tvMySong == null) {
        break missingId;
      }

      id = R.id.tvTimerView;
      // The last lookup; getting past it means all fourteen children were found.
      TextView tvTimerView = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerView == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and llRecordBackground always refer to
      // the same view.
      return new WidgetRecordHorizontalNewBinding((RelativeLayout) rootView, coverBtn, ivDelete,
          ivDone, ivListRecord, ivRecord, ivSetting, linearLayout, llRecordBackground, noteBtn,
          recordText, rlRecord, runningText, songBtn, tvMySong, tvTimerView);
    }
    // Reached only by a break, with id still naming the first view that was not found, for example
    // R.id.running_text if every lookup before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
