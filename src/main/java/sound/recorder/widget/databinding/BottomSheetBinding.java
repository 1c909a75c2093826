/*
 * Holds typed references to the views of the bottom_sheet layout, whose ConstraintLayout root
 * doubles as bottomSheet. inflate builds the layout, optionally adds it to a parent, and passes it
 * to bind. bind casts the root, then finds six required children by ID in order. It throws, naming
 * the first one missing.
 */
package sound.recorder.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import sound.recorder.widget.R;

public final class BottomSheetBinding implements ViewBinding {
    /**
     * The same object as rootView: the root view is exposed under this name too.
     */
    public final ConstraintLayout bottomSheet;
    public final LinearLayout buttonLayout;
    public final MaterialButton cancelBtn;
    public final TextInputEditText filenameInput;
    public final MaterialButton okBtn;
    private final ConstraintLayout rootView;
    public final TextInputLayout textInputLayout;
    public final TextView textViewTitle;

    private BottomSheetBinding(ConstraintLayout rootView, ConstraintLayout bottomSheet, LinearLayout buttonLayout, MaterialButton cancelBtn, TextInputEditText filenameInput, MaterialButton okBtn, TextInputLayout textInputLayout, TextView textViewTitle) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.buttonLayout = buttonLayout;
        this.cancelBtn = cancelBtn;
        this.filenameInput = filenameInput;
        this.okBtn = okBtn;
        this.textInputLayout = textInputLayout;
        this.textViewTitle = textViewTitle;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static BottomSheetBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    public static BottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; the root is added manually so bind sees the layout's
        // own root. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetBinding bind(View rootView) {
        // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException rather than the missing-view exception.
        ConstraintLayout bottomSheet = (ConstraintLayout) rootView;
        // id tracks the lookup in progress so the exception can name the view that failed.
        int id = R.id.buttonLayout;
        LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, R.id.buttonLayout);
        if (buttonLayout != null) {
            id = R.id.cancelBtn;
            MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, R.id.cancelBtn);
            if (cancelBtn != null) {
                id = R.id.filenameInput;
                TextInputEditText filenameInput = ViewBindings.findChildViewById(rootView, R.id.filenameInput);
                if (filenameInput != null) {
                    id = R.id.okBtn;
                    MaterialButton okBtn = ViewBindings.findChildViewById(rootView, R.id.okBtn);
                    if (okBtn != null) {
                        id = R.id.textInputLayout;
                        TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, R.id.textInputLayout);
                        if (textInputLayout != null) {
                            id = R.id.textViewTitle;
                            TextView textViewTitle = ViewBindings.findChildViewById(rootView, R.id.textViewTitle);
                            if (textViewTitle != null) {
                                // The same root object fills both rootView and bottomSheet.
                                return new BottomSheetBinding(bottomSheet, bottomSheet, buttonLayout, cancelBtn, filenameInput, okBtn, textInputLayout, textViewTitle);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. Example: if okBtn is absent, id holds R.id.okBtn
        // and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
