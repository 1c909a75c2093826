/*
 * Global handle on the preferences. Reading it before preference.PreferenceHelper assigns it
 * throws UninitializedPropertyAccessException.
 */
package settings

import android.content.SharedPreferences

/** The recorder's settings, in the one preferences store that preference.PreferenceHelper opens. */
object AppPreferences {
    lateinit var preferences: SharedPreferences

    fun sharedPreferences() = preferences
}
