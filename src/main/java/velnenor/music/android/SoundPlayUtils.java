/*
 * Keeps one process-wide SoundPool that preloads a fixed table of instrument note samples and
 * plays them by string key. init queues pool creation and loading on the single worker thread. The
 * pool's load-complete callback counts finished loads and reports progress; when the count reaches
 * the total, it sets the loaded flag and queues the completion listener on the same worker.
 * releaseSoundPool clears the flags at once and queues teardown behind any pending work, so init
 * and release take effect in call order. playSound reads the key table and volume fields on the
 * caller's thread without locking.
 */
package velnenor.music.android;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SoundPlayUtils {
    /**
     * Created on the worker thread by initSoundPool; null before the first init task runs and
     * again after a release.
     */
    private SoundPool mSoundPlayer;
    /**
     * Created lazily by getInstance; this class never clears it, so a release keeps the same
     * instance for reuse.
     */
    private static SoundPlayUtils instance;
    /**
     * True from an accepted init call until loading finishes, fails or is released; it stops a
     * second init from queueing a duplicate load.
     */
    private volatile boolean isInitializing = false;
    private volatile boolean allSoundsLoaded = false;
    /**
     * Maps each key to the sample ID returned by SoundPool.load; an entry is stored as soon as
     * load returns, before that sample's load-complete callback arrives.
     */
    private final Map<String, Integer> soundMap = new HashMap<>();
    /**
     * Counts load-complete callbacks of the current load; compared with totalSounds to detect the
     * end.
     */
    private int loadedSounds = 0;
    private int totalSounds = 0;
    private SoundLoadListener soundLoadListener;
    private SoundProgressListener soundProgressListener;

    /**
     * One worker thread runs init, release and the completion callback in the order they are
     * queued.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Passed unchanged to every SoundPool.play call; SoundPool takes volumes from 0.0 to 1.0, and
     * both default to full.
     */
    private float left = 1f, right = 1f;

    private SoundPlayUtils() {}

    /**
     * Synchronized so two threads making the first call still share one instance.
     */
    public static synchronized SoundPlayUtils getInstance() {
        if (instance == null) {
            instance = new SoundPlayUtils();
        }
        return instance;
    }

    /**
     * Becomes true only after every queued sample has reported back, and turns false at once when
     * releaseSoundPool is called.
     */
    public boolean isLoadComplete() {
        return allSoundsLoaded;
    }

    /**
     * Called once per finished sample, with loaded running from 1 up to total.
     */
    public interface SoundProgressListener {
        void onProgress(int loaded, int total);
    }

    /**
     * The field is read when loading ends, not when init is called, so a listener set after init
     * still gets the completion event.
     */
    public void setSoundLoadListener(SoundLoadListener soundLoadListener) {
        this.soundLoadListener = soundLoadListener;
    }

    public void setSoundProgressListener(SoundProgressListener soundProgressListener) {
        this.soundProgressListener = soundProgressListener;
    }

    /**
     * Only plays started after this call use the new values; sounds already playing keep their
     * volume.
     */
    public void setVolume(float setLeft, float setRight) {
        left = setLeft;
        right = setRight;
    }

    /**
     * Clears the flags at once, so an init called next queues its load after the release; the
     * release itself runs later on the executor and does nothing if no pool exists. The listeners
     * are kept across a release.
     */
    public void releaseSoundPool() {
        isInitializing = false;
        allSoundsLoaded = false;
        executor.execute(() -> {
            try {
                if (mSoundPlayer != null) {
                    mSoundPlayer.release();
                    mSoundPlayer = null;
                    soundMap.clear();
                    // Resetting the counter matters for a reload: left at 123, the next load would
                    // count 124, 125 and so on and never equal the total, so loading would never
                    // be reported complete.
                    loadedSounds = 0;
                    totalSounds = 0;
                }
            } catch (Exception e) {
                Log.d("SoundPoolReleaseError", "Error releasing SoundPool: " + e.getMessage());
            }
        });
    }

    public void init(Context context) {
        // Repeated calls while a load is pending or done are ignored, so screens may call this
        // freely.
        if (isInitializing || allSoundsLoaded) return;
        isInitializing = true;

        // Gunakan WeakReference untuk context
        final WeakReference<Context> contextRef = new WeakReference<>(context);

        executor.execute(() -> {
            // If the context was collected before the task ran, nothing is loaded and the flag is
            // cleared, so a later init can try again.
            Context ctx = contextRef.get();
            if (ctx != null) {
                try {
                    initSoundPool();
                    loadAllSounds(ctx);
                } catch (Exception e) {
                    Log.d("SoundPoolInitError", "Error initializing SoundPool: " + e.getMessage());
                    // Clearing the flag lets a later init retry; a pool built before the failure
                    // stays and is reused by initSoundPool.
                    isInitializing = false;
                }
            } else {
                isInitializing = false;
            }
        });
    }

    /**
     * Builds the pool only when none exists; with 10 streams, at most ten samples sound at the
     * same time.
     */
    private void initSoundPool() {
        if (mSoundPlayer == null) {
            AudioAttributes audioAttr = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();

            mSoundPlayer = new SoundPool.Builder()
                    .setMaxStreams(10)
                    .setAudioAttributes(audioAttr)
                    .build();
        }
    }

    /**
     * Builds the key-to-resource table, 123 entries in all (27 pianika and 24 each for the other
     * four instruments), then starts an asynchronous load for each one.
     */
    private void loadAllSounds(Context context) {
        Map<String, Integer> allSounds = new HashMap<>();

        allSounds.put("pianika_1", R.raw.belira_5_bawah_satu_4800_g);
        allSounds.put("pianika_2", R.raw.belira_6_bawah_satu);
        allSounds.put("pianika_3", R.raw.belira_7_bawah_satu);
        allSounds.put("pianika_4", R.raw.belira_1_bawah_satu);
        allSounds.put("pianika_5", R.raw.belira_2_bawah_satu);
        allSounds.put("pianika_6", R.raw.belira_3_bawah_satu);
        allSounds.put("pianika_7", R.raw.belira_4_bawah_satu);
        allSounds.put("pianika_8", R.raw.belira_5_bawah_dua);
        allSounds.put("pianika_9", R.raw.belira_6_bawah_dua);
        allSounds.put("pianika_10", R.raw.belira_7_bawah_dua);
        allSounds.put("pianika_11", R.raw.belira_1_bawah_dua);
        allSounds.put("pianika_12", R.raw.belira_2_bawah_dua);
        allSounds.put("pianika_13", R.raw.belira_3_bawah_dua);
        allSounds.put("pianika_14", R.raw.belira_4_bawah_dua);
        allSounds.put("pianika_15", R.raw.belira_5_bawah_tiga);
        allSounds.put("pianika_16", R.raw.belira_6_bawah_tiga);
        allSounds.put("pianika_17", R.raw.belira_5_atas_satu);
        allSounds.put("pianika_18", R.raw.belira_6_atas_satu);
        allSounds.put("pianika_19", R.raw.belira_1_atas_satu);
        allSounds.put("pianika_20", R.raw.belira_2_atas_satu);
        allSounds.put("pianika_21", R.raw.belira_4_atas_satu);
        allSounds.put("pianika_22", R.raw.belira_5_atas_dua);
        allSounds.put("pianika_23", R.raw.belira_6_atas_dua);
        allSounds.put("pianika_24", R.raw.belira_1_atas_dua);
        allSounds.put("pianika_25", R.raw.belira_2_atas_dua);
        allSounds.put("pianika_26", R.raw.belira_4_atas_dua);
        allSounds.put("pianika_27", R.raw.belira_5_atas_tiga);

        // For this instrument and the three below, keys 1 to 14 map to resources numbered 11 to 24
        // and keys 15 to 24 to resources 1 to 10; for example, glockenspiel_15 loads g_1.
        allSounds.put("glockenspiel_1", R.raw.g_11);
        allSounds.put("glockenspiel_2", R.raw.g_12);
        allSounds.put("glockenspiel_3", R.raw.g_13);
        allSounds.put("glockenspiel_4", R.raw.g_14);
        allSounds.put("glockenspiel_5", R.raw.g_15);
        allSounds.put("glockenspiel_6", R.raw.g_16);
        allSounds.put("glockenspiel_7", R.raw.g_17);
        allSounds.put("glockenspiel_8", R.raw.g_18);
        allSounds.put("glockenspiel_9", R.raw.g_19);
        allSounds.put("glockenspiel_10", R.raw.g_20);
        allSounds.put("glockenspiel_11", R.raw.g_21);
        allSounds.put("glockenspiel_12", R.raw.g_22);
        allSounds.put("glockenspiel_13", R.raw.g_23);
        allSounds.put("glockenspiel_14", R.raw.g_24);
        allSounds.put("glockenspiel_15", R.raw.g_1);
        allSounds.put("glockenspiel_16", R.raw.g_2);
        allSounds.put("glockenspiel_17", R.raw.g_3);
        allSounds.put("glockenspiel_18", R.raw.g_4);
        allSounds.put("glockenspiel_19", R.raw.g_5);
        allSounds.put("glockenspiel_20", R.raw.g_6);
        allSounds.put("glockenspiel_21", R.raw.g_7);
        allSounds.put("glockenspiel_22", R.raw.g_8);
        allSounds.put("glockenspiel_23", R.raw.g_9);
        allSounds.put("glockenspiel_24", R.raw.g_10);

        allSounds.put("marimba_1", R.raw.m_11);
        allSounds.put("marimba_2", R.raw.m_12);
        allSounds.put("marimba_3", R.raw.m_13);
        allSounds.put("marimba_4", R.raw.m_14);
        allSounds.put("marimba_5", R.raw.m_15);
        allSounds.put("marimba_6", R.raw.m_16);
        allSounds.put("marimba_7", R.raw.m_17);
        allSounds.put("marimba_8", R.raw.m_18);
        allSounds.put("marimba_9", R.raw.m_19);
        allSounds.put("marimba_10", R.raw.m_20);
        allSounds.put("marimba_11", R.raw.m_21);
        allSounds.put("marimba_12", R.raw.m_22);
        allSounds.put("marimba_13", R.raw.m_23);
        allSounds.put("marimba_14", R.raw.m_24);
        allSounds.put("marimba_15", R.raw.m_1);
        allSounds.put("marimba_16", R.raw.m_2);
        allSounds.put("marimba_17", R.raw.m_3);
        allSounds.put("marimba_18", R.raw.m_4);
        allSounds.put("marimba_19", R.raw.m_5);
        allSounds.put("marimba_20", R.raw.m_6);
        allSounds.put("marimba_21", R.raw.m_7);
        allSounds.put("marimba_22", R.raw.m_8);
        allSounds.put("marimba_23", R.raw.m_9);
        allSounds.put("marimba_24", R.raw.m_10);

        allSounds.put("vibraphone_1", R.raw.v_11);
        allSounds.put("vibraphone_2", R.raw.v_12);
        allSounds.put("vibraphone_3", R.raw.v_13);
        allSounds.put("vibraphone_4", R.raw.v_14);
        allSounds.put("vibraphone_5", R.raw.v_15);
        allSounds.put("vibraphone_6", R.raw.v_16);
        allSounds.put("vibraphone_7", R.raw.v_17);
        allSounds.put("vibraphone_8", R.raw.v_18);
        allSounds.put("vibraphone_9", R.raw.v_19);
        allSounds.put("vibraphone_10", R.raw.v_20);
        allSounds.put("vibraphone_11", R.raw.v_21);
        allSounds.put("vibraphone_12", R.raw.v_22);
        allSounds.put("vibraphone_13", R.raw.v_23);
        allSounds.put("vibraphone_14", R.raw.v_24);
        allSounds.put("vibraphone_15", R.raw.v_1);
        allSounds.put("vibraphone_16", R.raw.v_2);
        allSounds.put("vibraphone_17", R.raw.v_3);
        allSounds.put("vibraphone_18", R.raw.v_4);
        allSounds.put("vibraphone_19", R.raw.v_5);
        allSounds.put("vibraphone_20", R.raw.v_6);
        allSounds.put("vibraphone_21", R.raw.v_7);
        allSounds.put("vibraphone_22", R.raw.v_8);
        allSounds.put("vibraphone_23", R.raw.v_9);
        allSounds.put("vibraphone_24", R.raw.v_10);

        allSounds.put("xylophone_1", R.raw.y_11);
        allSounds.put("xylophone_2", R.raw.y_12);
        allSounds.put("xylophone_3", R.raw.y_13);
        allSounds.put("xylophone_4", R.raw.y_14);
        allSounds.put("xylophone_5", R.raw.y_15);
        allSounds.put("xylophone_6", R.raw.y_16);
        allSounds.put("xylophone_7", R.raw.y_17);
        allSounds.put("xylophone_8", R.raw.y_18);
        allSounds.put("xylophone_9", R.raw.y_19);
        allSounds.put("xylophone_10", R.raw.y_20);
        allSounds.put("xylophone_11", R.raw.y_21);
        allSounds.put("xylophone_12", R.raw.y_22);
        allSounds.put("xylophone_13", R.raw.y_23);
        allSounds.put("xylophone_14", R.raw.y_24);
        allSounds.put("xylophone_15", R.raw.y_1);
        allSounds.put("xylophone_16", R.raw.y_2);
        allSounds.put("xylophone_17", R.raw.y_3);
        allSounds.put("xylophone_18", R.raw.y_4);
        allSounds.put("xylophone_19", R.raw.y_5);
        allSounds.put("xylophone_20", R.raw.y_6);
        allSounds.put("xylophone_21", R.raw.y_7);
        allSounds.put("xylophone_22", R.raw.y_8);
        allSounds.put("xylophone_23", R.raw.y_9);
        allSounds.put("xylophone_24", R.raw.y_10);

        // Every key in the table is distinct, so this is 123 and the empty branch below is not
        // reached with this table.
        totalSounds = allSounds.size();

        // With nothing to load, completion is reported at once and the listener is called directly
        // on the worker thread.
        if (totalSounds == 0) {
            allSoundsLoaded = true;
            isInitializing = false;
            if (soundLoadListener != null) {
                soundLoadListener.onSoundLoadComplete();
            }
            return;
        }

        // Set up load listener
        mSoundPlayer.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
            // The status is not checked, so a sample that fails to load still advances the count
            // toward the total.
            int progress = ++loadedSounds;
            if (soundProgressListener != null) {
                soundProgressListener.onProgress(progress, totalSounds);
            }

            // With 123 samples, the 123rd callback takes this branch and sets both flags before
            // the listener is queued.
            if (loadedSounds == totalSounds) {
                allSoundsLoaded = true;
                isInitializing = false;
                // Copying the field to a local makes the queued task call the listener present
                // now, even if a setter replaces it later.
                SoundLoadListener listener = soundLoadListener;
                if (listener != null) {
                    // The completion listener runs on the worker thread, so a listener that
                    // updates the UI must move that work to the main thread itself.
                    executor.execute(() -> {
                        listener.onSoundLoadComplete();
                        Log.d("SoundPoolLoad", "All sounds loaded");
                    });
                }
            }
        });

        // Load sounds
        for (Map.Entry<String, Integer> entry : allSounds.entrySet()) {
            int soundId = mSoundPlayer.load(context, entry.getValue(), 1);
            soundMap.put(entry.getKey(), soundId);
        }
    }

    public interface SoundLoadListener {
        void onSoundLoadComplete();
    }

    /**
     * Looks up the sample ID and plays it with the current volumes; an unknown key, a missing pool
     * or a thrown exception is logged rather than passed to the caller.
     */
    public void playSound(String soundKey) {
        try {
            Integer soundId = soundMap.get(soundKey);
            if (soundId != null && mSoundPlayer != null) {
                // Priority 1, loop 0 plays the sample once, and rate 1f plays it at normal speed.
                mSoundPlayer.play(soundId, left, right, 1, 0, 1f);
            } else {
                if (soundId == null) {
                    Log.e("SoundPlayError", "SoundId null for key: " + soundKey);
                }
                if (mSoundPlayer == null) {
                    Log.e("SoundPlayError", "SoundPlayer is null. Was init() called from Application class?");
                }
            }
        } catch (Exception e) {
            Log.e("SoundPlayError", e.getMessage() != null ? e.getMessage() : "Unknown error");
        }
    }
}
