/*
 * Holds typed references to the views of the activity_list_video layout, whose root is a
 * NestedScrollView. inflate builds the layout, optionally attaches it to a parent, and passes it
 * to bind. bind looks up each required child by ID in a fixed order. It builds the binding only
 * when every lookup succeeds and otherwise throws, naming the first missing view.
 */
package sound.recorder.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sound.recorder.widget.R;

public final class ActivityListVideoBinding implements ViewBinding {
    public final ImageView ivClose;
    /**
     * The same object as rootView: the root view is also exposed under this name.
     */
    public final NestedScrollView nsvForums;
    public final ProgressBar progressBar;
    private final NestedScrollView rootView;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlClose;
    public final TextView tvEmpty;

    private ActivityListVideoBinding(NestedScrollView rootView, ImageView ivClose, NestedScrollView nsvForums, ProgressBar progressBar, RecyclerView recyclerView, RelativeLayout rlClose, TextView tvEmpty) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.nsvForums = nsvForums;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.rlClose = rlClose;
        this.tvEmpty = tvEmpty;
    }

    public NestedScrollView getRoot() {
        return this.rootView;
    }

    public static ActivityListVideoBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root is left detached.
        return inflate(inflater, null, false);
    }

    public static ActivityListVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view itself, so bind gets the
        // layout's own root rather than the parent. Passing attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.activity_list_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityListVideoBinding bind(View rootView) {
        // id always holds the ID of the view being looked up, so the exception at the end can name
        // whichever lookup failed.
        int id = R.id.ivClose;
        ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
        if (ivClose != null) {
            // nsvForums is the root itself, so rootView must be a NestedScrollView or this cast
            // throws.
            NestedScrollView nsvForums = (NestedScrollView) rootView;
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
            if (progressBar != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                if (recyclerView != null) {
                    id = R.id.rlClose;
                    RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, R.id.rlClose);
                    if (rlClose != null) {
                        id = R.id.tvEmpty;
                        TextView tvEmpty = ViewBindings.findChildViewById(rootView, R.id.tvEmpty);
                        if (tvEmpty != null) {
                            return new ActivityListVideoBinding(nsvForums, ivClose, nsvForums, progressBar, recyclerView, rlClose, tvEmpty);
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null. Example: if the recyclerView lookup fails,
        // id was last set to R.id.recyclerView, so the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
