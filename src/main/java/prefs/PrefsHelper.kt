/*
 * Gives new names to the parent's getters. preferences and colorPreferences return the very same
 * SharedPreferences object.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences

/** The one preferences store (PreferenceHelper) under BeliraWithRecording's names. */
class PrefsHelper(context: Context) : PreferenceHelper(context) {
    fun preferences(): SharedPreferences = getPreferences()

    fun colorPreferences(): SharedPreferences = getSettings()
}
