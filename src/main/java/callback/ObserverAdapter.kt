/*
 * Lets any (Any?) -> Unit function, a BellsObserver for one, be registered where androidx expects
 * an Observer.
 */
package callback

import androidx.lifecycle.Observer

/** Hands each value a LiveData reports on to a function. */
class ObserverAdapter(private val index: Int, private val fn: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) = fn(value)
}
