package adconfig

/**
 * Stand-in for the ad network that the recorder asks for an ad before it records, which is not
 * served here: a load completes at once as "no ad", so the callback goes on at once.
 */
class AdProvider {
    fun loadAd(callback: Runnable) = callback.run()
}
