package helper

import android.content.Context

/** The app's one preferences store (prefs.PreferenceHelper) under this name. */
class PreferenceHelper(context: Context) : prefs.PreferenceHelper(context)
