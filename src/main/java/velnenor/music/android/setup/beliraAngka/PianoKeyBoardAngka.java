/*
 * Builds the belira number keyboard by handing InstrumentKeyBoard the white and black key
 * generators, and names each key by the note name that key stores.
 */
package velnenor.music.android.setup.beliraAngka;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import velnenor.music.android.setup.InstrumentKeyBoard;

/**
 * The belira keyboard labelled by number: 16 white and 11 black keys that play the pianika
 * sounds. Keys are named by number, so tutorials play them with playKey.
 */
public class PianoKeyBoardAngka extends InstrumentKeyBoard<KeyAngka> {

  public PianoKeyBoardAngka(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs, 0, WhiteKeyAngka::generatorWhiteKey, BlackKeyAngka::generatorBlackKey);
  }

  @Override
  public void playKey(String not, long duration) {
    super.playKey(not, duration);
  }

  @Override
  protected String getNot(KeyAngka key) {
    // The stored name is used, not the label on show, so switching labels leaves lookups
    // unchanged.
    return key.getNot();
  }

  public interface KeyListener extends InstrumentKeyBoard.KeyListener<KeyAngka> {
  }
}
