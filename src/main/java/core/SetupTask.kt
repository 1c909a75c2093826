/*
 * A missing preferences object and a missing key both leave scale at 1.
 */
package core

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import velnenor.music.android.ui.fragment.MarchingBellsNumber

/** Reads the keys' volume (volumeAudio, 1 when none is set) into the bells screen's scale. */
class SetupTask(private val fragment: MarchingBellsNumber, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            fragment.scale = fragment.preferences?.getFloat("volumeAudio", 1f) ?: 1f
        } catch (e: Exception) {
            // The error reaches handleError on the main thread, whatever dispatcher the read ran
            // on.
            withContext(Dispatchers.Main) {
                fragment.handleError(e.message)
            }
        }
    }
}
