/*
 * Each call casts its argument to Int and sets it on the progress bar of LoadingDialogHolder's
 * dialog; while no dialog is held, nothing happens.
 */
package state

import android.widget.ProgressBar

import dialog.LoadingDialogHolder

import velnenor.music.android.R

/** Shows how far the sounds have loaded, in percent, in the loading dialog. */
class LoadingObserver(private val index: Int) : (Any?) -> Unit {
    override fun invoke(progress: Any?) {
        LoadingDialogHolder.dialog?.findViewById<ProgressBar>(R.id.progressBar)?.progress = progress as Int
    }
}
