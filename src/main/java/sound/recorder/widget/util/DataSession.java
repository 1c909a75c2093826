/*
 * A thin wrapper that builds its own prefs.PreferenceHelper and returns that helper's two stores:
 * getShared gives getPreferences, and getSharedUpdate gives getSettings.
 */
package sound.recorder.widget.util;

import android.content.Context;
import android.content.SharedPreferences;

import prefs.PreferenceHelper;

/** Hands on to the app's one preferences store (prefs.PreferenceHelper). */
public class DataSession {
    private final PreferenceHelper helper;

    public DataSession(Context context) {
        helper = new PreferenceHelper(context);
    }

    public SharedPreferences getShared() {
        return helper.getPreferences();
    }

    public SharedPreferences getSharedUpdate() {
        return helper.getSettings();
    }
}
