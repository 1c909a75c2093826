/*
 * Holds one global, reassignable AdProvider; every reader sees the latest assignment, null
 * included.
 */
package adconfig

/** Where the recorder asks for an ad before it records: the ad provider (a stand-in, see stubs/). */
object AdsConfig {
    var adProvider: AdProvider? = AdProvider()
}
