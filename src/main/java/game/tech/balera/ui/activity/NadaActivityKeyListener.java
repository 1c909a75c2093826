/*
 * Key listener for the bar-instrument keyboard; its callback is empty.
 */
package game.tech.balera.ui.activity;

import glockenspiel.GlockenspielKey;

import game.tech.balera.keyBoardGlockenspiel.PianoKeyBoard;

public final class NadaActivityKeyListener implements PianoKeyBoard.PianoKeyBoardListener {
    /**
     * Package-private, so only classes in this package, such as NadaActivity, can create it.
     */
    NadaActivityKeyListener() {}

    @Override
    public void onKeyEvent(final GlockenspielKey key) {
        // Key presses need no extra handling here
    }
}
