/*
 * Maps the activity_bellyra_number layout onto typed, final fields, including record, save and
 * stop buttons and a PianoKeyBoardAngka keyboard. The public entry points are the two inflate
 * overloads and bind. Each inflate overload inflates the layout, optionally adds it to a parent,
 * then calls bind. bind resolves every required child by ID and builds the binding only if all are
 * present; otherwise it throws with the name of the first missing ID. The root RelativeLayout is
 * stored once and exposed both through getRoot() and as layoutBackground.
 */
package velnenor.music.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import velnenor.music.android.setup.beliraAngka.PianoKeyBoardAngka;

import sound.recorder.widget.util.SpeedMarquee;

/**
 * The private constructor means bind is the sole way to obtain an instance, so every public field
 * below is non-null once a binding exists.
 */
public final class ActivityBellyraNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRecord;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnStop;

  @NonNull
  public final AppCompatButton ivNode;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final TextView ivStopTutorial;

  @NonNull
  public final AppCompatButton ivTutorial;

  @NonNull
  public final PianoKeyBoardAngka keyboard;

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
   * Assigns each argument to its field without checking it; bind, its only caller here, has
   * already rejected any null view.
   */
  private ActivityBellyraNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRecord, @NonNull Button btnSave, @NonNull Button btnStop,
      @NonNull AppCompatButton ivNode, @NonNull ImageView ivStop, @NonNull TextView ivStopTutorial,
      @NonNull AppCompatButton ivTutorial, @NonNull PianoKeyBoardAngka keyboard,
      @NonNull RelativeLayout layoutBackground, @NonNull LinearLayout llCreate,
      @NonNull FragmentContainerView recordView, @NonNull RelativeLayout rr,
      @NonNull SwitchCompat switchMode, @NonNull SpeedMarquee tvRunningText,
      @NonNull ImageView tvSpeedMin, @NonNull ImageView tvSpeedPlus) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.btnSave = btnSave;
    this.btnStop = btnStop;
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
  public static ActivityBellyraNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent layout
    // parameters until the caller places it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBellyraNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always given to the inflater, so a non-null parent only shapes the root's layout
    // parameters; the actual attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_bellyra_number, parent, false);
    // With attachToParent true, parent must not be null because addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so the root is already a child of the parent by the time
    // child lookups begin.
    return bind(root);
  }

  @NonNull
  public static ActivityBellyraNumberBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // The three Buttons btnRecord, btnSave and btnStop are checked first, so a missing btnRecord
    // is reported even if later views such as keyboard are missing too.
    missingId: {
      id = R.id.btnRecord;
      Button btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnStop;
      Button btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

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
      PianoKeyBoardAngka keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      // No lookup is made for layoutBackground because it is the root itself; if the root is not a
      // RelativeLayout, the cast throws ClassCastException here, ahead of llCreate and the rest.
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

      // Only reached after all sixteen lookups succeed; the root is cast once more for the private
      // field, so getRoot() and layoutBackground refer to the same object.
      return new ActivityBellyraNumberBinding((RelativeLayout) rootView, btnRecord, btnSave,
          btnStop, ivNode, ivStop, ivStopTutorial, ivTutorial, keyboard, layoutBackground,
          llCreate, recordView, rr, switchMode, tvRunningText, tvSpeedMin, tvSpeedPlus);
    }
    // After a break, id holds the ID whose lookup returned null; if btnSave is absent, for
    // example, id equals R.id.btnSave and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
