package e8

import ld.ActivityResultLauncher

/** The screen that shows a picked note sheet now. */
object ListenerHolder {
    var listener: ActivityResultLauncher? = null
}
