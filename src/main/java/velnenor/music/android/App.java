/*
 * Application.onCreate runs before any activity starts, so the sounds are loaded before the first
 * key can play.
 */
package velnenor.music.android;

import android.app.Application;

/**
 * Loads every instrument sound once at start, as SoundPlayUtils.playSound expects.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SoundPlayUtils.getInstance().init(this);
    }
}
