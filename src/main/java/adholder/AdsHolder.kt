/*
 * Global slot for one AdViewer; onViewAds receives true to show ads and false to hide them.
 */
package adholder

/** Where a host shows or hides its ads while the recorder works; no host here sets one. */
object AdsHolder {
    var adViewer: AdViewer? = null
}

fun interface AdViewer {
    fun onViewAds(show: Boolean)
}
