/*
 * Fixes the sound name prefix that BarKey joins with each key code, shared by every glockenspiel
 * key.
 */
package velnenor.music.android.setup.glockenspiel;

import velnenor.music.android.setup.BarKey;

/**
 * A glockenspiel key: keyCode 23 plays "glockenspiel_3".
 */
public abstract class KeyGlockenspiel extends BarKey {

    public KeyGlockenspiel(float left, float top, float right, float bottom) {
        super("glockenspiel_", left, top, right, bottom);
    }
}
