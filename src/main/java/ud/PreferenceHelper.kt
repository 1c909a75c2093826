/*
 * Renames two inherited getters: openPreferences returns getPreferences, and readPreferences
 * returns getSettings.
 */
package ud

import android.content.Context
import android.content.SharedPreferences

/** The one preferences store (prefs.PreferenceHelper) under NadaActivity's names. */
class PreferenceHelper(context: Context) : prefs.PreferenceHelper(context) {
    fun openPreferences(): SharedPreferences? = getPreferences()

    fun readPreferences(): SharedPreferences = getSettings()
}
