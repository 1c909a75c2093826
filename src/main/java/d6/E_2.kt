package d6

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/** launch (y; a null context or start is the default) and cancelChildren (j), as kotlinx has them. */
object E_2 {
    fun y(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
          block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    fun j(context: CoroutineContext) = context.cancelChildren()
}
