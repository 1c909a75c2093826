package callback

/** A widget that follows the "volume" preference. */
interface VolumeListener
