package d6

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers

/** The dispatcher for reading preferences off the main thread. */
object N_2 {
    val b: CoroutineContext = Dispatchers.IO
}
