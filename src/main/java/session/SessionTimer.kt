/*
 * A top-level nullable SessionTimer slot, together with the one-method interface it holds.
 */
package session

/** The timer of the widget's song session; nothing plays a song here, so it stays null. */
var sessionTimer: SessionTimer? = null

fun interface SessionTimer {
    fun stop()
}
