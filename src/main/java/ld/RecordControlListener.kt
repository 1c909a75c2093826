package ld

/** A screen with recording controls (the player's state reaches it through w2.PlaybackCallback). */
interface RecordControlListener
