/*
 * A single global slot, null until a screen stores itself there.
 */
package t9

import v2.AdsConfig

/** The screen whose ads are set up now. */
object AdsConfigHolder {
    var listener: AdsConfig? = null
}
