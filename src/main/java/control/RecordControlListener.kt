package control

/** A recorder widget with recording controls. */
interface RecordControlListener
