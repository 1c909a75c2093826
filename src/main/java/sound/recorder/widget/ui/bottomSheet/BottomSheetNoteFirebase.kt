/*
 * Opens a bottom sheet whose view comes from view binding, then starts one asynchronous read of
 * the whole remote collection as soon as that view exists. The result arrives later on a callback.
 * That callback refills the notes list, attaches a fresh adapter that reads the list by position,
 * and shows or hides the empty view. The read can finish after the view is gone, so every view
 * access goes through the nullable binding, which onDestroyView clears.
 */
package sound.recorder.widget.ui.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.firestore.FirebaseFirestore
import sound.recorder.widget.databinding.BottomSheetNotesBinding
import sound.recorder.widget.listener.MyNoteListener
import sound.recorder.widget.notes.Note

/**
 * The note sheet: lists the songs of the Firestore collection "notes" (fields "title" and
 * "note"). A picked song goes to the screen that MyNoteListener holds, and the sheet closes.
 */
class BottomSheetNoteFirebase : BottomSheetDialogFragment() {

    /**
     * Null before onCreateView and after onDestroyView, so a fetch result that arrives late finds
     * null and stops.
     */
    private var binding: BottomSheetNotesBinding? = null

    private val notes = arrayListOf<Note>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomSheetNotesBinding.inflate(inflater, container, false)
        binding?.ivClose?.setOnClickListener { dismiss() }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseFirestore.getInstance().collection("notes").get()
            .addOnSuccessListener { documents ->
                val list = binding?.recyclerView ?: return@addOnSuccessListener
                // Cleared first so a repeated result replaces the rows instead of appending
                // duplicates.
                notes.clear()
                for (doc in documents) {
                    // A missing or non-string field becomes an empty string, so such a document
                    // still yields a row.
                    notes.add(Note(doc.data["title"] as? String ?: "", doc.data["note"] as? String ?: ""))
                }
                list.layoutManager = LinearLayoutManager(context)
                list.adapter = NoteAdapter()
                binding?.emptyNotesView?.visibility = if (notes.isEmpty()) View.VISIBLE else View.GONE
            }
            .addOnFailureListener { e ->
                if (isAdded) Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
            }
    }

    private inner class NoteAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * The root of the platform row layout is a TextView, which the cast in onBindViewHolder
         * relies on.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val note = notes[position]
            (holder.itemView as TextView).text = note.title
            // The bound note is captured here, so a tap sends the Note that this row was last
            // bound to.
            holder.itemView.setOnClickListener {
                MyNoteListener.listener?.onCallback(note)
                dismiss()
            }
        }

        override fun getItemCount(): Int = notes.size
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
