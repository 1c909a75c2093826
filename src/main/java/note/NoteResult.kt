package note

/** A note sheet picked in a note dialog: the song's title and its notes. */
data class NoteResult(val title: String, val notes: String)
