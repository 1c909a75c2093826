/*
 * Generic keyboard View that gets its key objects from two injected generators and handles
 * drawing, multi-touch and programmatic play for them. onSizeChanged derives key sizes from the
 * view size, scales the XML bitmaps once and asks each generator for a fresh list, so no keys
 * exist to draw or touch before the first non-zero size. Touches flow through handleTouchEvent
 * into the down, move, up and cancel handlers. These keep keyMap, each key's pressed flag and the
 * optional listener in step, then ask for a redraw. xOffset shifts drawing and hit-testing by the
 * same amount.
 */
package velnenor.music.android.setup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import velnenor.music.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A keyboard view. All keys are rebuilt on each size change. Black keys are drawn after white keys
 * and are hit-tested before them, so the overlapping part belongs to the black key. Each
 * instrument's PianoKeyBoardX gives it the generators of its WhiteKeyX and BlackKeyX.
 */
public abstract class InstrumentKeyBoard<K extends KeyBoardKey> extends View {

    /**
     * Replaced wholesale by initKeys, and read by onDraw, findKeyAt, playKey and setKeyLabelMode.
     */
    private final ArrayList<K> whiteKeys = new ArrayList<>();
    private final ArrayList<K> blackKeys = new ArrayList<>();
    /**
     * Maps a touch pointer id to the key that finger is holding. The value is null after the
     * finger slides off every key.
     */
    private final HashMap<Integer, K> keyMap = new HashMap<>();
    /**
     * Passed to both generators on each rebuild, so every key can share this one label paint, set
     * up in init.
     */
    private final TextPaint pronuncTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Optional: every call site checks it for null first.
     */
    private KeyListener<K> keyListener;
    /**
     * Fixed at construction, so each subclass decides which key classes this view builds.
     */
    private final Generator<K> whiteKeyGenerator;
    private final Generator<K> blackKeyGenerator;

    /**
     * Number of white-key slots across the view width. A width of 1200 with 12 gives white keys
     * 100 wide.
     */
    private int keyCount = 12;
    /**
     * These four sizes stay zero until initKeys runs on the first valid size.
     */
    private float whiteKeyWidth;
    private float whiteKeyHeight;
    private float blackKeyWidth;
    private float blackKeyHeight;
    private Bitmap whiteKeyBitmap;
    private Bitmap whiteKeyPressedBitmap;
    private Bitmap blackKeyBitmap;
    private Bitmap blackKeyPressedBitmap;
    /**
     * Kept as float so keyBoardWidth / keyCount in initKeys divides without integer truncation.
     */
    private float keyBoardWidth;
    private float keyBoardHeight;
    private float keyBoardContentWidth;
    /**
     * Subtracted in findKeyAt and applied in onDraw, so touches and drawing stay aligned.
     */
    private float xOffset = 0;
    /**
     * The size onMeasure asks for when the parent does not dictate one.
     */
    private final int minSize = 700;

    // Atribut untuk disetel dari XML/kode
    private int pronuncTextColor;
    private float pronuncTextDimension;
    /**
     * Fraction of the view height given to black keys: 0.5 with height 600 gives 300.
     */
    private float blackKeyHeightRatio;
    private float blackKeyWidthRatioToWhiteKeyWidth;
    /**
     * Label baseline as a fraction of the white key height, used for black keys too: 0.9 with
     * height 600 puts every label at y 540.
     */
    private float pronuncTextYRatio;

