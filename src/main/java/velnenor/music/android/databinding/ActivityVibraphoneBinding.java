/*
 * Binds the vibraphone screen layout. inflate produces a RelativeLayout root and bind looks up
 * each required child by id, building an instance with typed final references to the keyboard, the
 * mode switch, the marquee text and the speed and stop controls. The constructor is reached only
 * through bind, which returns a fully populated binding or throws with the name of the first id it
 * failed to find. layoutBackground is the root itself rather than a child, so it and getRoot refer
 * to one view.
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
import velnenor.music.android.setup.vibraphone.PianoKeyBoardVibraphone;

import sound.recorder.widget.util.SpeedMarquee;

public final class ActivityVibraphoneBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same object for layoutBackground.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton ivNode;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final PianoKeyBoardVibraphone keyboard;

  /**
   * Holds the root view, not a separate child, because bind assigns the root here without any
   * lookup.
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
   * Private. bind calls it only after every lookup has returned a view, and it performs no checks
   * of its own.
   */
  private ActivityVibraphoneBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton ivNode, @NonNull ImageView ivStop,
      @NonNull PianoKeyBoardVibraphone keyboard, @NonNull RelativeLayout layoutBackground,
      @NonNull LinearLayout llCreate, @NonNull FragmentContainerView recordView,
      @NonNull RelativeLayout rr, @NonNull SwitchCompat switchMode,
      @NonNull SpeedMarquee tvRunningText, @NonNull ImageView tvSpeedMin,
      @NonNull ImageView tvSpeedPlus) {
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
  public static ActivityVibraphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVibraphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is deferred. With attachToRoot true the
    // inflater would return parent, not the new root that bind needs.
    View root = inflater.inflate(R.layout.activity_vibraphone, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere. It must be a RelativeLayout containing all the ids below.
   */
  @NonNull
  public static ActivityVibraphoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Setting id before each lookup means the break carries the id of the lookup that failed.
    // Order decides which name is reported: with recordView and rr both absent, recordView is
    // reported.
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
      PianoKeyBoardVibraphone keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      // The root doubles as layoutBackground. Because this cast comes after the first three
      // lookups, a missing iv_node, ivStop or keyboard is reported before a wrong root type throws
      // ClassCastException.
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

      return new ActivityVibraphoneBinding((RelativeLayout) rootView, ivNode, ivStop, keyboard,
          layoutBackground, llCreate, recordView, rr, switchMode, tvRunningText, tvSpeedMin,
          tvSpeedPlus);
    }
    // Only a break reaches this point. The numeric id is turned into its resource name so the
    // exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
