/*
 * Wraps the home screen layout. It either inflates the layout or takes a root that is already
 * inflated, looks up each required child view by id once, and keeps typed references in final
 * fields so callers never repeat the lookups. Control runs from inflate to bind to the private
 * constructor, and bind is the only place instances are built. bind either returns a binding with
 * every field set or throws, naming the first id it could not find. The root must be a
 * RelativeLayout, and getRoot hands it back for attaching to a window or another hierarchy.
 */
package velnenor.music.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velnenor.music.android.R;

import com.google.android.gms.ads.AdView;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The view getRoot returns. bind stores this same object here and in the public rootView field,
   * so both fields refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final AdView banner;

  @NonNull
  public final FrameLayout bannerFAN;

  @NonNull
  public final FrameLayout bannerID;

  @NonNull
  public final FrameLayout bannerUnity;

  @NonNull
  public final RelativeLayout btnBellyrDoremi;

  @NonNull
  public final RelativeLayout btnBellyraAngka;

  @NonNull
  public final RelativeLayout btnGlockenspiel;

  @NonNull
  public final RelativeLayout btnMarimba;

  @NonNull
  public final TextView btnSetting;

  @NonNull
  public final RelativeLayout btnVibraPhone;

  @NonNull
  public final TextView btnVideo;

  @NonNull
  public final RelativeLayout btnXylophone;

  @NonNull
  public final FragmentContainerView fragmentFileViewer;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RelativeLayout rlBanner;

  /**
   * Not looked up as a child. bind passes the cast root for this argument as well as for
   * rootView_, so changes through either field affect the same layout.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Private, so instances come only from bind once every lookup has succeeded. It assigns without
   * checks and relies on bind for non-null arguments.
   */
  private ActivityHomeBinding(@NonNull RelativeLayout rootView_, @NonNull AdView banner,
      @NonNull FrameLayout bannerFAN, @NonNull FrameLayout bannerID,
      @NonNull FrameLayout bannerUnity, @NonNull RelativeLayout btnBellyrDoremi,
      @NonNull RelativeLayout btnBellyraAngka, @NonNull RelativeLayout btnGlockenspiel,
      @NonNull RelativeLayout btnMarimba, @NonNull TextView btnSetting,
      @NonNull RelativeLayout btnVibraPhone, @NonNull TextView btnVideo,
      @NonNull RelativeLayout btnXylophone, @NonNull FragmentContainerView fragmentFileViewer,
      @NonNull ImageView ivBackground, @NonNull LinearLayout llButton,
      @NonNull RelativeLayout rlBanner, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.banner = banner;
    this.bannerFAN = bannerFAN;
    this.bannerID = bannerID;
    this.bannerUnity = bannerUnity;
    this.btnBellyrDoremi = btnBellyrDoremi;
    this.btnBellyraAngka = btnBellyraAngka;
    this.btnGlockenspiel = btnGlockenspiel;
    this.btnMarimba = btnMarimba;
    this.btnSetting = btnSetting;
    this.btnVibraPhone = btnVibraPhone;
    this.btnVideo = btnVideo;
    this.btnXylophone = btnXylophone;
    this.fragmentFileViewer = fragmentFileViewer;
    this.ivBackground = ivBackground;
    this.llButton = llButton;
    this.rlBanner = rlBanner;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent until it is attached
   * somewhere.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type. It still returns the inflated root rather than parent, which is the view bind
    // must receive.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, for example by an activity. The root must be a
   * RelativeLayout that contains every id checked below, or this throws.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup, so a null result breaks out with id holding exactly
    // that lookup's id. The checks run in the order shown: if both banner and rlBanner are absent,
    // the message names banner. A view that is found but has the wrong class fails with
    // ClassCastException at the assignment instead.
    missingId: {
      id = R.id.banner;
      AdView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerFAN;
      FrameLayout bannerFAN = ViewBindings.findChildViewById(rootView, id);
      if (bannerFAN == null) {
        break missingId;
      }

      id = R.id.bannerID;
      FrameLayout bannerID = ViewBindings.findChildViewById(rootView, id);
      if (bannerID == null) {
        break missingId;
      }

      id = R.id.bannerUnity;
      FrameLayout bannerUnity = ViewBindings.findChildViewById(rootView, id);
      if (bannerUnity == null) {
        break missingId;
      }

      id = R.id.btnBellyrDoremi;
      RelativeLayout btnBellyrDoremi = ViewBindings.findChildViewById(rootView, id);
      if (btnBellyrDoremi == null) {
        break missingId;
      }

      id = R.id.btnBellyraAngka;
      RelativeLayout btnBellyraAngka = ViewBindings.findChildViewById(rootView, id);
      if (btnBellyraAngka == null) {
        break missingId;
      }

      id = R.id.btnGlockenspiel;
      RelativeLayout btnGlockenspiel = ViewBindings.findChildViewById(rootView, id);
      if (btnGlockenspiel == null) {
        break missingId;
      }

      id = R.id.btnMarimba;
      RelativeLayout btnMarimba = ViewBindings.findChildViewById(rootView, id);
      if (btnMarimba == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      TextView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btnVibraPhone;
      RelativeLayout btnVibraPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnVibraPhone == null) {
        break missingId;
      }

      id = R.id.btnVideo;
      TextView btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.btnXylophone;
      RelativeLayout btnXylophone = ViewBindings.findChildViewById(rootView, id);
      if (btnXylophone == null) {
        break missingId;
      }

      id = R.id.fragment_file_viewer;
      FragmentContainerView fragmentFileViewer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFileViewer == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      // This cast runs only after all lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view exception.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      // The first argument fills rootView_ and the last, the same object held in the local, fills
      // rootView.
      return new ActivityHomeBinding((RelativeLayout) rootView, banner, bannerFAN, bannerID,
          bannerUnity, btnBellyrDoremi, btnBellyraAngka, btnGlockenspiel, btnMarimba, btnSetting,
          btnVibraPhone, btnVideo, btnXylophone, fragmentFileViewer, ivBackground, llButton,
          rlBanner, rootView_);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message shows a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this, so a layout missing any listed id makes bind, and both inflate
    // overloads, fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