    /**
     * Defaults are set before init so the XML attributes can fall back to them.
     */
    protected InstrumentKeyBoard(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                                 Generator<K> whiteKeyGenerator,
                                 Generator<K> blackKeyGenerator) {
        super(context, attrs, defStyleAttr);
        this.whiteKeyGenerator = whiteKeyGenerator;
        this.blackKeyGenerator = blackKeyGenerator;
        pronuncTextColor = Color.WHITE;
        pronuncTextDimension = 20f;
        blackKeyHeightRatio = 0.5f;
        blackKeyWidthRatioToWhiteKeyWidth = 0.8f;
        pronuncTextYRatio = 0.9f;
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        // 1. Inisialisasi Atribut dari XML
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PianoKeyBoard);
            // Mengambil nilai atribut, menggunakan nilai default sebagai fallback
            pronuncTextColor = a.getColor(R.styleable.PianoKeyBoard_pronuncTextColor, pronuncTextColor);
            // getDimension converts XML units to pixels, so 20sp becomes 20 times the scaled
            // density; the 20f fallback is used as pixels as it stands.
            pronuncTextDimension = a.getDimension(R.styleable.PianoKeyBoard_pronuncTextSize, pronuncTextDimension);
            // A keyCount of 0 or less from XML makes onSizeChanged skip building keys and log
            // instead.
            keyCount = a.getInt(R.styleable.PianoKeyBoard_keyCount, keyCount);
            blackKeyHeightRatio = a.getFloat(R.styleable.PianoKeyBoard_blackKeyHeightRatio, blackKeyHeightRatio);
            pronuncTextYRatio = a.getFloat(R.styleable.PianoKeyBoard_pronuncTextYRatio, pronuncTextYRatio);
            blackKeyWidthRatioToWhiteKeyWidth = a.getFloat(R.styleable.PianoKeyBoard_blackKeyWidthRatioToWhiteKeyWidth, blackKeyWidthRatioToWhiteKeyWidth);

            Drawable drawable;
            drawable = a.getDrawable(R.styleable.PianoKeyBoard_whiteKeyDrawable);
            // Only BitmapDrawable is used. Any other drawable type leaves the bitmap null, and
            // keys without a bitmap are not drawn at all.
            if(drawable instanceof BitmapDrawable)
                whiteKeyBitmap = ((BitmapDrawable) drawable).getBitmap();

            drawable = a.getDrawable(R.styleable.PianoKeyBoard_whiteKeyPressedDrawable);
            if(drawable instanceof  BitmapDrawable)
                whiteKeyPressedBitmap = ((BitmapDrawable) drawable).getBitmap();

            drawable = a.getDrawable(R.styleable.PianoKeyBoard_blackKeyDrawable);
            if(drawable instanceof BitmapDrawable)
                blackKeyBitmap = ((BitmapDrawable) drawable).getBitmap();

            drawable = a.getDrawable(R.styleable.PianoKeyBoard_blackKeyPressedDrawable);
            if(drawable instanceof BitmapDrawable)
                blackKeyPressedBitmap = ((BitmapDrawable) drawable).getBitmap();

