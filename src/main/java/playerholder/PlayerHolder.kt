/*
 * A nullable global PlayerController slot, together with the one-method interface it holds.
 */
package playerholder

/** The controller of the widget's song player; nothing plays a song here, so it stays null. */
object PlayerHolder {
    var playerController: PlayerController? = null
}

fun interface PlayerController {
    fun setListener(listener: Any?)
}
