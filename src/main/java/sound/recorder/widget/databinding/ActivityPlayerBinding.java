/*
 * Holds typed references to the views of the activity_player layout, whose root is a
 * ConstraintLayout. inflate builds the layout, optionally adds it to a parent, and passes it to
 * bind. bind resolves the eight child views by ID, one after another. Only when all are found does
 * it cast the root and construct the binding. Otherwise it throws a NullPointerException naming
 * the first missing view.
 */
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

public final class ActivityPlayerBinding implements ViewBinding {
    public final ImageView btnBackward;
    public final ImageView btnForward;
    public final ImageView btnPlay;
    public final Chip chip;
    /**
     * A descendant ConstraintLayout found by ID, separate from the root view held in rootView.
     */
    public final ConstraintLayout constraintLayout;
    private final ConstraintLayout rootView;
    public final SeekBar seekBar;
    public final MaterialToolbar toolbar;
    public final TextView tvFilename;

    private ActivityPlayerBinding(ConstraintLayout rootView, ImageView btnBackward, ImageView btnForward, ImageView btnPlay, Chip chip, ConstraintLayout constraintLayout, SeekBar seekBar, MaterialToolbar toolbar, TextView tvFilename) {
        this.rootView = rootView;
        this.btnBackward = btnBackward;
        this.btnForward = btnForward;
        this.btnPlay = btnPlay;
        this.chip = chip;
        this.constraintLayout = constraintLayout;
        this.seekBar = seekBar;
        this.toolbar = toolbar;
        this.tvFilename = tvFilename;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityPlayerBinding inflate(LayoutInflater inflater) {
        // Without a parent the inflated root stays detached.
        return inflate(inflater, null, false);
    }

    public static ActivityPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here and the root is added manually, so bind receives the
        // layout root itself. attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPlayerBinding bind(View rootView) {
        // id is updated before each lookup so the final exception reports the view that was not
        // found.
        int id = R.id.btnBackward;
        ImageView btnBackward = ViewBindings.findChildViewById(rootView, R.id.btnBackward);
        if (btnBackward != null) {
            id = R.id.btnForward;
            ImageView btnForward = ViewBindings.findChildViewById(rootView, R.id.btnForward);
            if (btnForward != null) {
                id = R.id.btnPlay;
                ImageView btnPlay = ViewBindings.findChildViewById(rootView, R.id.btnPlay);
                if (btnPlay != null) {
                    id = R.id.chip;
                    Chip chip = ViewBindings.findChildViewById(rootView, R.id.chip);
                    if (chip != null) {
                        id = R.id.constraintLayout;
                        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, R.id.constraintLayout);
                        if (constraintLayout != null) {
                            id = R.id.seekBar;
                            SeekBar seekBar = ViewBindings.findChildViewById(rootView, R.id.seekBar);
                            if (seekBar != null) {
                                id = R.id.toolbar;
                                MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                if (toolbar != null) {
                                    id = R.id.tvFilename;
                                    TextView tvFilename = ViewBindings.findChildViewById(rootView, R.id.tvFilename);
                                    if (tvFilename != null) {
                                        // rootView must be a ConstraintLayout or this cast
                                        // throws. The cast only happens after every child is
                                        // found.
                                        return new ActivityPlayerBinding((ConstraintLayout) rootView, btnBackward, btnForward, btnPlay, chip, constraintLayout, seekBar, toolbar, tvFilename);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The nesting means any failed lookup falls straight through to here. Example: if chip is
        // missing, the three buttons were found and id holds R.id.chip.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
