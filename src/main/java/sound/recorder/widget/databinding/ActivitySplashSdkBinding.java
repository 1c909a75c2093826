/*
 * Holds typed references to the views of the activity_splash_sdk layout, whose root is a
 * ConstraintLayout. inflate builds the layout and passes it to bind. bind requires two child views
 * and reuses the root itself as backgroundSplash. It throws, naming the missing view, if either
 * child is absent.
 */
package sound.recorder.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sound.recorder.widget.R;

public final class ActivitySplashSdkBinding implements ViewBinding {
    public final ImageView animationView1;
    /**
     * The same object as rootView, passed twice to the constructor.
     */
    public final ConstraintLayout backgroundSplash;
    private final ConstraintLayout rootView;
    public final TextView tvTitle;

    private ActivitySplashSdkBinding(ConstraintLayout rootView, ImageView animationView1, ConstraintLayout backgroundSplash, TextView tvTitle) {
        this.rootView = rootView;
        this.animationView1 = animationView1;
        this.backgroundSplash = backgroundSplash;
        this.tvTitle = tvTitle;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySplashSdkBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, leaving the root unattached.
        return inflate(inflater, null, false);
    }

    public static ActivitySplashSdkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and then added by hand when asked, so bind always gets the
        // layout root. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.activity_splash_sdk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySplashSdkBinding bind(View rootView) {
        // id names the current lookup for the exception message.
        int id = R.id.animation_view1;
        ImageView animationView1 = ViewBindings.findChildViewById(rootView, R.id.animation_view1);
        if (animationView1 != null) {
            // backgroundSplash is the root itself, so rootView must be a ConstraintLayout or this
            // cast throws.
            ConstraintLayout backgroundSplash = (ConstraintLayout) rootView;
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle != null) {
                return new ActivitySplashSdkBinding(backgroundSplash, animationView1, backgroundSplash, tvTitle);
            }
        }
        // Example: if tvTitle is missing, id was set to R.id.tvTitle, so its resource name appears
        // in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
