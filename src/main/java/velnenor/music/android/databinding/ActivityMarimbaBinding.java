/*
 * Binds the marimba screen layout. inflate or bind takes a RelativeLayout root, looks up its
 * required children by id, and returns an instance holding typed final references, including the
 * keyboard view and the marquee text view. bind is the only caller of the constructor, and it
 * either fills every field or throws with the name of the first id not found. layoutBackground is
 * not looked up; it is the root itself, so it and getRoot return the same object.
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
import velnenor.music.android.setup.marimba.PianoKeyBoardMarimba;

import sound.recorder.widget.util.SpeedMarquee;

public final class ActivityMarimbaBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as layoutBackground.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton ivNode;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final PianoKeyBoardMarimba keyboard;

  /**
   * Not a child: bind assigns the root view here, so this field and the root are one view.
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
   * Private. Only bind calls it, after all lookups succeed, and it stores the arguments unchecked.
   */
  private ActivityMarimbaBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton ivNode,
      @NonNull ImageView ivStop, @NonNull PianoKeyBoardMarimba keyboard,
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
  public static ActivityMarimbaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarimbaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get matching layout params and does not attach. With
    // attaching on, the inflater would return parent instead, and bind would search the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_marimba, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout that holds every id below, or this throws.
   */
  @NonNull
  public static ActivityMarimbaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order shown, and the first null ends the block with id still set to that
    // lookup's id. A layout missing both ivStop and tvSpeedPlus therefore reports ivStop.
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
      PianoKeyBoardMarimba keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      // Takes the root itself rather than searching for it. The cast runs only after iv_node,
      // ivStop and keyboard are found, so a missing one of those is reported before a
      // non-RelativeLayout root throws ClassCastException.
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

      return new ActivityMarimbaBinding((RelativeLayout) rootView, ivNode, ivStop, keyboard,
          layoutBackground, llCreate, recordView, rr, switchMode, tvRunningText, tvSpeedMin,
          tvSpeedPlus);
    }
    // Reached only by a break. getResourceName converts the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
