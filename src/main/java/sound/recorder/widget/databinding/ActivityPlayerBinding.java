package sound.recorder.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;

import sound.recorder.widget.R;

/**
 * Holds the views of activity_player. The root is a ConstraintLayout, and constraintLayout is a
 * separate child inside it.
 */
public final class ActivityPlayerBinding implements ViewBinding {
    public final ImageView btnBackward;
    public final ImageView btnForward;
    public final ImageView btnPlay;
    public final Chip chip;
    public final ConstraintLayout constraintLayout;
    private final ConstraintLayout rootView;
    public final SeekBar seekBar;
    public final MaterialToolbar toolbar;
    public final TextView tvFilename;

    private ActivityPlayerBinding(ConstraintLayout rootView2, ImageView btnBackward2, ImageView btnForward2, ImageView btnPlay2, Chip chip2, ConstraintLayout constraintLayout2, SeekBar seekBar2, MaterialToolbar toolbar2, TextView tvFilename2) {
        this.rootView = rootView2;
        this.btnBackward = btnBackward2;
        this.btnForward = btnForward2;
        this.btnPlay = btnPlay2;
        this.chip = chip2;
        this.constraintLayout = constraintLayout2;
        this.seekBar = seekBar2;
        this.toolbar = toolbar2;
        this.tvFilename = tvFilename2;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the layout_* attributes on the XML root are not applied.
     */
    public static ActivityPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * The layout is inflated unattached and added afterwards, so parent must be non-null when
     * attachToParent is true. Otherwise parent only supplies layout params.
     */
    public static ActivityPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All eight children are required and are checked in field order. The first one missing stops
     * the chain and is named in the exception.
     */
    public static ActivityPlayerBinding bind(View rootView2) {
        int id = R.id.btnBackward;
        ImageView btnBackward2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.btnBackward);
        if (btnBackward2 != null) {
            // Each lookup moves id forward first, so on failure id already names the view that was
            // not found.
            id = R.id.btnForward;
            ImageView btnForward2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.btnForward);
            if (btnForward2 != null) {
                id = R.id.btnPlay;
                ImageView btnPlay2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.btnPlay);
                if (btnPlay2 != null) {
                    id = R.id.chip;
                    Chip chip2 = (Chip) ViewBindings.findChildViewById(rootView2, R.id.chip);
                    if (chip2 != null) {
                        id = R.id.constraintLayout;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, R.id.constraintLayout);
                        if (constraintLayout2 != null) {
                            id = R.id.seekBar;
                            SeekBar seekBar2 = (SeekBar) ViewBindings.findChildViewById(rootView2, R.id.seekBar);
                            if (seekBar2 != null) {
                                // From here id changes only after a failed lookup. The reported
                                // view is the same either way.
                                int i = R.id.toolbar;
                                MaterialToolbar toolbar2 = (MaterialToolbar) ViewBindings.findChildViewById(rootView2, R.id.toolbar);
                                if (toolbar2 != null) {
                                    int i2 = R.id.tvFilename;
                                    TextView tvFilename2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tvFilename);
                                    if (tvFilename2 != null) {
                                        // rootView2 must be a ConstraintLayout or this cast
                                        // throws. The cast only happens after every child is
                                        // found.
                                        return new ActivityPlayerBinding((ConstraintLayout) rootView2, btnBackward2, btnForward2, btnPlay2, chip2, constraintLayout2, seekBar2, toolbar2, tvFilename2);
                                    }
                                    id = i2;
                                } else {
                                    id = i;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
