/*
 * Fixes the marimba sound prefix that BarKey joins with each key code, shared by every marimba
 * key.
 */
package velnenor.music.android.setup.marimba;

import velnenor.music.android.setup.BarKey;

/**
 * A marimba key: keyCode 23 plays "marimba_3".
 */
public abstract class KeyMarimba extends BarKey {

    public KeyMarimba(float left, float top, float right, float bottom) {
        super("marimba_", left, top, right, bottom);
    }
}
