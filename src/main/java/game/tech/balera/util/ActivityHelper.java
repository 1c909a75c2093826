/*
 * A single static entry point that passes the activity to SoundHelper.loadSounds. It keeps no
 * state of its own.
 */
package game.tech.balera.util;

import android.app.Activity;

import piano.SoundHelper;

/** Readies a keyboard screen: loads the keyboard sounds, as the other keyboard screens do. */
public final class ActivityHelper {
    public static void apply(Activity activity) {
        SoundHelper.loadSounds(activity);
    }
}
