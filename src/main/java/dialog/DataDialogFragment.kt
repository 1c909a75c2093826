package dialog

import com.google.firebase.firestore.FirebaseFirestore
import firestore.FirestoreDialog

/** The note sheets online, from Firestore (see FirestoreDialog). */
class DataDialogFragment : FirestoreDialog(FirebaseFirestore.getInstance())
