/*
 * Creating one publishes the shared preferences into AppPreferences. Build one before anything
 * reads AppPreferences.preferences, because that lateinit read throws otherwise.
 */
package preference

import android.content.Context
import android.content.SharedPreferences
import settings.AppPreferences

/** The one preferences store (prefs.PreferenceHelper) under the recorder's names; it also opens AppPreferences. */
class PreferenceHelper(context: Context) : prefs.PreferenceHelper(context) {
    init {
        AppPreferences.preferences = getPreferences()
    }

    fun preferences(): SharedPreferences = getPreferences()
}
