/*
 * Holds the state shared by every keyboard key and draws it. A subclass supplies the bitmaps,
 * label, label point and text paint through the abstract getters. drawKey picks the pressed or
 * unpressed bitmap from isPressed, stretches it into the fixed bounds, then draws the label on
 * top. setPressed with playSound true also plays a sound derived from keyCode.
 */
package velnenor.music.android.setup.beliraAngka;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Log;

import velnenor.music.android.SoundPlayUtils;
import velnenor.music.android.setup.KeyBoardKey;

public abstract class KeyAngka implements KeyBoardKey {

  private static final String TAG = "KeyAngka";
  private static final int SOUND_OFFSET = 20;
  /**
   * Fixed at construction; getKeyBounds returns this same object, so changes made by callers move
   * or resize the key.
   */
  private final RectF keyBounds;
  private final Paint keyPaint;
  private int index;
  private int keyCode;
  private boolean isPressed;

  public KeyAngka(float left, float top, float right, float bottom) {
    keyBounds = new RectF(left, top, right, bottom);
    keyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // Bitmap filtering smooths the image when drawBitmap scales it into keyBounds.
    keyPaint.setFilterBitmap(true);
    keyPaint.setDither(true);
    keyPaint.setTextSize(140);
  }

  public final void setPressed(boolean isPressed, boolean playSound) {
    this.isPressed = isPressed;
    // Sound plays only on a press; a release with playSound true is silent.
    if (isPressed && playSound) {
      try {
        // SOUND_OFFSET turns key codes into sound numbers: keyCode 25 plays pianika_5. The pressed
        // state is stored before playback, so it holds even if playback throws.
        String soundName = "pianika_" + (keyCode - SOUND_OFFSET);

        SoundPlayUtils.getInstance().playSound(soundName);
      } catch (Exception e) {
      }
    }
  }

  /**
   * 设置按键按下状态
   */
  public final void setPressed(boolean isPressed) {
    this.isPressed = isPressed;
  }

  /**
   * 按键绘制到画布
   *
   * @param canvas 画布
   */
  public final void drawKey(Canvas canvas) {
    if (canvas != null) {
      // 按下状态使用按下按钮 否则使用未按下按钮
      Bitmap drawBit = isPressed ? getPressedBitmap() : getUnPressedBitmap();
      // A missing bitmap ends drawing early, so the label is skipped too.
      if (drawBit == null) {
        Log.e(TAG, "Bitmap is null, cannot draw key.");
        return;
      }

      try {
        // A null source rectangle stretches the whole bitmap to fill keyBounds.
        canvas.drawBitmap(drawBit, null, keyBounds, keyPaint);
      } catch (Exception e) {
        Log.e(TAG, "Error drawing key bitmap", e);
      }

      final String drawText = getTextToDraw();
      final PointF textPoint = getTextPoint();
      final Paint textPaint = getKeyTextPaint();
      // The label is drawn after the bitmap so it sits on top, and only when the text, point and
      // paint are all present.
      if (!TextUtils.isEmpty(drawText) && textPoint != null && textPaint != null) {
        canvas.drawText(drawText, textPoint.x, textPoint.y, textPaint);
      }
    }
  }

  /**
   * 返回当前key所对应键值
   */
  public int getKeyCode() {
    return keyCode;
  }

  public void setKeyCode(int keyCode) {
    this.keyCode = keyCode;
  }

  public RectF getKeyBounds() {
    return keyBounds;
  }

  public boolean isPressed() {
    return isPressed;
  }

  protected abstract Bitmap getUnPressedBitmap();

  protected abstract Bitmap getPressedBitmap();

  public abstract String getTextToDraw();

  public abstract String getNot();

  protected abstract PointF getTextPoint();

  protected abstract Paint getKeyTextPaint();


  public int getIndex() {
    return index;
  }

  public void setIndex(int index) {
    this.index = index;
  }
}
