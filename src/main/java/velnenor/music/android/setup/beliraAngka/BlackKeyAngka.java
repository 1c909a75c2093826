/*
 * Builds the black keys of a numbered-notation keyboard and supplies each one's drawing data. The
 * static generator walks ConstAngka.GAPS and places one key on each white-key boundary. It fills
 * that key from parallel ConstAngka arrays at the same index, and KeyAngka reads the results back
 * through the overridden getters when drawing.
 */
package velnenor.music.android.setup.beliraAngka;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PointF;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.List;

public class BlackKeyAngka extends KeyAngka {

  private Bitmap unPressedBitmap;
  private Bitmap pressedBitmap;
  private PointF pointF;
  private String textToDraw;
  private String not;
  private TextPaint textPaint;

  public TextPaint getTextPaint() {
    return textPaint;
  }

  public void setTextPaint(TextPaint textPaint) {
    this.textPaint = textPaint;
  }

  public PointF getPointF() {
    return pointF;
  }

  public void setPointF(PointF pointF) {
    this.pointF = pointF;
  }

  public void setTextToDraw(String textToDraw) {
    this.textToDraw = textToDraw;
  }

  public BlackKeyAngka(float left, float top, float right, float bottom) {
    super(left, top, right, bottom);
  }

  /**
   * 生成黑键区域
   *
   * @param whiteKeyWidth    白键宽度
   * @param blackKeyWidth    黑键宽度
   * @param blackKeyHeight   黑键高度
   * @param unPressedBitmap  黑键未按下时icon
   * @param pressedBitmap    黑键按下时icon
   * @param textPaint        文本绘制的paint
   * @param textBaseLineMove 未使用
   * @return 黑键区域列表
   */
  public static List<BlackKeyAngka> generatorBlackKey(float whiteKeyWidth, float blackKeyWidth, float blackKeyHeight,
                                                      Bitmap unPressedBitmap, Bitmap pressedBitmap,
                                                      TextPaint textPaint, float textBaseLineMove) {

    List<BlackKeyAngka> blackKeyList = new ArrayList<>();
    // Top offset per key index: 0 for index 0, five units per step for indexes 1 to 7, then 50, 60
    // and 70 for 8 to 10, and 0 for any later index.
    int posisiY = 0;
    // BLACK_KEY_NOT_NUMBER and BLACKKEY_CODE are read at each index i, so both need at least
    // GAPS.length entries or the loop throws ArrayIndexOutOfBoundsException.
    for (int i = 0; i < ConstAngka.GAPS.length; i++) {
      // 每个黑键的上边缘偏移
      if (i == 1) {
        posisiY = 5;
      } else if (i == 2) {
        posisiY = 10;
      } else if (i == 3) {
        posisiY = 15;
      } else if (i == 4) {
        posisiY = 20;
      } else if (i == 5) {
        posisiY = 25;
      } else if (i == 6) {
        posisiY = 30;
      } else if (i == 7) {
        posisiY = 35;
      } else if (i == 8) {
        posisiY = 50;
      } else if (i == 9) {
        posisiY = 60;
      } else if (i == 10) {
        posisiY = 70;
      } else {
        posisiY = 0;
      }

      // The key is centred on the right edge of white key GAPS[i]; e.g. GAPS[i]=2, whiteKeyWidth
      // 100 and blackKeyWidth 60 give left 270 and right 330.
      float left = (ConstAngka.GAPS[i] + 1) * whiteKeyWidth - (blackKeyWidth / 2);
      float top = posisiY;
      float right = (ConstAngka.GAPS[i] + 1) * whiteKeyWidth + (blackKeyWidth / 2);
      // Bottom is blackKeyHeight itself, not top plus height, so a larger top offset makes the key
      // shorter.
      float bottom = blackKeyHeight;

      BlackKeyAngka blackKey = new BlackKeyAngka(left, top, right, bottom);
      blackKey.setUnPressedBitmap(unPressedBitmap);
      // Label x is offset from the key's left edge by a sixth of the key height, and y sits at
      // half the height whatever the top offset is.
      blackKey.setDrawTextCoordinate(left + blackKeyHeight / 6,
          blackKeyHeight / 2);

      blackKey.setTextToDraw(ConstAngka.BLACK_KEY_NOT_NUMBER[i]);
      blackKey.setNot(ConstAngka.BLACK_KEY_NOT_NUMBER[i]);
      blackKey.setTextPaint(textPaint);
      // All keys in the list get the same bitmap and paint objects, so changing one of those
      // objects affects every key.
      blackKey.setPressedBitmap(pressedBitmap);
      blackKey.setIndex(i);
      blackKey.setKeyCode(ConstAngka.BLACKKEY_CODE[i]);
      blackKeyList.add(blackKey);

    }

    return blackKeyList;
  }

  /**
   * Only the drawn label changes, and getNot keeps its generated value. index must be valid for
   * both label arrays, normally the key's own getIndex().
   */
  public void setLabelMode(boolean numberMode, int index) {
    if (numberMode) {
      setTextToDraw(ConstAngka.BLACK_KEY_NOT_NUMBER[index]);
    } else {
      setTextToDraw(ConstAngka.BLACK_KEY_NOT_DOREMI[index]);
    }
  }

  @Override
  protected Bitmap getUnPressedBitmap() {
    return unPressedBitmap;
  }

  public void setUnPressedBitmap(Bitmap unPressedBitmap) {
    this.unPressedBitmap = unPressedBitmap;
  }

  @Override
  protected Bitmap getPressedBitmap() {
    return pressedBitmap;
  }

  public void setPressedBitmap(Bitmap pressedBitmap) {
    this.pressedBitmap = pressedBitmap;
  }

  @Override
  public String getTextToDraw() {
    return textToDraw;
  }

  @Override
  public String getNot() {
    return not;
  }

  public void setNot(String not) {
    this.not = not;
  }

  @Override
  protected PointF getTextPoint() {
    return pointF;
  }

  /**
   * Stores a new PointF, so a point passed earlier through setPointF is no longer tied to this
   * key.
   */
  public void setDrawTextCoordinate(float x, float y) {
    this.pointF = new PointF(x, y);
  }

  @Override
  protected Paint getKeyTextPaint() {
    return textPaint;
  }
}
