package sound.recorder.widget.notes

/** A song's notes as the note sheet lists them: its title and the notes to play. */
data class Note(var title: String = "", var note: String = "")
