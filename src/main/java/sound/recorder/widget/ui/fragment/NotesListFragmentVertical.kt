/*
 * Shows a plain list of note sheets read from resources. A tapped entry goes to one of two global
 * listener holders, picked by the hosting activity's type.
 */
package sound.recorder.widget.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import e8.ListenerHolder
import notes.NoteListenerHolder
import velnenor.music.android.R
import listener.NoteShower
import ld.NotePlayer

/**
 * The note sheets that ship with the app, to play from while recording; a tap shows the sheet in
 * the marquee of the screen, through the listener that the screen registered.
 */
class NotesListFragmentVertical : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val sheets = resources.getStringArray(R.array.note_sheets)
        // Titles and sheets pair by index, so note_sheets needs at least as many entries as
        // note_titles; title "A" with sheet "C D" gives the row "A: C D".
        val notes = resources.getStringArray(R.array.note_titles).mapIndexed { i, title -> "$title: ${sheets[i]}" }
        return closable(ListView(requireContext()).apply {
            adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, notes)
            // NoteShower is checked first, so an activity that implements both goes to
            // NoteListenerHolder; in any other activity a tap does nothing.
            setOnItemClickListener { _, _, i, _ ->
                when (activity) {
                    is NoteShower -> NoteListenerHolder.listener?.showText(notes[i])
                    is NotePlayer -> ListenerHolder.listener?.showNoteText(notes[i])
                }
            }
        })
    }
}
