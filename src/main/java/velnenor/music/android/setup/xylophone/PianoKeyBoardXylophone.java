/*
 * Builds the xylophone keyboard by handing InstrumentKeyBoard the white and black bar generators.
 */
package velnenor.music.android.setup.xylophone;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import velnenor.music.android.setup.InstrumentKeyBoard;

/**
 * The xylophone keyboard: 14 white and 10 black bars that play the xylophone sounds.
 */
public class PianoKeyBoardXylophone extends InstrumentKeyBoard<KeyXylophone> {

    public PianoKeyBoardXylophone(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, WhiteKeyXylophone::generatorWhiteKey,
                BlackKeyXylophone::generatorBlackKey);
    }

    /**
     * Fixes the listener's key type to xylophone keys, so callers need not spell out the generic
     * form.
     */
    public interface KeyListener extends InstrumentKeyBoard.KeyListener<KeyXylophone> {
    }
}
