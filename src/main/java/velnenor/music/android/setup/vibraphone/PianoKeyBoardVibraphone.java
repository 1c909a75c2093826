/*
 * Builds the vibraphone keyboard by handing InstrumentKeyBoard the white and black bar generators.
 */
package velnenor.music.android.setup.vibraphone;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import velnenor.music.android.setup.InstrumentKeyBoard;

/**
 * The vibraphone keyboard: 14 white and 10 black bars that play the vibraphone sounds.
 */
public class PianoKeyBoardVibraphone extends InstrumentKeyBoard<KeyVibraphone> {

    public PianoKeyBoardVibraphone(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, WhiteKeyVibraphone::generatorWhiteKey,
                BlackKeyVibraphone::generatorBlackKey);
    }

    /**
     * Fixes the listener's key type to vibraphone keys, so callers need not spell out the generic
     * form.
     */
    public interface KeyListener extends InstrumentKeyBoard.KeyListener<KeyVibraphone> {
    }
}
