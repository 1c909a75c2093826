/*
 * Draws a piano keyboard view of white and black keys and plays a note when a key is touched. XML
 * attributes set the label style, ratios and four key bitmaps; onSizeChanged calls rebuildKeys,
 * which lays out 16 white keys and then 11 black keys into one list. onDraw paints that list in
 * order, so black keys cover white ones, while hit testing walks a reversed copy, so the black
 * keys are checked first. Touch handling keeps a pointer-id-to-key map for multi-touch: down plays
 * a key, move slides a pointer from one key to another, and up or cancel releases it. onMeasure
 * caps any size that is not exact at 700 px.
 */
package velnenor.music.android.keyBoard;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import velnenor.music.android.R;

import piano.KeyGraphic;
import piano.KeyLabels;
import piano.PianoKey;
import piano.KeyListener;
import piano.NotePlayer;

public class PianoKeyBoard extends View {

    public void setKeyListener(KeyListener listener) {

    }

    // --- User configs from XML
    public int labelTextColor = Color.BLUE;
    /**
     * Read with getDimension, so an XML value arrives already converted to pixels.
     */
    public float labelTextSize = 25;
    /**
     * Only divides the view width into the white-key width; the loops in whiteKeys and blackKeys
     * fix the number of keys built.
     */
    public int keyCount = 16;
    /**
     * Fraction of the view height used as blackKeyHeight, which is the bottom of every black key
     * and the top of every white key.
     */
    public float blackKeyHeightRatio = 0.5f;
    /**
     * Multiplied by the white-key height to get the base y for white-key labels.
     */
    public float labelPositionRatio = 0.9f;
    /**
     * Black-key width as a fraction of the white-key width.
     */
    public float blackKeyWidthRatio = 0.8f;
    /**
     * Selects the number label arrays in KeyLabels when true and the letter arrays when false;
     * setAngka changes it and rebuilds the keys.
     */
    public Boolean numberLabels = true;

    // --- Key images
    public BitmapDrawable whiteKeyImage;
    /**
     * All four images are dereferenced in rebuildKeys, so each attribute must be set in XML before
     * the first size change; a drawable that is not a BitmapDrawable fails the cast in the
     * constructor.
     */
    public BitmapDrawable whiteKeyPressedImage;
    public BitmapDrawable blackKeyImage;
    public BitmapDrawable blackKeyPressedImage;

    // --- Dimensions and keys list
    public float whiteKeyWidth;
    /**
     * These four values are recomputed in rebuildKeys from width, height and the ratios.
     */
    public float whiteKeyHeight;
    public float blackKeyWidth;
    public float blackKeyHeight;

    /**
     * Set only in onSizeChanged; before that both are 0.
     */
    public float width, height;

    /**
     * White keys come first and black keys last, which is the paint order used by onDraw.
     */
    public final ArrayList<PianoKey> keys = new ArrayList<PianoKey>(); // white + black keys
    /**
     * One paint object shared by every key for its label.
     */
    public final TextPaint labelPaint;

    // reversed key list for hit testing (black keys are checked first)
    public final ArrayList<PianoKey> drawOrderKeys = new ArrayList<PianoKey>();

    // MAX size untuk wrap_content
    public final int MAX_SIZE = 700;

    // map pointerId -> PianoKey
    public final HashMap<Integer, PianoKey> activePointers = new HashMap<Integer, PianoKey>();

