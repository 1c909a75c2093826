/*
 * Builds the marimba keyboard by handing InstrumentKeyBoard the white and black bar generators.
 */
package velnenor.music.android.setup.marimba;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import velnenor.music.android.setup.InstrumentKeyBoard;

/**
 * The marimba keyboard: 14 white and 10 black bars that play the marimba sounds.
 */
public class PianoKeyBoardMarimba extends InstrumentKeyBoard<KeyMarimba> {

    public PianoKeyBoardMarimba(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, WhiteKeyMarimba::generatorWhiteKey,
                BlackKeyMarimba::generatorBlackKey);
    }

    /**
     * Fixes the listener's key type to marimba keys, so callers need not spell out the generic
     * form.
     */
    public interface KeyListener extends InstrumentKeyBoard.KeyListener<KeyMarimba> {
    }
}
