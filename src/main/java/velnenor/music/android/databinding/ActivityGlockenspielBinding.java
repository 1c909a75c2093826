/*
 * Maps the activity_glockenspiel layout onto typed, final fields, including a
 * PianoKeyBoardGlockenspiel keyboard and no tutorial controls, unlike the two Bellyra bindings.
 * Both inflate overloads inflate the layout, optionally attach it to a parent and then call bind.
 * bind fetches each required child by ID in field order. It builds the binding only when all of
 * them exist; otherwise it throws, naming the first missing ID. The root RelativeLayout is kept
 * once and serves as both getRoot() and layoutBackground.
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
import velnenor.music.android.setup.glockenspiel.PianoKeyBoardGlockenspiel;

import sound.recorder.widget.util.SpeedMarquee;

/**
 * Since the constructor is private, bind is the only way to get an instance, and any instance
 * holds a non-null reference for each field.
 */
public final class ActivityGlockenspielBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton ivNode;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final PianoKeyBoardGlockenspiel keyboard;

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
   * Copies its arguments into the fields as they are; bind, the only caller here, is where missing
   * views are rejected.
   */
  private ActivityGlockenspielBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton ivNode, @NonNull ImageView ivStop,
      @NonNull PianoKeyBoardGlockenspiel keyboard, @NonNull RelativeLayout layoutBackground,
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
  public static ActivityGlockenspielBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nowhere, leaving the caller to add getRoot() to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlockenspielBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so a supplied parent contributes layout
    // parameters only; the root joins the parent through addView below.
    View root = inflater.inflate(R.layout.activity_glockenspiel, parent, false);
    // Passing true here requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlockenspielBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups start at iv_node and follow field order, so with several views absent only the
    // earliest one in this order is named.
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
      PianoKeyBoardGlockenspiel keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      // layoutBackground is the root, not a looked-up child, so it can never be reported as
      // missing; a root that is not a RelativeLayout throws ClassCastException here, before
      // llCreate is looked up.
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

      // Reached only once every lookup has returned a view; the root is cast again here, so
      // getRoot() returns the same object as layoutBackground.
      return new ActivityGlockenspielBinding((RelativeLayout) rootView, ivNode, ivStop, keyboard,
          layoutBackground, llCreate, recordView, rr, switchMode, tvRunningText, tvSpeedMin,
          tvSpeedPlus);
    }
    // id still holds the ID whose lookup failed; if switchMode is absent, for example, id equals
    // R.id.switchMode and the exception message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
