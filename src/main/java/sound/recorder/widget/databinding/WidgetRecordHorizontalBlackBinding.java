/*
 * Binds the views of the widget_record_horizontal_black layout to typed fields so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up twelve child views by ID in a fixed order and hands them, with the root,
 * to the private constructor. If any lookup fails, bind throws a NullPointerException naming the
 * first missing ID, so a partly filled binding is never returned. Every field is final and set
 * once.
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

public final class WidgetRecordHorizontalBlackBinding implements ViewBinding {
  /**
   * The top of the bound tree, exposed only through getRoot as the ViewBinding interface requires.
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

  /**
   * Found by its own ID among the root's descendants, so here it is a child of the root rather
   * than the root itself.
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

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null and of the declared type.
   */
  private WidgetRecordHorizontalBlackBinding(@NonNull RelativeLayout rootView,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRecordHorizontalBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRecordHorizontalBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false lets the inflater take layout parameters from parent without
    // attaching. Attachment happens below, so bind always gets the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.widget_record_horizontal_black, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRecordHorizontalBlackBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when the block is left early, it still holds the ID of the
    // view that was not found.
    int id;
    // Breaking out of this labeled block is the only failure path; reaching the return at its end
    // is the only success path.
    missingId: {
      id = R.id.coverBtn;
      // Searches rootView's descendants for the ID. The result is assigned to the declared type,
      // so a view of another class with this ID raises a ClassCastException instead of giving
      // null.
      RelativeLayout coverBtn = ViewBindings.findChildViewById(rootView, id);
      if (coverBtn == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // If coverBtn and ivDelete are found but ivDone is missing, id is left as R.id.ivDone, and
      // the error names only that ID even if later views are also absent.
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

      // Casting the root means a tree whose root is not a RelativeLayout fails here with a
      // ClassCastException.
      return new WidgetRecordHorizontalBlackBinding((RelativeLayout) rootView, coverBtn, ivDelete,
          ivDone, ivListRecord, ivRecord, ivSetting, llRecordBackground, noteBtn, recordText,
          rlRecord, songBtn, tvTimerView);
    }
    // getResourceName yields the full package:type/entry form, so the message names the exact
    // layout ID that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
