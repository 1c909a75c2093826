/*
 * Wraps the app's default SharedPreferences. The instance is fetched once in the constructor, and
 * both getters return that same object.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's one preferences store: both methods give the same app-wide SharedPreferences, so a
 * value written through one is seen, and its change heard, through the other.
 */
public class PreferenceHelper {
    private final SharedPreferences preferences;

    public PreferenceHelper(Context context) {
        // The application context keeps the store from holding on to an activity.
        // getDefaultSharedPreferences returns the same cached instance across the app.
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public SharedPreferences getSettings() {
        return preferences;
    }
}
