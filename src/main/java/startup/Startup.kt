package startup

import android.content.Context

/** Runs first at each start of the gate. */
object Startup {
    /** Nothing needs setting up before the gate: the Firebase stand-ins need no app instance. */
    fun initialize(context: Context) {
    }
}
