/*
 * Maps the activity_bellyra_doremi layout onto typed, final fields so callers can reach its views
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind fetches each required child by ID, gives it the declared field type and hands all of
 * them to the private constructor. The root RelativeLayout serves both as getRoot() and as
 * layoutBackground, and each field is set once, so a binding always reflects the single tree it
 * was built from.
 */
package velnenor.music.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velnenor.music.android.R;
import velnenor.music.android.setup.doremi.PianoKeyBoardDoremi;

import sound.recorder.widget.util.SpeedMarquee;

/**
 * Instances come only from bind because the constructor is private, so a returned binding never
 * holds a null view reference.
 */
public final class ActivityBellyraDoremiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton ivNode;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final TextView ivStopTutorial;

  @NonNull
  public final AppCompatButton ivTutorial;

  @NonNull
  public final PianoKeyBoardDoremi keyboard;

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
   * Stores the references exactly as given and checks nothing itself; the null checks are left to
   * bind, the only caller in this class.
   */
  private ActivityBellyraDoremiBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton ivNode, @NonNull ImageView ivStop, @NonNull TextView ivStopTutorial,
      @NonNull AppCompatButton ivTutorial, @NonNull PianoKeyBoardDoremi keyboard,
      @NonNull RelativeLayout layoutBackground, @NonNull LinearLayout llCreate,
      @NonNull FragmentContainerView recordView, @NonNull RelativeLayout rr,
      @NonNull SwitchCompat switchMode, @NonNull SpeedMarquee tvRunningText,
      @NonNull ImageView tvSpeedMin, @NonNull ImageView tvSpeedPlus) {
    this.rootView = rootView;
    this.ivNode = ivNode;
    this.ivStop = ivStop;
    this.ivStopTutorial = ivStopTutorial;
    this.ivTutorial = ivTutorial;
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
  public static ActivityBellyraDoremiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no parent layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBellyraDoremiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters
    // here; attaching happens just below, before bind looks up any child.
    View root = inflater.inflate(R.layout.activity_bellyra_doremi, parent, false);
    // A caller passing true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBellyraDoremiBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in field order starting from iv_node, so when several views are absent only the
    // first one in this order is reported.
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

      id = R.id.ivStopTutorial;
      TextView ivStopTutorial = ViewBindings.findChildViewById(rootView, id);
      if (ivStopTutorial == null) {
        break missingId;
      }

      id = R.id.ivTutorial;
      AppCompatButton ivTutorial = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorial == null) {
        break missingId;
      }

      id = R.id.keyboard;
      PianoKeyBoardDoremi keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      // layoutBackground is the root itself rather than a child, so it needs no null check; a root
      // that is not a RelativeLayout fails here with ClassCastException before the remaining
      // lookups run.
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

      // Reached only when every lookup succeeded; the root is cast again for the private field, so
      // getRoot() and layoutBackground return the same object.
      return new ActivityBellyraDoremiBinding((RelativeLayout) rootView, ivNode, ivStop,
          ivStopTutorial, ivTutorial, keyboard, layoutBackground, llCreate, recordView, rr,
          switchMode, tvRunningText, tvSpeedMin, tvSpeedPlus);
    }
    // id still holds the last ID tried, which is the one that failed; if rr is absent, for
    // example, id equals R.id.rr and the message ends with the resource name of that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
