/*
 * Subclass of velnenor's belira keyboard that adds two listener interfaces for its screens. It
 * passes construction to the parent unchanged.
 */
package game.tech.balera.keyBoard;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The belira keyboard under this package's name, with the listener types of its screens.
 */
public class PianoKeyBoard extends velnenor.music.android.keyBoard.PianoKeyBoard {

    /**
     * Because this interface extends piano.KeyListener, it can be passed wherever a
     * piano.KeyListener is expected.
     */
    public interface PianoKeyBoardListener extends piano.KeyListener {
        void onKeyEvent(piano.PianoKey key);
    }

    /**
     * Not related to piano.KeyListener. It takes this package's PianoKey.
     */
    public interface KeyListener {
        void onKey(PianoKey key);
    }

    public PianoKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Like setKeyListener(piano.KeyListener), this keyboard reports no key events.
    public void setKeyListener(KeyListener listener) {
    }
}
