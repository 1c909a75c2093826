/*
 * Builds the glockenspiel keyboard by handing InstrumentKeyBoard the white and black bar
 * generators, which lay out and label the bars.
 */
package velnenor.music.android.setup.glockenspiel;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import velnenor.music.android.setup.InstrumentKeyBoard;

/**
 * The glockenspiel keyboard: 14 white and 10 black bars that play the glockenspiel sounds.
 */
public class PianoKeyBoardGlockenspiel extends InstrumentKeyBoard<KeyGlockenspiel> {

    public PianoKeyBoardGlockenspiel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, WhiteKeyGlockenspiel::generatorWhiteKey,
                BlackKeyGlockenspiel::generatorBlackKey);
    }

    /**
     * Fixes the listener's key type to glockenspiel keys, so callers need not spell out the
     * generic form.
     */
    public interface KeyListener extends InstrumentKeyBoard.KeyListener<KeyGlockenspiel> {
    }
}
