package game.tech.balera.ui.activity;

import piano.PianoKey;

import game.tech.balera.keyBoard.PianoKeyBoard;

/**
 * Keyboard listener for BeliraDoremi; all PianoKey events are ignored.
 */
public final class BeliraDoremiKeyListener implements PianoKeyBoard.PianoKeyBoardListener {
    BeliraDoremiKeyListener() {}

    @Override
    public void onKeyEvent(final PianoKey key) {
        // Key presses need no extra handling here
    }
}
