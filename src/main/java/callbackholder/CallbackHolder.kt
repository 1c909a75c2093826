/*
 * Global slot for one AdHandle, a single-method interface whose call is release().
 */
package callbackholder

/** The ad shown while the widget's song plays; nothing plays one here, so it stays null. */
object CallbackHolder {
    var adHandle: AdHandle? = null
}

fun interface AdHandle {
    fun release()
}
