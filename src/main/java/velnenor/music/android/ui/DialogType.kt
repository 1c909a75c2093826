package velnenor.music.android.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import velnenor.music.android.R

/**
 * action gets true for tvNumber, false for tvDoremi, then the dialog closes. A dialog that the
 * system restores has no action, so a tap only closes it.
 */
class DialogType(private val action: (Boolean) -> Unit = {}) : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        //Создание Диалога
        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_type, null)
        val tvDoremi = dialogView.findViewById<TextView>(R.id.tvDoremi)
        val tvNumber = dialogView.findViewById<TextView>(R.id.tvNumber)
        tvDoremi.setOnClickListener {
            action.invoke(false)
            dismiss()
        }
        tvNumber.setOnClickListener {
            action.invoke(true)
            dismiss()
        }
        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogView)
            .setCancelable(true)
            .create()
        // Back or an outside tap dismisses without calling action at all.
        dialog.setCanceledOnTouchOutside(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window lets the layout's own background show instead of the dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }
}
