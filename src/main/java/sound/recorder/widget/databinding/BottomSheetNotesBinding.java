/*
 * Holds typed references to the views of the bottom_sheet_notes layout, so callers don't repeat id
 * lookups. Both inflate methods build the view tree, can attach it to a parent, and pass the root
 * to bind. bind finds each required child by id and hands them all to the private constructor.
 * bind stops at the first absent view and throws a NullPointerException naming its id, so an
 * instance exists only when every field is set.
 */
package sound.recorder.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import sound.recorder.widget.R;

public final class BottomSheetNotesBinding implements ViewBinding {
  /**
   * The inflated or supplied root view, returned by getRoot. bind reuses it, so it is the same
   * object as nsvForums.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView emptyNotesView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView ivClose;

  /**
   * This field is not looked up by id; it holds the root view itself.
   */
  @NonNull
  public final RelativeLayout nsvForums;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNoteSong;

  private BottomSheetNotesBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView emptyNotesView,
      @NonNull FloatingActionButton fab, @NonNull ImageView ivClose,
      @NonNull RelativeLayout nsvForums, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvNoteSong) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyNotesView = emptyNotesView;
    this.fab = fab;
    this.ivClose = ivClose;
    this.nsvForums = nsvForums;
    this.recyclerView = recyclerView;
    this.tvNoteSong = tvNoteSong;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params, and addView below does
    // the attaching. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNotesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and break leaves
    // the block, id still holds the missing view. Checks run in a fixed order and stop at the
    // first gap. For example, with both fab and tvNoteSong absent, only fab is reported.
    missingId: {
      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.empty_notes_view;
      TextView emptyNotesView = ViewBindings.findChildViewById(rootView, id);
      if (emptyNotesView == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      RelativeLayout nsvForums = (RelativeLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvNoteSong;
      TextView tvNoteSong = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteSong == null) {
        break missingId;
      }

      return new BottomSheetNotesBinding((RelativeLayout) rootView, coordinatorLayout,
          emptyNotesView, fab, ivClose, nsvForums, recyclerView, tvNoteSong);
    }
    // Reached only through a break. The numeric id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
