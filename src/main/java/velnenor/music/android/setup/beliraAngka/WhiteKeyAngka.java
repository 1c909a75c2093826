/*
 * Creates the belira's white keys through the shared white-key layout and lets each switch its
 * label between number and do-re-mi. The generator builds the keys, then gives each its note name
 * from its index; setLabelMode later changes only the drawn text.
 */
package velnenor.music.android.setup.beliraAngka;

import android.graphics.Bitmap;
import android.text.TextPaint;

import velnenor.music.android.setup.KeyBoardKey;

import java.util.List;

/**
 * A white key. It keeps its bitmaps, label, paint and note name as the black key does; only its
 * place and its tables differ.
 */
public class WhiteKeyAngka extends BlackKeyAngka {

  public WhiteKeyAngka(float left, float top, float right, float bottom) {
    super(left, top, right, bottom);
  }

  /**
   * One key per entry of ConstAngka.WHITE_KEY_NOT_NUMBER, over the full height, so blackKeyHeight
   * is not used. The number label is also the note name.
   */
  public static List<WhiteKeyAngka> generatorWhiteKey(float whiteKeyWidth, float whiteKeyHeight,
                                                      float blackKeyHeight, Bitmap unPressedBitmap,
                                                      Bitmap pressedBitmap, TextPaint textPaint,
                                                      float textY) {
    List<WhiteKeyAngka> whiteKeyList = KeyBoardKey.generatorWhiteKey(WhiteKeyAngka::new,
        ConstAngka.WHITE_KEY_NOT_NUMBER, ConstAngka.WHITEKEY_CODE, whiteKeyWidth, whiteKeyHeight,
        unPressedBitmap, pressedBitmap, textPaint, textY);
    for (WhiteKeyAngka key : whiteKeyList) {
      // The shared helper sets no note names, so they are set afterwards; here the name equals the
      // first label, e.g. key 3 is named 1.
      key.setNot(ConstAngka.WHITE_KEY_NOT_NUMBER[key.getIndex()]);
    }
    return whiteKeyList;
  }

  @Override
  public void setLabelMode(boolean numberMode, int index) {
    // index must be 0 to 15; setLabelMode(false, 3) shows do.
    if (numberMode) {
      setTextToDraw(ConstAngka.WHITE_KEY_NOT_NUMBER[index]);
    } else {
      setTextToDraw(ConstAngka.WHITE_KEY_NOT_DOREMI[index]);
    }
  }
}
