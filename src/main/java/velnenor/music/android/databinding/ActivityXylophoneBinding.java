/*
 * Binds the xylophone screen layout. A RelativeLayout root, either inflated here or passed in, is
 * searched by id for each required child, and the results become typed final fields on a new
 * instance. bind is the single construction path: it returns only when every lookup succeeds and
 * otherwise throws, naming the first id it could not find. layoutBackground is set to the root
 * rather than to a found child, so it always matches getRoot.
 */
package velnenor.music.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velnenor.music.android.R;
import velnenor.music.android.setup.xylophone.PianoKeyBoardXylophone;

import sound.recorder.widget.util.SpeedMarquee;

public final class ActivityXylophoneBinding implements ViewBinding {
  /**
   * Same object as layoutBackground, and the value getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton ivNode;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final PianoKeyBoardXylophone keyboard;

  /**
   * bind puts the root view itself here, so no child with a background id is required.
   */
  @NonNull
  public final RelativeLayout layoutBackground;

  @NonNull
  public final LinearLayout llCreate;

  @NonNull
  public final FragmentContainerView recordView;

  @NonNull
  public final RelativeLayout rr;

  @NonNull
  public final SwitchCompat switchMode;

  @NonNull
  public final SpeedMarquee tvRunningText;

  @NonNull
  public final ImageView tvSpeedMin;

  @NonNull
  public final ImageView tvSpeedPlus;

  /**
   * Private, so instances come only from bind after all lookups succeed. The arguments are stored
   * as given.
   */
  private ActivityXylophoneBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton ivNode,
      @NonNull ImageView ivStop, @NonNull PianoKeyBoardXylophone keyboard,
      @NonNull RelativeLayout layoutBackground, @NonNull LinearLayout llCreate,
      @NonNull FragmentContainerView recordView, @NonNull RelativeLayout rr,
      @NonNull SwitchCompat switchMode, @NonNull SpeedMarquee tvRunningText,
      @NonNull ImageView tvSpeedMin, @NonNull ImageView tvSpeedPlus) {
    this.rootView = rootView;
    this.ivNode = ivNode;
    this.ivStop = ivStop;
    this.keyboard = keyboard;
    this.layoutBackground = layoutBackground;
    this.llCreate = llCreate;
    this.recordView = recordView;
    this.rr = rr;
    this.switchMode = switchMode;
    this.tvRunningText = tvRunningText;
    this.tvSpeedMin = tvSpeedMin;
    this.tvSpeedPlus = tvSpeedPlus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXylophoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXylophoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params and never attaches here, so the inflater returns the new
    // root, which is the view bind searches.
    View root = inflater.inflate(R.layout.activity_xylophone, parent, false);
    // parent must be non-null if attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout holding every id below; otherwise this throws.
   */
  @NonNull
  public static ActivityXylophoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup so the break leaves it naming the failed one. The checks
    // run top to bottom, so with llCreate and switchMode both missing, llCreate is reported.
    missingId: {
      id = R.id.iv_node;
      AppCompatButton ivNode = ViewBindings.findChildViewById(rootView, id);
      if (ivNode == null) {
        break missingId;
      }

      id = R.id.ivStop;
      ImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.keyboard;
      PianoKeyBoardXylophone keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      // Reuses the root as layoutBackground. The cast follows the keyboard lookup, so missing
      // early ids are reported before a wrong root type causes a ClassCastException.
      RelativeLayout layoutBackground = (RelativeLayout) rootView;

      id = R.id.llCreate;
      LinearLayout llCreate = ViewBindings.findChildViewById(rootView, id);
      if (llCreate == null) {
        break missingId;
      }

      id = R.id.recordView;
      FragmentContainerView recordView = ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }

      id = R.id.rr;
      RelativeLayout rr = ViewBindings.findChildViewById(rootView, id);
      if (rr == null) {
        break missingId;
      }

      id = R.id.switchMode;
      SwitchCompat switchMode = ViewBindings.findChildViewById(rootView, id);
      if (switchMode == null) {
        break missingId;
      }

      id = R.id.tvRunningText;
      SpeedMarquee tvRunningText = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningText == null) {
        break missingId;
      }

      id = R.id.tvSpeedMin;
      ImageView tvSpeedMin = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedMin == null) {
        break missingId;
      }

      id = R.id.tvSpeedPlus;
      ImageView tvSpeedPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedPlus == null) {
        break missingId;
      }

      return new ActivityXylophoneBinding((RelativeLayout) rootView, ivNode, ivStop, keyboard,
          layoutBackground, llCreate, recordView, rr, switchMode, tvRunningText, tvSpeedMin,
          tvSpeedPlus);
    }
    // Only a break gets here. The numeric id becomes its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
