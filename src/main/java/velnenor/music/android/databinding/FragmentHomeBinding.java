/*
 * Gives typed access to the fragment_home layout: a RelativeLayout root with an AdView, two
 * FrameLayout containers, a row of RelativeLayout and TextView buttons, a FragmentContainerView, a
 * background ImageView and a LinearLayout. inflate produces the tree and delegates to bind, which
 * resolves sixteen child IDs one after another and returns a binding only if all of them exist.
 * Compared with the fragment_empty binding it has btnSearchNot and lacks bannerFAN. The root is
 * again held in both rootView_ and the public rootView field.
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

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Backs getRoot and is set from the same cast as the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final AdView banner;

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
  public final TextView btnSearchNot;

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
   * Set to the root view itself rather than found by ID, so it is the object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Private so that instances come only from bind, whose null checks guarantee every argument is
   * non-null.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView_, @NonNull AdView banner,
      @NonNull FrameLayout bannerID, @NonNull FrameLayout bannerUnity,
      @NonNull RelativeLayout btnBellyrDoremi, @NonNull RelativeLayout btnBellyraAngka,
      @NonNull RelativeLayout btnGlockenspiel, @NonNull RelativeLayout btnMarimba,
      @NonNull TextView btnSearchNot, @NonNull TextView btnSetting,
      @NonNull RelativeLayout btnVibraPhone, @NonNull TextView btnVideo,
      @NonNull RelativeLayout btnXylophone, @NonNull FragmentContainerView fragmentFileViewer,
      @NonNull ImageView ivBackground, @NonNull LinearLayout llButton,
      @NonNull RelativeLayout rlBanner, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.banner = banner;
    this.bannerID = bannerID;
    this.bannerUnity = bannerUnity;
    this.btnBellyrDoremi = btnBellyrDoremi;
    this.btnBellyraAngka = btnBellyraAngka;
    this.btnGlockenspiel = btnGlockenspiel;
    this.btnMarimba = btnMarimba;
    this.btnSearchNot = btnSearchNot;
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

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent with attachToRoot false, so the layout parameters match the parent.
   * The manual addView then runs only when attachToParent is true, and it throws
   * NullPointerException if parent is null.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation means a layout that lacks any required ID fails here, not
    // later when a field is used.
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout holding all sixteen IDs. A missing child throws
   * NullPointerException, and any other root type throws ClassCastException.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block before the next assignment, so id still holds the
    // failing ID. If ivBackground is the first missing view, the thirteen views before it were
    // found and the error names ivBackground.
    missingId: {
      id = R.id.banner;
      AdView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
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

      id = R.id.btnSearchNot;
      TextView btnSearchNot = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchNot == null) {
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

      // Looked up by its resource name fragment_file_viewer, which uses underscores and so differs
      // from the camelCase field.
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

      // Cast rather than looked up, because findChildViewById examines only views below the root.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      // rootView is passed as both the first and the last argument, so the two root fields refer
      // to one view.
      return new FragmentHomeBinding((RelativeLayout) rootView, banner, bannerID, bannerUnity,
          btnBellyrDoremi, btnBellyraAngka, btnGlockenspiel, btnMarimba, btnSearchNot, btnSetting,
          btnVibraPhone, btnVideo, btnXylophone, fragmentFileViewer, ivBackground, llButton,
          rlBanner, rootView1);
    }
    // The resource name has the form package:type/entry, e.g.
    // "velnenor.music.android:id/btnSearchNot" when that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
