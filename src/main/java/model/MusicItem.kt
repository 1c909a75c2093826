package model

/** A note of the note sheet. */
typealias MusicItem = sound.recorder.widget.notes.Note
