package velnenor.music.android.setup.doremi;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import velnenor.music.android.setup.InstrumentKeyBoard;

/**
 * The belira keyboard labelled do-re-mi: 16 white and 11 black keys that play the pianika sounds.
 * Keys are named by number, so tutorials play them with playKey.
 */
public class PianoKeyBoardDoremi extends InstrumentKeyBoard<KeyDoremi> {

    public PianoKeyBoardDoremi(Context context) {
        this(context, null, 0);
    }

    public PianoKeyBoardDoremi(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PianoKeyBoardDoremi(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, WhiteKeyDoremi::generatorWhiteKey,
                BlackKeyDoremi::generatorBlackKey);
    }

    @Override
    public void playKey(String not, long duration) {
        super.playKey(not, duration);
    }

    @Override
    protected String getNot(KeyDoremi key) {
        return key.getNot();
    }

    public interface KeyListener extends InstrumentKeyBoard.KeyListener<KeyDoremi> {
    }
}
