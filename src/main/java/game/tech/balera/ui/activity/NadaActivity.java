/*
 * Bar-instrument screen. The intent's "type" extra picks glockenspiel, xylophone, vibraphone or
 * marimba, which sets the key image and loads matching sounds into a static SoundPool created
 * here. One of two banner views is shown depending on the Android version, and both are paused and
 * resumed with the screen. Note results come through the shared listener hub, and a stored
 * background colour is tracked only while the screen is in the foreground.
 */
package game.tech.balera.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import velnenor.music.android.R;

import dialog.NoteDialogFragment;

import com.google.android.gms.ads.AdView;

import databinding.NadaBinding;

import prefs.PreferenceHelper;

import glockenspiel.GlockenspielSoundPlayer;

import graphics.DrawableLoader;

import game.tech.balera.keyBoardGlockenspiel.PianoKeyBoard;

import listener.ListenerHub;
import listener.NoteListener;

import note.NoteResult;

public final class NadaActivity extends BaseActivity implements
        SharedPreferences.OnSharedPreferenceChangeListener, NoteListener {
    private SharedPreferences mSettings;
    private PianoKeyBoard.PianoKeyBoardListener keyListener = new NadaActivityKeyListener();
    private NadaBinding binding;
    /**
     * Set once in onCreate from the intent; the empty starting value is replaced before any use.
     */
    private String selectedType ="";

    private SharedPreferences getSettings() {
        PreferenceHelper ap = new PreferenceHelper(this);
        return ap.getSettings();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NadaBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        // Prevent screen from timing out
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Held so onPause and onResume work on the same store; a null result turns off colour
        // tracking.
        PreferenceHelper appPreferenceHelper = new PreferenceHelper(this);
        mSettings = appPreferenceHelper.getPreferences();
        if (mSettings != null) {
            mSettings.registerOnSharedPreferenceChangeListener(this);
        }

        ListenerHub.INSTANCE.setMyListener(this);

        // Up to 10 streams play at once; the last argument (srcQuality) has no effect in
        // SoundPool. The pool is static; Back releases it, and so does onDestroy, before a
        // recreated screen makes its own.
        GlockenspielSoundPlayer.soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 5);
        // Android 13 (TIRAMISU) and later use bannerID, and older versions use bannerID2. Only the
        // visible view gets loadBanner; the hidden one is never loaded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            binding.bannerID.setVisibility(AdView.VISIBLE);
            binding.bannerID2.setVisibility(AdView.GONE);
            loadBanner(binding.bannerID);
        } else {
            binding.bannerID.setVisibility(AdView.GONE);
            binding.bannerID2.setVisibility(AdView.VISIBLE);
            loadBanner(binding.bannerID2);
        }

        initAds();
        loadAds();
        // Of the screens here, only this one also calls loadSecondaryAds after the usual pair.
        loadSecondaryAds();

        // String.valueOf turns a missing extra into "null", which matches no case. No sounds then
        // load and the keys keep their default images; the switch never receives a null.
        selectedType = String.valueOf(getIntent().getStringExtra("type"));

        // Each case gives white and black keys the same image. Glockenspiel loads its sounds
        // before the images, while the other three load them after.
        switch (selectedType){
            case "glockenspiel":
                Log.d("tipenya", selectedType);
                GlockenspielSoundPlayer.loadGlockenspiel(this);
                binding.keyboard.setWhiteKeyDrawable(new DrawableLoader(this).load( R.drawable.hehe));
                binding.keyboard.setBlackKeyDrawable(new DrawableLoader(this).load(R.drawable.hehe));
                break;

            case "xylophone":
                Log.d("tipenya", selectedType);
                binding.keyboard.setWhiteKeyDrawable(new DrawableLoader(this).load( R.drawable.tylo));
                binding.keyboard.setBlackKeyDrawable(new DrawableLoader(this).load( R.drawable.tylo));
                GlockenspielSoundPlayer.loadXylophone(this);
                break;

            case "vibraphone":
                Log.d("tipenya", selectedType);
                binding.keyboard.setWhiteKeyDrawable(new DrawableLoader(this).load( R.drawable.vibra));
                binding.keyboard.setBlackKeyDrawable(new DrawableLoader(this).load(R.drawable.vibra));
                GlockenspielSoundPlayer.loadVibraphone(this);
                break;

            case "marimba":
                Log.d("tipenya", selectedType);
                binding.keyboard.setWhiteKeyDrawable(new DrawableLoader(this).load( R.drawable.marimba));
                binding.keyboard.setBlackKeyDrawable(new DrawableLoader(this).load(R.drawable.marimba));
                GlockenspielSoundPlayer.loadMarimba(this);
                break;
        }
        // Volume keys adjust the music stream, the same stream the SoundPool was created on.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The listener's callback is empty, so this screen adds no work per key press.
        binding.keyboard.setKeyListener(keyListener);

        binding.noteButton.setOnClickListener(view -> {
            new NoteDialogFragment().show(getSupportFragmentManager(), "note");
        });
    }

    @Override
    public void onNoteResult(NoteResult result) {
        // Shows the result through the inherited getResultText formatter, and selects the view so
        // a marquee-set text view scrolls.
        binding.resultText.setText(getResultText(result));
        binding.resultText.setSelected(true);
    }

    @Override
    public void onBackPressed() {
        // The shared SoundPool is released before handleExit, and the result is set before super
        // finishes the screen, which hands the result back.
        GlockenspielSoundPlayer.soundPool.release();
        handleExit();
        Intent resultIntent = new Intent();
        setResult(RESULT_OK, resultIntent);
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the static pool whenever the screen is destroyed, including after Back, so the
        // next instance starts from a new pool built in onCreate.
        GlockenspielSoundPlayer.soundPool.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mSettings != null) {
            mSettings.unregisterOnSharedPreferenceChangeListener(this);
        }
        // Both banners are paused and resumed, even though only one was loaded.
        binding.bannerID.pause();
        binding.bannerID2.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mSettings != null) {
            mSettings.registerOnSharedPreferenceChangeListener(this);
            // A colour picked while this screen was paused is applied now.
            onSharedPreferenceChanged(mSettings, "backgroundColor");
        }
        binding.bannerID.resume();
        binding.bannerID2.resume();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if ("backgroundColor".equals(key)) {
            // Reads the colour through a new helper rather than the passed store, defaulting to
            // white.
            binding.backgroundLayout.setBackgroundColor(getSettings().getInt("backgroundColor", Color.WHITE));
        }
    }
}
