/*
 * onCreateDialog builds the adapter, fills it through loadNotes and shows the titles as an
 * AlertDialog list. A subclass may override loadNotes and add sheets through addNote.
 */
package dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import listener.ListenerHub
import note.NoteResult
import velnenor.music.android.R

/**
 * Lists the note sheets that ship with the app; a picked one goes to the NoteListener set on
 * ListenerHub.
 */
open class NoteDialogFragment : DialogFragment() {
    private val notes = ArrayList<NoteResult>()
    private lateinit var titles: ArrayAdapter<String>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The adapter has to exist before loadNotes runs, because addNote writes into it.
        titles = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1)
        loadNotes()
        // A tap's position indexes notes, which lines up with titles because addNote appends to
        // both; with no listener set the tap is ignored.
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.notes)
            .setAdapter(titles) { _, which -> ListenerHub.myListener?.onNoteResult(notes[which]) }
            .create()
    }

    protected open fun loadNotes() {
        val sheets = resources.getStringArray(R.array.note_sheets)
        // Titles pair with sheets by position, so note_sheets needs at least as many entries as
        // note_titles.
        resources.getStringArray(R.array.note_titles).forEachIndexed { i, title -> addNote(NoteResult(title, sheets[i])) }
    }

    protected fun addNote(note: NoteResult) {
        notes.add(note)
        titles.add(note.title)
    }
}
