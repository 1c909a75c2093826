/*
 * One global AdsConfig slot, null until a screen assigns it.
 */
package util

import config.AdsConfig

/** The screen whose ads are set up now. */
object ParamCheckKt {
    var listener: AdsConfig? = null
}
