/*
 * A single static call that passes the context to the init of SoundPlayUtils' shared instance.
 */
package piano;

import android.content.Context;

import velnenor.music.android.SoundPlayUtils;

/**
 * Loads the keyboard sounds; SoundPlayUtils loads them once for the whole app.
 */
public final class SoundHelper {
    public static void loadSounds(Context context) {
        SoundPlayUtils.getInstance().init(context);
    }
}
