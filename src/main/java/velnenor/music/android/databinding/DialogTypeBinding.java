/*
 * Gives typed access to the dialog_type layout: a CardView root and two TextViews. inflate builds
 * the view tree and passes it to bind, and bind can also wrap a tree inflated elsewhere. bind
 * resolves both children by ID and throws if either is absent, so every returned binding has all
 * fields set.
 */
package velnenor.music.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velnenor.music.android.R;

public final class DialogTypeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvDoremi;

  @NonNull
  public final TextView tvNumber;

  private DialogTypeBinding(@NonNull CardView rootView, @NonNull TextView tvDoremi,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.tvDoremi = tvDoremi;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that parent only supplies layout parameters, then adds the
   * view itself when asked. With attachToParent true, a null parent fails at addView.
   */
  @NonNull
  public static DialogTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTypeBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break leaves id on that view, so if tvDoremi is found but tvNumber is
    // not, the message ends in id/tvNumber.
    missingId: {
      id = R.id.tvDoremi;
      TextView tvDoremi = ViewBindings.findChildViewById(rootView, id);
      if (tvDoremi == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new DialogTypeBinding((CardView) rootView, tvDoremi, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
