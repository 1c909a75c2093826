/*
 * Passes the fixed sound prefix "vibraphone_" and the key bounds to BarKey for every vibraphone
 * key.
 */
package velnenor.music.android.setup.vibraphone;

import velnenor.music.android.setup.BarKey;

/**
 * A vibraphone key: keyCode 23 plays "vibraphone_3".
 */
public abstract class KeyVibraphone extends BarKey {

    public KeyVibraphone(float left, float top, float right, float bottom) {
        super("vibraphone_", left, top, right, bottom);
    }
}
