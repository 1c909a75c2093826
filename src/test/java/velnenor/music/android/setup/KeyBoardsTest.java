package velnenor.music.android.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import velnenor.music.android.R;
import velnenor.music.android.SoundPlayUtils;
import velnenor.music.android.setup.beliraAngka.ConstAngka;
import velnenor.music.android.setup.beliraAngka.KeyAngka;
import velnenor.music.android.setup.beliraAngka.PianoKeyBoardAngka;
import velnenor.music.android.setup.doremi.PianoKeyBoardDoremi;
import velnenor.music.android.setup.glockenspiel.PianoKeyBoardGlockenspiel;
import velnenor.music.android.setup.marimba.ConstMarimba;
import velnenor.music.android.setup.marimba.PianoKeyBoardMarimba;
import velnenor.music.android.setup.vibraphone.PianoKeyBoardVibraphone;
import velnenor.music.android.setup.xylophone.PianoKeyBoardXylophone;

@RunWith(RobolectricTestRunner.class)
public class KeyBoardsTest {

    /**
     * One keyboard, laid out with white keys 100 wide: white key 10 (x 1000-1100) and black key 5
     * (centred on x 800, the right edge of white key GAPS[5] = 7), with the raws they play, and the
     * labels drawn in the first and the other label mode.
     */
    private static final class Case {
        final BiFunction<Context, AttributeSet, InstrumentKeyBoard<?>> create;
        final int whiteKeys, whiteRaw, blackRaw;
        final List<String> labels, otherLabels;

        Case(BiFunction<Context, AttributeSet, InstrumentKeyBoard<?>> create, int whiteKeys,
             int whiteRaw, int blackRaw, List<String> labels, List<String> otherLabels) {
            this.create = create;
            this.whiteKeys = whiteKeys;
            this.whiteRaw = whiteRaw;
            this.blackRaw = blackRaw;
            this.labels = labels;
            this.otherLabels = otherLabels;
        }
    }

    private static final List<String> BELIRA_NUMBERS =
            join(ConstAngka.WHITE_KEY_NOT_NUMBER, ConstAngka.BLACK_KEY_NOT_NUMBER);
    private static final List<String> BELIRA_DOREMI =
            join(ConstAngka.WHITE_KEY_NOT_DOREMI, ConstAngka.BLACK_KEY_NOT_DOREMI);
    private static final List<String> BAR_NUMBERS =
            join(ConstMarimba.WHITE_KEY_NOT_NUMBER, ConstMarimba.BLACK_KEY_NOT_NUMBER);
    private static final List<String> BAR_DOREMI =
            join(ConstMarimba.WHITE_KEY_NOT_DOREMI, ConstMarimba.BLACK_KEY_NOT_DOREMI);

    // pianika_11 / pianika_22 and <bar>_11 / <bar>_20, as SoundPlayUtils maps them to raws.
    private static final Case[] CASES = {
            new Case(PianoKeyBoardDoremi::new, 16, R.raw.belira_1_bawah_dua,
                    R.raw.belira_5_atas_dua, BELIRA_DOREMI, BELIRA_NUMBERS),
            new Case(PianoKeyBoardAngka::new, 16, R.raw.belira_1_bawah_dua,
                    R.raw.belira_5_atas_dua, BELIRA_NUMBERS, BELIRA_DOREMI),
            new Case(PianoKeyBoardGlockenspiel::new, 14, R.raw.g_21, R.raw.g_6, BAR_NUMBERS,
                    BAR_DOREMI),
            new Case(PianoKeyBoardMarimba::new, 14, R.raw.m_21, R.raw.m_6, BAR_NUMBERS,
                    BAR_DOREMI),
            new Case(PianoKeyBoardVibraphone::new, 14, R.raw.v_21, R.raw.v_6, BAR_NUMBERS,
                    BAR_DOREMI),
            new Case(PianoKeyBoardXylophone::new, 14, R.raw.y_21, R.raw.y_6, BAR_NUMBERS,
                    BAR_DOREMI),
    };

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void touchPlaysTheKeysSoundAndLiftingReleasesIt() throws Exception {
        ShadowSoundPool sounds = sounds();
        for (Case c : CASES) {
            InstrumentKeyBoard keyBoard = layOut(c);
            List<Object> events = new ArrayList<>();
            keyBoard.setKeyListener(new InstrumentKeyBoard.KeyListener() {
                @Override public void onKeyPressed(Object key) { events.add(key); }
                @Override public void onKeyUp(Object key) { events.add(key); }
                @Override public void currentFirstKeyPosition(int position) { }
            });

            sounds.clearPlayed();
            touch(keyBoard, MotionEvent.ACTION_DOWN, 1050, 500);
            assertTrue(sounds.wasResourcePlayed(c.whiteRaw));
            touch(keyBoard, MotionEvent.ACTION_UP, 1050, 500);
            // Black key 5 lies over white keys 7 and 8 and wins the touch.
            touch(keyBoard, MotionEvent.ACTION_DOWN, 800, 150);
            assertTrue(sounds.wasResourcePlayed(c.blackRaw));
            touch(keyBoard, MotionEvent.ACTION_UP, 800, 150);

            assertEquals(4, events.size());
            assertSame(events.get(0), events.get(1));
            assertSame(events.get(2), events.get(3));
            assertNotSame(events.get(0), events.get(2));
            assertEquals(2, sounds.getResourcePlaybacks(c.whiteRaw).size()
                    + sounds.getResourcePlaybacks(c.blackRaw).size());
        }
    }

