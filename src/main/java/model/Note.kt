package model

/** A note sheet picked in a note dialog. */
typealias Note = note.NoteResult
