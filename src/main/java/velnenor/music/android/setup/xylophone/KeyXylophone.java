/*
 * Fixes the xylophone sound prefix that BarKey joins with each key code, shared by every xylophone
 * key.
 */
package velnenor.music.android.setup.xylophone;

import velnenor.music.android.setup.BarKey;

/**
 * A xylophone key: keyCode 23 plays "xylophone_3".
 */
public abstract class KeyXylophone extends BarKey {

    public KeyXylophone(float left, float top, float right, float bottom) {
        super("xylophone_", left, top, right, bottom);
    }
}