    @Test
    public void setKeyLabelModeSwitchesTheDrawnLabels() {
        for (Case c : CASES) {
            InstrumentKeyBoard<?> keyBoard = layOut(c);
            assertEquals(c.labels, drawnLabels(keyBoard));
            keyBoard.setKeyLabelMode(false);
            assertEquals(c.otherLabels, drawnLabels(keyBoard));
            keyBoard.setKeyLabelMode(true);
            assertEquals(c.labels, drawnLabels(keyBoard));
        }
    }

    @Test
    public void playKeyPressesAndPlaysTheNamedKeyAndReleasesItAfterTheDuration() throws Exception {
        ShadowSoundPool sounds = sounds();
        PianoKeyBoardAngka keyBoard = (PianoKeyBoardAngka) layOut(CASES[1]);
        List<KeyAngka> touched = new ArrayList<>();
        keyBoard.setKeyListener(new PianoKeyBoardAngka.KeyListener() {
            @Override public void onKeyPressed(KeyAngka key) { touched.add(key); }
            @Override public void onKeyUp(KeyAngka key) { }
            @Override public void currentFirstKeyPosition(int position) { }
        });
        touch(keyBoard, MotionEvent.ACTION_DOWN, 750, 500);
        touch(keyBoard, MotionEvent.ACTION_UP, 750, 500);
        KeyAngka five = touched.get(0);

        sounds.clearPlayed();
        keyBoard.playKey("5", 300);
        assertTrue(five.isPressed());
        assertTrue(sounds.wasResourcePlayed(R.raw.belira_5_bawah_dua));
        keyBoard.playKey("#4'", 300);
        assertTrue(sounds.wasResourcePlayed(R.raw.belira_4_atas_dua));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(299));
        assertTrue(five.isPressed());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(five.isPressed());
    }

    private static InstrumentKeyBoard<?> layOut(Case c) {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.keyCount, String.valueOf(c.whiteKeys))
                .addAttribute(R.attr.whiteKeyDrawable, "@drawable/white_key")
                .addAttribute(R.attr.whiteKeyPressedDrawable, "@drawable/white_key_pressed")
                .addAttribute(R.attr.blackKeyDrawable, "@drawable/black_key")
                .addAttribute(R.attr.blackKeyPressedDrawable, "@drawable/black_key_pressed")
                .build();
        Activity activity = Robolectric.setupActivity(Activity.class);
        InstrumentKeyBoard<?> keyBoard = c.create.apply(activity, attrs);
        activity.setContentView(keyBoard, new ViewGroup.LayoutParams(c.whiteKeys * 100, 600));
        shadowOf(Looper.getMainLooper()).idle();
        return keyBoard;
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static List<String> drawnLabels(View view) {
        List<String> labels = new ArrayList<>();
        view.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                labels.add(text);
            }
        });
        return labels;
    }

    /**
     * The pool App loads every sound into, once the loads are queued on SoundPlayUtils' executor.
     */
    private static ShadowSoundPool sounds() throws InterruptedException {
        SoundPlayUtils utils = SoundPlayUtils.getInstance();
        Map<?, ?> soundIds = ReflectionHelpers.getField(utils, "soundMap");
        for (int i = 0; i < 500 && soundIds.size() < 123; i++)
            Thread.sleep(10);
        return shadowOf((SoundPool) ReflectionHelpers.getField(utils, "mSoundPlayer"));
    }

    private static List<String> join(String[] white, String[] black) {
        List<String> labels = new ArrayList<>(Arrays.asList(white));
        labels.addAll(Arrays.asList(black));
        return labels;
    }
}
