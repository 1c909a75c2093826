/*
 * A KeyGraphic under the glockenspiel name. The constructor passes the bounds and colour straight
 * through.
 */
package glockenspiel;

import piano.KeyGraphic;

/**
 * A bar of the glockenspiel keyboard.
 */
public class GlockenspielKey extends KeyGraphic {
    public GlockenspielKey(float l, float t, float r, float b, int col) {
        super(l, t, r, b, col);
    }
}
