package game.tech.balera.ui.activity;

import piano.PianoKey;

import game.tech.balera.keyBoard.PianoKeyBoard;

/**
 * Keyboard listener for BeliraWithRecording; all PianoKey events are ignored.
 */
public final class BeliraWithRecordingKeyListener implements PianoKeyBoard.PianoKeyBoardListener {
    BeliraWithRecordingKeyListener() {}

    @Override
    public void onKeyEvent(final PianoKey key) {
        // Key presses need no extra handling here
    }
}
