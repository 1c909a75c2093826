/*
 * Plays a numbered sound of a glockenspiel-family instrument by one of two routes. When soundPool
 * is set, a load method fills soundIds from raw resources and play uses the pool. When soundPool
 * is null, play asks SoundPlayUtils for a key built from instrument. soundPool must be assigned
 * before any load call, and each load resets instrument, so the last load wins.
 */
package glockenspiel;

import android.content.Context;
import android.media.SoundPool;

import velnenor.music.android.SoundPlayUtils;

/**
 * The sounds of the glockenspiel keyboard. A screen that hands in soundPool has one instrument's
 * 24 sounds loaded into it by loadX, and the keys play from it; while soundPool is null the keys
 * play the selected instrument through SoundPlayUtils.
 */
public final class GlockenspielSoundPlayer {
    public static SoundPool soundPool;
    // SoundPlayUtils' key prefix of the selected instrument
    public static String instrument = "glockenspiel";
    /**
     * Pool sample IDs, stored at index n - 1 for sound n. Each entry stays 0 until a load fills
     * it.
     */
    private static final int[] soundIds = new int[24];

    public static void loadGlockenspiel(Context context) {
        load(context, "glockenspiel", "g_");
    }

    public static void loadXylophone(Context context) {
        load(context, "xylophone", "y_");
    }

    public static void loadVibraphone(Context context) {
        load(context, "vibraphone", "v_");
    }

    public static void loadMarimba(Context context) {
        load(context, "marimba", "m_");
    }

    // As in SoundPlayUtils, sound n is file n+10 up to 14 and n-14 from 15 on.
    private static void load(Context context, String name, String file) {
        // instrument is set before the loop runs, so it changes even if loading then fails
        // partway.
        instrument = name;
        for (int n = 1; n <= 24; n++) {
            // For example, with prefix g_, n = 3 looks up g_13 and n = 15 looks up g_1, so the 24
            // sounds use files 11 to 24 and then 1 to 10. getIdentifier gives 0 for a name that
            // does not exist.
            int raw = context.getResources().getIdentifier(file + (n <= 14 ? n + 10 : n - 14), "raw", context.getPackageName());
            // Throws NullPointerException if soundPool is still null. SoundPool.load decodes in
            // the background, so a sound played straight after loading may not be ready yet.
            soundIds[n - 1] = soundPool.load(context, raw, 1);
        }
    }

    /**
     * Plays sound n (1 to 24) of the selected instrument.
     */
    public static void play(int n) {
        if (soundPool != null) {
            // Plays at full volume on both sides, priority 1, with no loop and at normal rate. An
            // n outside 1 to 24 throws ArrayIndexOutOfBoundsException.
            soundPool.play(soundIds[n - 1], 1f, 1f, 1, 0, 1f);
        } else {
            // For example, n = 5 before any load asks SoundPlayUtils for glockenspiel_5.
            SoundPlayUtils.getInstance().playSound(instrument + "_" + n);
        }
    }
}
