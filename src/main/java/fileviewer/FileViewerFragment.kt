/*
 * Shows the names of the plain files in the app's external cache directory as a white list. The
 * list is read once, when the view is created, so it does not follow later changes to the folder.
 * All three back methods remove the fragment through its parent fragment manager.
 */
package fileviewer

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment

/**
 * Lists the recordings saved under externalCacheDir, over the screen that hosts it; Back closes
 * it.
 */
class FileViewerFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Sorted by file name. The list is empty when externalCacheDir is null or listFiles gives
        // null, so the view never fails on a missing folder.
        val names = recordings(requireContext()).map { it.name }
        return ListView(requireContext()).apply {
            // A ListView is transparent by default, so the white background is what hides the
            // screen underneath.
            setBackgroundColor(Color.WHITE)
            adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, names)
        }
    }

    fun onBackPressed() {
        // commit() only schedules the removal, so the list disappears when the fragment manager
        // next runs its pending transactions.
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    /**
     * handleBackPressed and handleBack are other names for the same removal, for callers that use
     * those names.
     */
    fun handleBackPressed() = onBackPressed()

    fun handleBack() = onBackPressed()

    companion object {
        /** The recordings saved under externalCacheDir, by name. */
        fun recordings(context: Context) =
            context.externalCacheDir?.listFiles()?.filter { it.isFile }?.sortedBy { it.name }.orEmpty()
    }
}
