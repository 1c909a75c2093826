/*
 * Fills the note dialog from a one-time read of the Firestore collection notes. Each document is
 * turned into a NoteResult and passed to addNote. If the read fails, its message is shown as a
 * short toast.
 */
package firestore

import android.widget.Toast
import com.google.firebase.firestore.FirebaseFirestore
import dialog.NoteDialogFragment
import note.NoteResult

/**
 * Lists the note sheets of the Firestore collection "notes" (fields "title" and "note", as the note sheet reads them).
 * The default database lets the fragment manager rebuild it.
 */
open class FirestoreDialog(private val db: FirebaseFirestore = FirebaseFirestore.getInstance()) : NoteDialogFragment() {
    override fun loadNotes() {
        // The read runs asynchronously, so the notes arrive after loadNotes has returned, in the
        // order the query gives them.
        db.collection("notes").get()
            .addOnSuccessListener { documents ->
                for (doc in documents) {
                    // A missing or non-string field becomes an empty string; for example, a
                    // document with only a title yields empty notes.
                    addNote(NoteResult(doc.data["title"] as? String ?: "", doc.data["note"] as? String ?: ""))
                }
            }
            .addOnFailureListener { e -> context?.let { Toast.makeText(it, e.message, Toast.LENGTH_SHORT).show() } }
    }
}
