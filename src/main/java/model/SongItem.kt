/*
 * Mutable holder whose two fields stay null until they are set.
 */
package model

/** A song of the app: its title and the android.resource URI of its raw file. */
class SongItem {
    var title: String? = null
    var pathRaw: String? = null
}
