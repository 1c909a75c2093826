/*
 * Lays out a 16-key PianoKeyBoardAngka at 1600 by 600 under Robolectric and drives it with raw
 * touch events and playKey. Sounds are checked on the shadow of SoundPlayUtils' pool, and key
 * release on the main looper's virtual clock, so playKey's timed release can be stepped to the
 * millisecond.
 */
package velnenor.music.android.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import java.util.List;
import java.util.Map;

import velnenor.music.android.R;
import velnenor.music.android.SoundPlayUtils;
import velnenor.music.android.setup.beliraAngka.KeyAngka;
import velnenor.music.android.setup.beliraAngka.PianoKeyBoardAngka;

@RunWith(RobolectricTestRunner.class)
public class KeyBoardsTest {

    @Test
    public void aBlackKeyWinsATouchOverTheWhiteKeysAndPlayKeyReleasesItsKeyAfterTheDuration() throws Exception {
        ShadowSoundPool sounds = sounds();
        PianoKeyBoardAngka keyBoard = layOut();
        List<KeyAngka> touched = new ArrayList<>();
        keyBoard.setKeyListener(new PianoKeyBoardAngka.KeyListener() {
            @Override public void onKeyPressed(KeyAngka key) { touched.add(key); }
            @Override public void onKeyUp(KeyAngka key) { }
            @Override public void currentFirstKeyPosition(int position) { }
        });
        // White key i spans x 100·i to 100·i+100, so x 750 lies on key 7; the key this touch
        // reports is kept as five for the playKey checks.
        touch(keyBoard, MotionEvent.ACTION_DOWN, 750, 500);
        touch(keyBoard, MotionEvent.ACTION_UP, 750, 500);
        KeyAngka five = touched.get(0);

        // Black key 5, centred on x 800 (the right edge of white key 7, "5"), lies over white keys
        // 7 and 8 and wins the touch.
        sounds.clearPlayed();
        touch(keyBoard, MotionEvent.ACTION_DOWN, 800, 150);
        touch(keyBoard, MotionEvent.ACTION_UP, 800, 150);
        assertTrue(sounds.wasResourcePlayed(R.raw.belira_5_atas_dua));
        assertFalse(sounds.wasResourcePlayed(R.raw.belira_5_bawah_dua));
        // The listener heard one press per touch-down, including the black key's.
        assertEquals(2, touched.size());

        sounds.clearPlayed();
        // playKey presses the key labelled "5", the same key touched first, and plays its raw
        // without any touch.
        keyBoard.playKey("5", 300);
        assertTrue(five.isPressed());
        assertTrue(sounds.wasResourcePlayed(R.raw.belira_5_bawah_dua));
        keyBoard.playKey("#4'", 300);
        assertTrue(sounds.wasResourcePlayed(R.raw.belira_4_atas_dua));

        // 299 ms of looper time leave the key held and the 300th releases it, so the release is
        // posted with exactly the duration given.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(299));
        assertTrue(five.isPressed());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(five.isPressed());
    }

    /** A bellyra keyboard of 16 white keys, each 100 wide. */
    private static PianoKeyBoardAngka layOut() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.keyCount, "16")
                .addAttribute(R.attr.whiteKeyDrawable, "@drawable/white_key")
                .addAttribute(R.attr.whiteKeyPressedDrawable, "@drawable/white_key_pressed")
                .addAttribute(R.attr.blackKeyDrawable, "@drawable/black_key")
                .addAttribute(R.attr.blackKeyPressedDrawable, "@drawable/black_key_pressed")
                .build();
        Activity activity = Robolectric.setupActivity(Activity.class);
        PianoKeyBoardAngka keyBoard = new PianoKeyBoardAngka(activity, attrs);
        // The layout params fix the size that the touch coordinates above assume.
        activity.setContentView(keyBoard, new ViewGroup.LayoutParams(1600, 600));
        // Idling runs the layout pass, so the keys have bounds before the first touch.
        shadowOf(Looper.getMainLooper()).idle();
        return keyBoard;
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now and metaState is 0; the event goes back to its
        // pool once it has been dispatched.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * The pool App loads every sound into, once the loads are queued on SoundPlayUtils' executor.
     */
    private static ShadowSoundPool sounds() throws InterruptedException {
        // Never calls init itself: it reads the pool of whatever instance getInstance returns.
        SoundPlayUtils utils = SoundPlayUtils.getInstance();
        Map<?, ?> soundIds = ReflectionHelpers.getField(utils, "soundMap");
        // Waits at most 500 sleeps of 10 ms for soundMap to reach 123 entries, then returns the
        // pool either way.
        for (int i = 0; i < 500 && soundIds.size() < 123; i++)
            Thread.sleep(10);
        return shadowOf((SoundPool) ReflectionHelpers.getField(utils, "mSoundPlayer"));
    }
}
