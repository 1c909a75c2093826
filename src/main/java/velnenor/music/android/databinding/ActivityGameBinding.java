/*
 * Maps the activity_game layout, whose root is a CoordinatorLayout, onto typed fields for two
 * banner FrameLayouts, their RelativeLayout container and a FragmentContainerView. The inflate
 * overloads build the tree and pass its root to bind. bind looks up the four children in order and
 * throws on the first absent one, naming its ID.
 */
package velnenor.music.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velnenor.music.android.R;

/**
 * Only bind creates instances, so each of the four child fields is non-null in any binding a
 * caller receives.
 */
public final class ActivityGameBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout bannerAdmob;

  @NonNull
  public final FrameLayout bannerID;

  @NonNull
  public final FragmentContainerView navHost;

  @NonNull
  public final RelativeLayout rlBanner;

  private ActivityGameBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout bannerAdmob, @NonNull FrameLayout bannerID,
      @NonNull FragmentContainerView navHost, @NonNull RelativeLayout rlBanner) {
    this.rootView = rootView;
    this.bannerAdmob = bannerAdmob;
    this.bannerID = bannerID;
    this.navHost = navHost;
    this.rlBanner = rlBanner;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; attaching waits for the addView
    // call below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Checked in the order bannerAdmob, bannerID, nav_host, rlBanner; the first absent one ends
    // the block and is the only one reported.
    missingId: {
      id = R.id.bannerAdmob;
      FrameLayout bannerAdmob = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdmob == null) {
        break missingId;
      }

      id = R.id.bannerID;
      FrameLayout bannerID = ViewBindings.findChildViewById(rootView, id);
      if (bannerID == null) {
        break missingId;
      }

      id = R.id.nav_host;
      FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
      if (navHost == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, after all four lookups; a root of another
      // type passes the lookups and then fails with ClassCastException.
      return new ActivityGameBinding((CoordinatorLayout) rootView, bannerAdmob, bannerID, navHost,
          rlBanner);
    }
    // id is left at the ID of the failed lookup, so the message names that view's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
