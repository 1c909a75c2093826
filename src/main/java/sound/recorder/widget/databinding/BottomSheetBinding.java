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

/**
 * Holds the views of bottom_sheet. bottomSheet and the root are the same ConstraintLayout.
 */
public final class BottomSheetBinding implements ViewBinding {
    public final ConstraintLayout bottomSheet;
    public final LinearLayout buttonLayout;
    public final MaterialButton cancelBtn;
    public final TextInputEditText filenameInput;
    public final MaterialButton okBtn;
    private final ConstraintLayout rootView;
    public final TextInputLayout textInputLayout;
    public final TextView textViewTitle;

    private BottomSheetBinding(ConstraintLayout rootView2, ConstraintLayout bottomSheet2, LinearLayout buttonLayout2, MaterialButton cancelBtn2, TextInputEditText filenameInput2, MaterialButton okBtn2, TextInputLayout textInputLayout2, TextView textViewTitle2) {
        this.rootView = rootView2;
        this.bottomSheet = bottomSheet2;
        this.buttonLayout = buttonLayout2;
        this.cancelBtn = cancelBtn2;
        this.filenameInput = filenameInput2;
        this.okBtn = okBtn2;
        this.textInputLayout = textInputLayout2;
        this.textViewTitle = textViewTitle2;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the layout_* attributes on the XML root are not applied.
     */
    public static BottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * The layout is inflated unattached and added afterwards, so parent must be non-null when
     * attachToParent is true. Otherwise parent only supplies layout params.
     */
    public static BottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks children in this order: buttonLayout, cancelBtn, filenameInput, okBtn,
     * textInputLayout, textViewTitle. The first one missing stops the chain and its id goes into
     * the exception.
     */
    public static BottomSheetBinding bind(View rootView2) {
        // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException before any child is checked.
        ConstraintLayout bottomSheet2 = (ConstraintLayout) rootView2;
        int id = R.id.buttonLayout;
        LinearLayout buttonLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.buttonLayout);
        if (buttonLayout2 != null) {
            id = R.id.cancelBtn;
            MaterialButton cancelBtn2 = (MaterialButton) ViewBindings.findChildViewById(rootView2, R.id.cancelBtn);
            if (cancelBtn2 != null) {
                id = R.id.filenameInput;
                TextInputEditText filenameInput2 = (TextInputEditText) ViewBindings.findChildViewById(rootView2, R.id.filenameInput);
                if (filenameInput2 != null) {
                    id = R.id.okBtn;
                    MaterialButton okBtn2 = (MaterialButton) ViewBindings.findChildViewById(rootView2, R.id.okBtn);
                    if (okBtn2 != null) {
                        id = R.id.textInputLayout;
                        TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(rootView2, R.id.textInputLayout);
                        if (textInputLayout2 != null) {
                            id = R.id.textViewTitle;
                            TextView textViewTitle2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.textViewTitle);
                            if (textViewTitle2 != null) {
                                return new BottomSheetBinding(bottomSheet2, bottomSheet2, buttonLayout2, cancelBtn2, filenameInput2, okBtn2, textInputLayout2, textViewTitle2);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/name of the missing view's id for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
