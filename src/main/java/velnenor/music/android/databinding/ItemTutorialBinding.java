/*
 * Gives typed access to the item_tutorial layout, a ConstraintLayout root holding a CardView and
 * two TextViews. bind finds the three children by ID, throws with the name of the first one
 * absent, and exposes the root again as the public layoutMain field. inflate inflates the layout
 * and calls bind.
 */
package velnenor.music.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velnenor.music.android.R;

public final class ItemTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView layoutGuitar;

  /**
   * Assigned the root view in bind rather than found by ID, so it is the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvSongName;

  private ItemTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView layoutGuitar, @NonNull ConstraintLayout layoutMain,
      @NonNull TextView tvPlay, @NonNull TextView tvSongName) {
    this.rootView = rootView;
    this.layoutGuitar = layoutGuitar;
    this.layoutMain = layoutMain;
    this.tvPlay = tvPlay;
    this.tvSongName = tvSongName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the inflated view to parent only when attachToParent is true, and that case needs a
   * non-null parent.
   */
  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutGuitar;
      CardView layoutGuitar = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuitar == null) {
        break missingId;
      }

      // findChildViewById searches the root's children, not the root, so the root is cast here. A
      // root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      id = R.id.tvPlay;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tvSongName;
      TextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      // Reached only when layoutGuitar, tvPlay and tvSongName were all found.
      return new ItemTutorialBinding((ConstraintLayout) rootView, layoutGuitar, layoutMain,
          tvPlay, tvSongName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