    /**
     * Only reads settings and prepares the label paint; no keys exist until onSizeChanged runs
     * rebuildKeys.
     */
    public PianoKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PianoKeyBoard, 0, 0);
        labelTextColor = a.getColor(R.styleable.PianoKeyBoard_pronuncTextColor, labelTextColor);
        labelTextSize = a.getDimension(R.styleable.PianoKeyBoard_pronuncTextSize, labelTextSize);
        keyCount = a.getInt(R.styleable.PianoKeyBoard_keyCount, keyCount);
        numberLabels = a.getBoolean(R.styleable.PianoKeyBoard_angka, numberLabels);
        blackKeyHeightRatio = a.getFloat(R.styleable.PianoKeyBoard_blackKeyHeightRatio, blackKeyHeightRatio);
        labelPositionRatio = a.getFloat(R.styleable.PianoKeyBoard_pronuncTextYRatio, labelPositionRatio);
        blackKeyWidthRatio = a.getFloat(R.styleable.PianoKeyBoard_blackKeyWidthRatioToWhiteKeyWidth, blackKeyWidthRatio);
        // When an image attribute is missing the field stays null.
        if (a.hasValue(R.styleable.PianoKeyBoard_whiteKeyDrawable)) {
            whiteKeyImage = (BitmapDrawable) a.getDrawable(R.styleable.PianoKeyBoard_whiteKeyDrawable);
        }
        if (a.hasValue(R.styleable.PianoKeyBoard_whiteKeyPressedDrawable)) {
            whiteKeyPressedImage = (BitmapDrawable) a.getDrawable(R.styleable.PianoKeyBoard_whiteKeyPressedDrawable);
        }
        if (a.hasValue(R.styleable.PianoKeyBoard_blackKeyDrawable)) {
            blackKeyImage = (BitmapDrawable) a.getDrawable(R.styleable.PianoKeyBoard_blackKeyDrawable);
        }
        if (a.hasValue(R.styleable.PianoKeyBoard_blackKeyPressedDrawable)) {
            blackKeyPressedImage = (BitmapDrawable) a.getDrawable(R.styleable.PianoKeyBoard_blackKeyPressedDrawable);
        }
        a.recycle();

        // Buat objek Typeface dari file font
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "rimouski.otf");

        labelPaint = new TextPaint();
        labelPaint.setFlags(Paint.ANTI_ALIAS_FLAG); // Mengaktifkan antialiasing untuk membuat teks lebih halus
        labelPaint.setTextAlign(Paint.Align.CENTER); // Menyusun teks agar rata tengah (horizontal alignment)
        labelPaint.setTextSize(labelTextSize);
        labelPaint.setTypeface(typeface);


        // Muat font dari folder assets dan terapkan ke paint label
        Typeface typeface1 = Typeface.createFromAsset(context.getAssets(), "rimouski.otf");

        // Size and colour are applied after the style attributes are read, so XML values take
        // effect.
        labelPaint.setTextSize(labelTextSize);
        labelPaint.setColor(labelTextColor);

        labelPaint.setTypeface(typeface1);
    }

    /**
     * Marks the key pressed, starts a new thread running a NotePlayer for each press so audio work
     * stays off the UI thread, then asks for a redraw that shows the pressed image.
     */
    public void playKey(PianoKey k) {
        // Tandai tombol ditekan dan mainkan nadanya di thread terpisah
        k.pressed = true;
        Log.d("isinya1",String.valueOf(true) +k.pressed);


        // The key's note is shifted down by 20 before it goes to NotePlayer; a note of 60 becomes
        // 40.
        int n = k.note-20;
        Runnable r = new NotePlayer(n, 0);
        try {
            // An exception while starting the thread is logged and the key still stays pressed.
            new Thread(r).start();

        }catch (Exception e){
            Log.e("error", e.getMessage()) ;
        }
        invalidate();
    }

    /**
     * Accepts null so callers can pass a missing lookup result directly.
     */
    public final void releaseKey(PianoKey k) {
        if (k == null) return;
        k.pressed = false;
        invalidate();
    }

    /**
     * Clears and rebuilds both key lists from the current size; it runs on every size change and
     * label toggle.
     */
    public void rebuildKeys() {
        keys.clear();

        float left = 0;

        // White key dimensions (view width divided by keyCount)
        whiteKeyHeight = height;
        // For a view 1600 × 400 with keyCount 16 and default ratios: white keys 100 px wide, black
        // keys 80 px wide and 200 px tall.
        whiteKeyWidth = (width - left) / keyCount;
        blackKeyWidth = whiteKeyWidth * blackKeyWidthRatio;
        blackKeyHeight = height * blackKeyHeightRatio;

        // Needs both white bitmaps to be set, and the black ones on the next call.
        whiteKeys(whiteKeyImage.getBitmap(), whiteKeyPressedImage.getBitmap());

        // Black keys offsets (indices between white keys) for standard 12-tone start with white
        blackKeys(blackKeyImage.getBitmap(),blackKeyPressedImage.getBitmap());

        // Reversed copy for hit testing: black keys are checked first
        drawOrderKeys.clear();
        // Reversing puts the last black key first, so findKeyAt tests every black key before any
        // white key.
        drawOrderKeys.addAll(keys);
        Collections.reverse(drawOrderKeys);

        invalidate();
    }

    /**
     * Builds 16 white keys side by side, each one whiteKeyWidth wide, from blackKeyHeight down to
     * a bottom edge that rises with the key index.
     */
    private void whiteKeys( Bitmap whiteKeyImageBitmap, Bitmap whiteKeyPressedImageBitmap){
        TextPaint paint = labelPaint;
        float yLabel = whiteKeyHeight * labelPositionRatio;
        Boolean numberLabel = numberLabels;

        ArrayList<PianoKey> whiteList = new ArrayList<>();
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setFilterBitmap(true);
        p.setDither(true);

        // A fixed 16 iterations, so the white label and note arrays in KeyLabels need at least 16
        // entries.
        for (int i = 0; i < (16); i++) {
            float l = i * whiteKeyWidth;
            float r = (i + 1) * whiteKeyWidth;
            float b = height ;
            int col = 1;
            Log.d("bawahnya", String.valueOf(height));

            // The bottom edge rises 10 px per index, b = height − 10·i; with height 400, key 0
            // ends at 400 and key 15 at 250.
            if (i == 1){
                b=height-10;
            }else if(i == 2){
                b=height-20;
            }else if(i == 3){
                b=height-30;
            }else if(i == 4){
                b=height-40;
            }else if(i == 5){
                b=height-50;
            }else if(i == 6){
                b=height-60;
            }else if(i == 7){
                b=height-70;
            }else if(i == 8){
                b=height-80;
            }else if(i == 9){
                b=height-90;
            }else if(i == 10){
                b=height-100;
            }else if(i == 11){
                b=height-110;
            }else if(i == 12){
                b=height-120;
            }else if(i == 13){
                b=height-130;
            }else if(i == 14){
                b=height-140;
            }else if(i == 15){
                b=height-150;
            }else if(i == 16){
                b=height-160;
            }

            // The key spans from blackKeyHeight down to b; with height 400 and ratio 0.5, key 3
            // spans y 200 to 370.
            KeyGraphic kw = new KeyGraphic(l, blackKeyHeight, r, b, col);

            // Each switch here has a constant selector and takes the default branch, so every
            // white key gets the same images, paint and label rules.
            switch (1) {
                case 0:
                    kw.image = whiteKeyImageBitmap;
                    break;
                default:
                    kw.image = whiteKeyImageBitmap;
                    break;
            }

            Log.d("atasnyaa ", String.valueOf(whiteKeyWidth));
            switch (1) {
                case 0:
                    kw.pressedImage = whiteKeyPressedImageBitmap;
                    break;
                default:
                    kw.pressedImage = whiteKeyPressedImageBitmap;

                    break;
            }

            switch (1) {
                case 0:
                    kw.paint = paint;
                    break;
                default:
                    kw.paint = paint;
                    break;
            }

            switch (1) {
                case 0:
                    kw.labelPosition = new PointF(l + whiteKeyWidth / 2f, yLabel - b / 6f);
                    break;
                default:
                    // Centred on the key, and raised by a sixth of its bottom edge; with height
                    // 400 and ratio 0.9, key 0 gets y = 360 − 66.7 ≈ 293.3.
                    kw.labelPosition = new PointF(l + whiteKeyWidth / 2f, yLabel - b / 6f);
                    break;
            }

            //ini digunakan jika label huruf atau angka
            if (numberLabel){
                // The label comes from the array chosen by numberLabels, at the same index as the
                // key.
                switch (1) {
                    case 0:
                        kw.label = KeyLabels.numberWhiteLabels[i];
                        break;
                    default:
                        kw.label = KeyLabels.numberWhiteLabels[i];
                        break;
                }
            }else{
                switch (1) {
                    case 0:
                        kw.label = KeyLabels.letterWhiteLabels[i];
                        break;
                    default:
                        kw.label = KeyLabels.letterWhiteLabels[i];
                        break;
                }
            }

            // The note sent to NotePlayer (minus 20) when this key is played.
            kw.note = KeyLabels.whiteKeyNotes[i];
            whiteList.add(kw);
        }
        // Added before the black keys so they paint first and are tested last.
        keys.addAll(whiteList);

    }

    /**
     * Builds 11 black keys, each centred on the right edge of the white key given by
     * KeyLabels.blackKeyOffsets, with a top edge that depends on the loop index.
     */
    private void blackKeys(Bitmap blackKeyImageBitmap,Bitmap blackKeyPressedImageBitmap){
        final float white = whiteKeyWidth;
        final float bw = blackKeyWidth;
        final float bh = blackKeyHeight;

        TextPaint blackPaint = labelPaint;

        Boolean numberLabel = numberLabels;

        ArrayList<PianoKey> blackList = new ArrayList<>();
        // Top edge for index 1; index 0 gets 0 from the else branch below, and indices 2 to 10
        // step by 20 from 35 to 195.
        int y = 15;
        for (int idx = 0; idx < 11; idx++) {

            int gi = KeyLabels.blackKeyOffsets[idx];
            // top edge of the key; index 1 keeps the initial 15
            if (idx != 1) {
                if (idx == 2) {
                    y = 35;
                } else if (idx == 3) {
                    y = 55;
                } else if (idx == 4) {
                    y = 75;
                } else if (idx == 5) {
                    y = 95;
                } else if (idx == 6) {
                    y = 115;
                } else if (idx == 7) {
                    y = 135;
                } else if (idx == 8) {
                    y = 155;
                } else if (idx == 9) {
                    y = 175;
                } else if (idx == 10) {
                    y = 195;
                } else {
                    y = 0;
                }
            }
            // With white 100, bw 80 and offset 0, the centre is at 100, so the key spans x 60 to
            // 140.
            float cx = (gi + 1) * white;
            float left = cx - bw / 2f;
            float right = cx + bw / 2f;
            float top = y ;

            // Every black key ends at blackKeyHeight; with blackKeyHeight 200, index 10 is only 5
            // px tall (top 195).
            float bottom = bh;
            KeyGraphic kb = new KeyGraphic(left, top, right, bottom, 0);
            Log.d("ayo black kiri", String.valueOf(left));
            Log.d("ayo black kanan", String.valueOf(right));
            Log.d("ayok black  bawah", String.valueOf(bottom));

            switch (0) {
                case 0:
                    kb.image = blackKeyImageBitmap;
                    break;
                default:
                    kb.image = blackKeyImageBitmap;
                    break;
            }

            // label sits 70 below the top edge
            float labelX = idx * white+white+20f;
            y = y + (70);
            float labelY = y ;

            switch (0) {
                case 0:
                    kb.labelPosition = new PointF(labelX,labelY);
                    break;
                default:
                    kb.labelPosition = new PointF(labelX,labelY);
                    break;
            }

            if (numberLabel){
                switch (0) {
                    case 0:
                        kb.label = KeyLabels.numberBlackLabels[idx];
                        break;
                    default:
                        kb.label = KeyLabels.numberBlackLabels[idx];
                        break;
                }
            }else{
                switch (0) {
                    case 0:
                        kb.label = KeyLabels.letterBlackLabels[idx];
                        break;
                    default:
                        kb.label = KeyLabels.letterBlackLabels[idx];
                        break;
                }
            }

            switch (0) {
                case 0:
                    kb.paint = blackPaint;
                    break;
                default:
                    kb.paint = blackPaint;
                    break;
            }

            switch (0) {
                case 0:
                    kb.pressedImage = blackKeyPressedImageBitmap;
                    break;
                default:
                    kb.pressedImage = blackKeyPressedImageBitmap;
                    break;
            }


            // The note sent to NotePlayer (minus 20) when this key is played.
            kb.note = KeyLabels.blackKeyNotes[idx];
            blackList.add(kb);
            // Resetting to 15 here is what gives idx 1 its top edge, because every other index
            // overwrites y before using it.
            y = 15;
        }
        // Added after the white keys, so onDraw paints them on top.
        keys.addAll(blackList);
    }

    // ---------- Touch / Multi-touch handling ----------

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Every branch returns true, so the view consumes the whole gesture and keeps getting its
        // move and up events.
        if (event == null) return true;

        final int action = event.getActionMasked();
        // The action index names the pointer that went down or up; move events instead loop over
        // every pointer.
        final int pointerIndex = event.getActionIndex();
        final int pointerId = event.getPointerId(pointerIndex);
        final float x = event.getX(pointerIndex);
        final float y = event.getY(pointerIndex);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: {
                PianoKey k = findKeyAt(x, y);
                if (k != null) {
                    playKey(k);
                    // Only a pointer that lands on a key is mapped; one that starts off the keys
                    // stays unmapped, so movePointer ignores it.
                    activePointers.put(pointerId, k);
                }
                return true;
            }

            case MotionEvent.ACTION_MOVE: {
                int count = event.getPointerCount();
                for (int i = 0; i < count; i++) {
                    int pid = event.getPointerId(i);
                    float px = event.getX(i);
                    float py = event.getY(i);
                    movePointer(px, py, pid);
                }
                return true;
            }

            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP: {
                // Releases the key this pointer currently holds, which may differ from the key it
                // first pressed if it slid.
                PianoKey prev = activePointers.get(pointerId);
                if (prev != null) {
                    releaseKey(prev);
                    activePointers.remove(pointerId);
                } else {
                    // safety: try to find key at coords and release (in case mapping lost)
                    PianoKey k = findKeyAt(x, y);
                    // Fallback when the pointer has no mapping: releases whatever key lies under
                    // the lift point.
                    if (k != null) releaseKey(k);
                }
                return true;
            }

            case MotionEvent.ACTION_CANCEL: {
                // Copy current active keys to avoid ConcurrentModificationException
                ArrayList<PianoKey> toRelease = new ArrayList<>();
                // The map is copied and cleared under its lock, and the keys are released
                // afterwards.
                synchronized (activePointers) {
                    toRelease.addAll(activePointers.values());
                    activePointers.clear();
                }
                for (PianoKey k : toRelease) {
                    releaseKey(k);
                }
                return true;
            }
        }
        return true;
    }

    // Move pointer to new key if necessary
    public final void movePointer(float x, float y, int pointerId) {
        // Slides a pointer onto a new key: the map changes under the lock, then the new key plays
        // and the old one is released outside it. Moving onto empty space (current null) leaves
        // the old key pressed and mapped.
        PianoKey prev = null;
        PianoKey current = null;

        synchronized (activePointers) {
            prev = activePointers.get(pointerId);
            current = findKeyAt(x, y);

            if (prev != null && current != null && current != prev) {
                // only update the mapping while holding lock
                activePointers.put(pointerId, current);
            }
        }

        if (prev != null && current != null && current != prev) {
            playKey(current);
            releaseKey(prev);
        }
    }

    // Find key at screen coordinates (x,y) — check by drawOrderKeys (blacks first => topmost)
    public final PianoKey findKeyAt(float x, float y) {
        // Returns the first key whose bounds contain the point in the reversed list, so a black
        // key wins where it overlaps a white key; null when no key is hit.
        synchronized (drawOrderKeys) {
            for (PianoKey k : drawOrderKeys) {
                if (k.bounds.contains(x, y)) {
                    return k;
                }
            }
        }
        return null;
    }

    /**
     * The list order decides layering; no key is drawn before onSizeChanged has built the keys.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.translate(0f, 0f); // view-local coords

        // Draw keys in insertion order: whites first, then blacks on top
        synchronized (keys) {
            for (PianoKey k : keys) {
                k.draw(canvas);
            }
        }
    }
    /**
     * The only place width and height are set, so the key geometry follows every layout size
     * change.
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w; height = h;
        rebuildKeys();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ambil mode & ukuran dari layout parent
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // EXACTLY uses the given size, AT_MOST takes the smaller of it and 700, and UNSPECIFIED
        // uses 700; wrap_content in a 1080 px parent measures 700.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int finalWidth = widthSize;
        int finalHeight = heightSize;

        // === Logika auto-size (wrap_content) ===
        if (widthMode == MeasureSpec.EXACTLY) {
            finalWidth = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            finalWidth = Math.min(widthSize, MAX_SIZE);
        } else {
            finalWidth = MAX_SIZE;
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            finalHeight = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            finalHeight = Math.min(heightSize, MAX_SIZE);
        } else {
            finalHeight = MAX_SIZE;
        }

        setMeasuredDimension(finalWidth, finalHeight);
    }

    /**
     * Rebuilds right away; called before the first size change, it builds keys of zero width
     * because width is still 0.
     */
    public void setAngka(Boolean booleanAngka) {
        numberLabels =booleanAngka;
        rebuildKeys();
    }
}