            // TypedArray must be recycled once the attributes have been read.
            a.recycle();
        }

        // 2. Inisialisasi Paint teks
        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.balo);
        // getFont may return null; passing null to setTypeface leaves the paint on the default
        // font.
        pronuncTextPaint.setTypeface(typeface);
        pronuncTextPaint.setColor(pronuncTextColor);
        // Centre alignment means each key's label x is the middle of the text.
        pronuncTextPaint.setTextAlign(Paint.Align.CENTER);
        pronuncTextPaint.setTextSize(pronuncTextDimension);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // White keys go first so the black keys painted after them cover the overlap.
        super.onDraw(canvas);

        try {
            // save and restore bracket the translate, so the offset applies only to the keys drawn
            // between them.
            canvas.save();
            // Menerapkan offset geser horizontal
            canvas.translate(xOffset, 0);

            // Keys in each row are drawn in the order their generator returned them.
            for (K k : whiteKeys)
                k.drawKey(canvas);

            for (K k : blackKeys)
                k.drawKey(canvas);

            canvas.restore();
        }catch (Exception e){
            // Menangani exception di canvas jika terjadi
        }
    }

    /**
     * Always returns true so the view keeps receiving MOVE and UP events after DOWN.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        handleTouchEvent(event);
        return true;
    }

    /**
     * Every branch runs inside try, so an exception drops only the current event and later events
     * still arrive.
     */
    private void handleTouchEvent(MotionEvent event) {
        try {
            // getActionMasked strips the pointer index bits, so POINTER_DOWN and POINTER_UP match
            // their cases.
            int action = event.getActionMasked();
            // The action index only identifies the finger for DOWN and UP events. MOVE events can
            // carry changes for any pointer, so every pointer is walked.
            int pointerIndex = event.getActionIndex();
            // A pointer's id stays the same for the whole touch while its index can change, which
            // is why keyMap is keyed by id.
            int pointerId = event.getPointerId(pointerIndex);
            float x = event.getX(pointerIndex);
            float y = event.getY(pointerIndex);

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    handleFingerDown(pointerId, x, y);
                    break;

                case MotionEvent.ACTION_MOVE:
                    // Each pointer is checked on every MOVE, but handleFingerMove only acts for a
                    // finger that has crossed onto a different key.
                    for (int i = 0; i < event.getPointerCount(); i++) {
                        int pid = event.getPointerId(i);
                        float px = event.getX(i);
                        float py = event.getY(i);
                        handleFingerMove(pid, px, py);
                    }
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    handleFingerUp(pointerId, x, y);
                    break;

                case MotionEvent.ACTION_CANCEL:
                    // CANCEL, sent for example when a parent view takes over the gesture, releases
                    // every held key without sound.
                    releaseAllKeys();
                    break;
            }
        }catch (Exception e){
            // Menangkap error yang mungkin terjadi, terutama di multi-touch
        }
    }

    /**
     * A finger that lands on no key is not recorded. Sliding onto a key later still presses it,
     * because the stored null differs from the target key.
     */
    private void handleFingerDown(int pointerId, float x, float y) {
        K key = findKeyAt(x, y);
        if (key != null) {
            try {
                // For BarKey keys, setPressed(true, true) plays the sound before the pointer is
                // recorded and the listener is told.
                key.setPressed(true, true);
                keyMap.put(pointerId, key);
                if (keyListener != null) 
                    keyListener.onKeyPressed(key);
                invalidate();
            }catch (Exception e){
                // Menangkap error listener atau iterasi
            }
        }
    }

    /**
     * A new key is pressed, with sound, only when the finger crosses to a different key. Moving
     * within one key does nothing, so the note is not retriggered on every MOVE event.
     */
    private void handleFingerMove(int pointerId, float newX, float newY) {
        try {
            // Null covers both a pointer that was never recorded and one recorded over no key; the
            // code treats the two alike.
            K currentKey = keyMap.get(pointerId);
            // findKeyAt applies xOffset itself, so newX stays in view coordinates here.
            K targetKey = findKeyAt(newX, newY);

            // This is a reference comparison. After a resize rebuilds the keys, a held finger's
            // stored key is an old object, so the finger's next move releases that old key and
            // presses the new one under it.
            if (targetKey != currentKey) {
                if (currentKey != null) {
                    // isPlay false makes leaving a key silent.
                    currentKey.setPressed(false, false);
                    if (keyListener != null) 
                        keyListener.onKeyUp(currentKey);
                }

                if (targetKey != null) {
                    targetKey.setPressed(true, true);
                    if (keyListener != null) 
                        keyListener.onKeyPressed(targetKey);
                }

                // Null is stored as well when the finger leaves every key, so the pointer stays
                // tracked until it lifts.
                keyMap.put(pointerId, targetKey);
                invalidate();
            }
        }catch (Exception e){
            // Menangkap error listener atau iterasi
        }
    }

    /**
     * If the pointer was never recorded, this falls back to the key under the finger.
     */
    private void handleFingerUp(int pointerId, float x, float y) {
        try {
            // remove reads and forgets the pointer in one step, so a repeated UP for the same id
            // finds nothing recorded.
            K key = keyMap.remove(pointerId);
            if (key == null)
                key = findKeyAt(x,y);

            if (key != null) {
                // The release is silent, and invalidate runs only when a key was found.
                key.setPressed(false, false);
                if (keyListener != null) 
                    keyListener.onKeyUp(key);
                invalidate();
            }
        }catch (Exception e){
            // Menangkap error listener atau iterasi
        }
    }

    /**
     * Ends all touches at once: each held key is released silently and reported through onKeyUp,
     * then the map is emptied.
     */
    private void releaseAllKeys() {
        try {
            for (K key : keyMap.values()) {
                key.setPressed(false, false);
                if (keyListener != null) 
                    keyListener.onKeyUp(key);
            }
            keyMap.clear();
            invalidate();
        }catch (Exception e){
            // Menangkap error listener atau iterasi
        }
    }

    /**
     * Key bounds are in content coordinates, hence the shift by xOffset. Returns null outside all
     * keys.
     */
    private K findKeyAt(float x, float y) {
        // Menyesuaikan koordinat X dengan offset geser piano
        float adjustedX = x - xOffset;

        // Black key diperiksa lebih dulu karena berada di atas white key
        for (K key : blackKeys) {
            // RectF.contains counts the left and top edges but not the right and bottom, so a
            // point on the line between two keys belongs to the key on the right.
            if (key.getKeyBounds().contains(adjustedX, y)) 
                return key;
        }
        // White keys are tried only when no black key contains the point.
        for (K key : whiteKeys) {
            if (key.getKeyBounds().contains(adjustedX, y)) 
                return key;
        }
        return null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Stored even when invalid, so the next valid size change replaces them.
        keyBoardWidth = w;
        keyBoardHeight = h;

        // Inisialisasi key HANYA setelah ukuran View sudah pasti
        if (keyBoardWidth > 0 && keyBoardHeight > 0 && keyCount > 0) {
            initKeys();
        }else {
            Log.e("initKeys","Invalid dimensions: keyBoardWidth="+keyBoardWidth+", keyBoardHeight="+keyBoardHeight+", keyCount="+keyCount);
        }
    }

    /**
     * With a 1200x600 view, 12 keys and ratios 0.8 and 0.5, white keys are 100x600 and black keys
     * are 80x300. keyBoardContentWidth is whiteKeyWidth times the number of white keys.
     */
    private void initKeys() {
        // Mereset daftar key untuk visualisasi ulang
        whiteKeys.clear();
        blackKeys.clear();

        // Hitung dimensi
        whiteKeyHeight = keyBoardHeight;
        // Float division: width 1000 with 12 keys gives about 83.33, which the pixel sizes below
        // truncate to 83.
        whiteKeyWidth = keyBoardWidth / keyCount;
        blackKeyWidth = whiteKeyWidth * blackKeyWidthRatioToWhiteKeyWidth;
        blackKeyHeight = whiteKeyHeight * blackKeyHeightRatio;

        // Sizes are truncated to whole pixels, so 99.9 becomes 99. Bitmaps are scaled once here,
        // not on every frame.
        int scaledWhiteKeyWidth = (int) whiteKeyWidth;
        int scaledWhiteKeyHeight = (int) whiteKeyHeight;
        int scaledBlackKeyWidth = (int) blackKeyWidth;
        int scaledBlackKeyHeight = (int) blackKeyHeight;

        // Pressed and unpressed bitmaps get the same truncated size, so both states fill a key
        // alike.
        whiteKeys.addAll(whiteKeyGenerator.generate(
                whiteKeyWidth,
                whiteKeyHeight,
                blackKeyHeight,
                scaleBitmap(whiteKeyBitmap, scaledWhiteKeyWidth, scaledWhiteKeyHeight),
                scaleBitmap(whiteKeyPressedBitmap, (int) whiteKeyWidth, (int) whiteKeyHeight),
                pronuncTextPaint,
                whiteKeyHeight * pronuncTextYRatio
        ));
        // With 14 white keys of 100 this is 1400, whatever keyCount said.
        keyBoardContentWidth = whiteKeyWidth * whiteKeys.size();

        blackKeys.addAll(blackKeyGenerator.generate(
                whiteKeyWidth,
                blackKeyWidth,
                blackKeyHeight,
                scaleBitmap(blackKeyBitmap, scaledBlackKeyWidth, scaledBlackKeyHeight),
                scaleBitmap(blackKeyPressedBitmap, (int) blackKeyWidth, (int) blackKeyHeight),
                pronuncTextPaint,
                whiteKeyHeight * pronuncTextYRatio
        ));
    }

    /**
     * Only relabels the existing keys. Keys rebuilt by a later size change get the generator's
     * default labels again. What true shows is each instrument's own: do-re-mi on the doremi
     * keyboard, numbers on the others.
     */
    public void setKeyLabelMode(boolean labelMode) {
        // Each key gets its own stored index back, so the label it shows depends on the index it
        // was built with.
        for (K key : whiteKeys)
            key.setLabelMode(labelMode, key.getIndex());

        for (K key : blackKeys)
            key.setLabelMode(labelMode, key.getIndex());

        // Refresh tampilan
        invalidate();
    }

    /**
     * Memainkan key tertentu berdasarkan notnya dan mengaturnya secara otomatis
     * ke status UP setelah durasi tertentu.
     * @param not Nama not key yang akan dimainkan.
     * @param duration Durasi dalam milidetik (ms) sebelum key diatur ke 'not pressed'.
     */
    protected void playKey(String not, long duration) {
        // At most one white key (break) and one black key (return) are played. A null note name
        // throws and is only logged. Keys played this way are not put in keyMap, do not notify the
        // listener, and are released by the timer even while a finger holds them.
        try {
            // 1. Mencari key di WHITE KEYS
            for (K key : whiteKeys) {
                if (getNot(key).equals(not)) {
                    // Set status pressed dan pemicu suara
                    key.setPressed(true, true);
                    // invalidate makes the next frame show the pressed bitmap; with a duration of
                    // 300, the posted release redraws it unpressed about 300 ms later.
                    invalidate(); // Tampilkan visual pressed

                    // Atur timer untuk reset
                    postDelayed(() -> {
                        key.setPressed(false, false);
                        invalidate(); // Tampilkan visual unPressed
                    }, duration);

                    break; // Lanjut mencari di black key
                }
            }

            // 2. Mencari key di BLACK KEYS
            for (K key : blackKeys) {
                if (getNot(key).equals(not)) {
                    // Set status pressed dan pemicu suara
                    key.setPressed(true, true);
                    invalidate(); // Tampilkan visual pressed

                    // Atur timer untuk reset
                    postDelayed(() -> {
                        key.setPressed(false, false);
                        invalidate(); // Tampilkan visual unpressed
                    }, duration);

                    return; // Set-up selesai untuk black key ditemukan
                }
            }
        }
        catch (Exception e){
            // getMessage may be null, in which case setLog logs "null.".
            setLog(e.getMessage());
        }
    }

    /**
     * The note name playKey finds a key by. Only the keyboards that play tutorials name their
     * keys.
     */
    protected String getNot(K key) {
        // playKey calls equals on this result, so a keyboard matches keys by name only once a
        // subclass returns real names here.
        return null;
    }

    void setLog(String t){
        // The appended dot keeps the line visible even for an empty or null message.
        Log.d("error",t+".");
    }

    /**
     * Returns null for a missing bitmap or a size under one pixel, for example a width of 0.6
     * truncated to 0. Keys with no bitmap are not drawn.
     */
    private Bitmap scaleBitmap(Bitmap originalBitmap, int width, int height) {
        // Menambahkan null check dan validasi dimensi
        if (originalBitmap == null || width <= 0 || height <= 0) {
            return null;
        }
        // The filter flag requests bilinear filtering, so scaled key images stay smooth.
        return Bitmap.createScaledBitmap(originalBitmap, width, height, true);
    }

    /**
     * resolveSize uses the exact size when it is given, the smaller of 700 and the limit under
     * AT_MOST, and 700 when the size is unspecified.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Mengukur ulang ukuran View menggunakan helper ResolveSize,
        // yang menggunakan nilai minSize (700) jika spek pengukuran tidak menentukan nilai.
        setMeasuredDimension(resolveSize(minSize, widthMeasureSpec),
                resolveSize(minSize, heightMeasureSpec));
    }

    /**
     * Replaces any earlier listener; null turns notifications off.
     */
    public void setKeyListener(KeyListener<K> keyListener) {
        this.keyListener = keyListener;
    }

    /**
     * Builds one row of keys: a WhiteKeyX.generatorWhiteKey or a BlackKeyX.generatorBlackKey.
     */
    public interface Generator<K> {
        /**
         * Gets the sizes, scaled bitmaps, shared label paint and label baseline computed in
         * initKeys; initKeys copies the returned keys into its own list.
         */
        List<? extends K> generate(float whiteKeyWidth, float width, float height, Bitmap unPressedBitmap,
                         Bitmap pressedBitmap, TextPaint textPaint, float textY);
    }

    /**
     * Touch handling calls onKeyPressed and onKeyUp; playKey calls neither.
     */
    public interface KeyListener<K> {
        void onKeyPressed(K key);
        void onKeyUp(K key);
        void currentFirstKeyPosition(int position);
    }
}
