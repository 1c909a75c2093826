/*
 * Keeps at most one horizontal progress dialog in a singleton field; the dialog cannot be
 * cancelled and runs from 0 to 100. show creates it or keeps the current one, update sets the
 * percentage, and dismiss closes it and forgets it. update and dismiss do nothing when no dialog
 * exists.
 */
package sound.recorder.widget.util

import android.app.ProgressDialog
import android.content.Context

/** The one dialog that shows how far the sounds have loaded, in percent. */
@Suppress("DEPRECATION")
object ProgressDialogUtil {
    private var dialog: ProgressDialog? = null

    fun show(context: Context) {
        // A screen created again while its dialog shows keeps that one.
        if (dialog?.isShowing == true && dialog?.ownerActivity == context) return
        dialog = ProgressDialog(context).apply {
            setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            max = 100
            setCancelable(false)
            show()
        }
    }

    fun update(progress: Int) {
        dialog?.progress = progress
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
