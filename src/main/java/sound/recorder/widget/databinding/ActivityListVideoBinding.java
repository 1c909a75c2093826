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

/**
 * Holds the views of activity_list_video. The root is a NestedScrollView that also serves as
 * nsvForums.
 */
public final class ActivityListVideoBinding implements ViewBinding {
    public final ImageView ivClose;
    public final NestedScrollView nsvForums;
    public final ProgressBar progressBar;
    private final NestedScrollView rootView;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlClose;
    public final TextView tvEmpty;

    private ActivityListVideoBinding(NestedScrollView rootView2, ImageView ivClose2, NestedScrollView nsvForums2, ProgressBar progressBar2, RecyclerView recyclerView2, RelativeLayout rlClose2, TextView tvEmpty2) {
        this.rootView = rootView2;
        this.ivClose = ivClose2;
        this.nsvForums = nsvForums2;
        this.progressBar = progressBar2;
        this.recyclerView = recyclerView2;
        this.rlClose = rlClose2;
        this.tvEmpty = tvEmpty2;
    }

    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the layout_* attributes on the XML root are not applied.
     */
    public static ActivityListVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * The layout is inflated unattached and added afterwards, so parent must be non-null when
     * attachToParent is true. Otherwise parent only supplies layout params.
     */
    public static ActivityListVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_list_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required child that is missing. The id variable
     * tracks which lookup failed.
     */
    public static ActivityListVideoBinding bind(View rootView2) {
        int id = R.id.ivClose;
        ImageView ivClose2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.ivClose);
        if (ivClose2 != null) {
            // nsvForums is the root itself, so rootView2 must be a NestedScrollView or this cast
            // throws.
            NestedScrollView nsvForums2 = (NestedScrollView) rootView2;
            int i = R.id.progressBar;
            ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(rootView2, R.id.progressBar);
            if (progressBar2 != null) {
                int i2 = R.id.recyclerView;
                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, R.id.recyclerView);
                if (recyclerView2 != null) {
                    int i3 = R.id.rlClose;
                    RelativeLayout rlClose2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, R.id.rlClose);
                    if (rlClose2 != null) {
                        int i4 = R.id.tvEmpty;
                        TextView tvEmpty2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tvEmpty);
                        if (tvEmpty2 != null) {
                            return new ActivityListVideoBinding(nsvForums2, ivClose2, nsvForums2, progressBar2, recyclerView2, rlClose2, tvEmpty2);
                        }
                        id = i4;
                    } else {
                        id = i3;
                    }
                } else {
                    id = i2;
                }
            } else {
                id = i;
            }
        }
        // Reached only when a lookup returned null. id then holds that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
