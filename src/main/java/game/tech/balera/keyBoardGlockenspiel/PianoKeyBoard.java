/*
 * Subclass of velnenor's glockenspiel keyboard that only passes the XML constructor arguments
 * through, so layouts can name this package.
 */
package game.tech.balera.keyBoardGlockenspiel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The glockenspiel keyboard under this package's name.
 */
public class PianoKeyBoard extends velnenor.music.android.keyBoardGlockenspiel.PianoKeyBoard {
    public PianoKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
