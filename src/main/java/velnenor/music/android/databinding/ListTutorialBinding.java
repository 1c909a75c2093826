/*
 * Gives typed access to the list_tutorial layout: a RelativeLayout root containing a
 * CoordinatorLayout, a TextView and a RecyclerView. inflate builds the tree and passes it to bind,
 * which resolves the three children by ID and throws if any is absent. bind also exposes the root
 * a second time as the public nsvForums field.
 */
package velnenor.music.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velnenor.music.android.R;

public final class ListTutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView emptyNotesView;

  /**
   * Holds the root view itself, cast in bind rather than looked up, so it matches getRoot().
   */
  @NonNull
  public final RelativeLayout nsvForums;

  @NonNull
  public final RecyclerView recyclerView;

  private ListTutorialBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView emptyNotesView,
      @NonNull RelativeLayout nsvForums, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyNotesView = emptyNotesView;
    this.nsvForums = nsvForums;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that parent only shapes the layout parameters. With
   * attachToParent true, parent must be non-null or addView throws.
   */
  @NonNull
  public static ListTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a RelativeLayout root with coordinator_layout, empty_notes_view and recycler_view
   * below it. The resource IDs use underscores while the fields use camelCase.
   */
  @NonNull
  public static ListTutorialBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still naming that view, so the exception reports the
    // first missing one. An example is "velnenor.music.android:id/recycler_view".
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

      // The root cannot be found with findChildViewById, which looks only at views below it, so it
      // is cast. Any other root type throws ClassCastException.
      RelativeLayout nsvForums = (RelativeLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ListTutorialBinding((RelativeLayout) rootView, coordinatorLayout, emptyNotesView,
          nsvForums, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
