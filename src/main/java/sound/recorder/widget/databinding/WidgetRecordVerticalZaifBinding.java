/*
 * Holds typed references to the views of the widget_record_vertical_zaif layout, whose root is a
 * LinearLayout with record, pause, delete, done, list, note, song, volume and colour-change icons
 * plus timer text. inflate creates that layout and hands the root to bind, and callers can also
 * bind a view they inflated themselves. bind finds eleven children by id in a fixed order. It
 * throws a NullPointerException naming the first id that is absent. llBackground is not looked up
 * but is the root itself, so it and getRoot refer to the same LinearLayout.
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

public final class WidgetRecordVerticalZaifBinding implements ViewBinding {
  /**
   * The LinearLayout root, cast in bind and returned unchanged by getRoot.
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
   * The same object as rootView: bind fills it by casting the root rather than by an id lookup, so
   * changes to one show on the other.
   */
  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final TextView tvTimerView;

  /**
   * Private; bind calls it only after the eleven lookups have all returned non-null views.
   */
  private WidgetRecordVerticalZaifBinding(@NonNull LinearLayout rootView,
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
  public static WidgetRecordVerticalZaifBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from the inflater and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRecordVerticalZaifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the root's LayoutParams; false defers attaching to the
    // addView below.
    View root = inflater.inflate(R.layout.widget_record_vertical_zaif, parent, false);
    // attachToParent true with a null parent makes this addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so a missing id throws after the view is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static WidgetRecordVerticalZaifBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivChangeColor;
      // Lookups run in this order and the first null wins: with ivNote and tvTimerView both
      // absent, ivNote is reported.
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

      // The root itself serves as llBackground; if the root is not a LinearLayout this cast throws
      // ClassCastException before rlRecord and tvTimerView are checked.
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

      return new WidgetRecordVerticalZaifBinding((LinearLayout) rootView, ivChangeColor, ivDelete,
          ivDone, ivListRecord, ivNote, ivPause, ivRecord, ivSong, ivVolume, llBackground,
          rlRecord, tvTimerView);
    }
    // getResourceName maps the int id to its package:id/name form so the exception names the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
