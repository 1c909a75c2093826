package nd

/** A note sheet picked in a note dialog. */
typealias NoteEvent = note.NoteResult
