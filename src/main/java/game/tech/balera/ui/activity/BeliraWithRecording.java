/*
 * Piano screen that matches the plain Doremi screen, except that the keyboard's setAngka flag is
 * on and the offline message is fixed text. It loads sounds, ads and the Doremi layout, and keeps
 * the display on. It routes note results from the shared hub into resultText and tracks a stored
 * background colour only between onResume and onPause.
 */
package game.tech.balera.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import velnenor.music.android.R;

import dialog.DataDialogFragment;
import dialog.NoteDialogFragment;

import databinding.DoremiBinding;

import game.tech.balera.keyBoard.PianoKeyBoard;

import listener.ListenerHub;
import listener.NoteListener;

import note.NoteResult;

import piano.SoundHelper;

import prefs.PreferenceHelper;

public final class BeliraWithRecording extends BaseActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener, NoteListener {

    private SharedPreferences mSettings;
    private PianoKeyBoard.PianoKeyBoardListener keyListener = new BeliraWithRecordingKeyListener();
    private DoremiBinding binding;

    /**
     * Creates a new helper on each call. onSharedPreferenceChanged reads the colour here, ignoring
     * the store it is passed, and falls back to white when unset.
     */
    private SharedPreferences getSettings() {
        PreferenceHelper ap = new PreferenceHelper(this);
        return ap.getSettings();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DoremiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Prevent Screen from Timing Out
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Hide the Intro View after 3 Seconds
        new Handler().postDelayed(() -> {
            binding.introView.setVisibility(View.GONE);
        },  3000);

        // Kept in a field because onPause and onResume must unregister and re-register the same
        // object; when the helper returns null, colour updates are never tracked.
        PreferenceHelper appPreferenceHelper = new PreferenceHelper(this);
        mSettings = appPreferenceHelper.getPreferences();
        if (mSettings != null) {
            mSettings.registerOnSharedPreferenceChangeListener(this);
        }

        // Makes this screen the hub's NoteListener, so results reach onNoteResult.
        ListenerHub.INSTANCE.setMyListener(this);

        SoundHelper.loadSounds(this);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        binding.hiddenPanel.setVisibility(View.GONE);

        PianoKeyBoard pianoKeyBoard = findViewById(R.id.keyboard);
        // true is the only keyboard setting that differs from the plain Doremi screen.
        pianoKeyBoard.setAngka(true);
        pianoKeyBoard.setKeyListener(keyListener);

        loadBanner(binding.bannerID);
        initAds();
        loadAds();

        binding.dataButton.setOnClickListener(view -> {
            // Without a connection no dialog opens, only a fixed English message.
            if(isNetworkAvailable(this) ) {
                new DataDialogFragment().show(getSupportFragmentManager(), "xxx");
            }
            else {
                showMessage("No Internet Connection, Turn On Your Data");
            }
        });
        binding.noteButton.setOnClickListener(view -> {
            NoteDialogFragment dFragment = new NoteDialogFragment ();
            dFragment.show(getSupportFragmentManager(), "note");
        });
    }

    @Override
    public void onNoteResult(NoteResult result) {
        binding.resultText.setText(getResultText(result));
        binding.resultText.setSelected(true);
    }

    @Override
    public void onBackPressed() {
        // Sets RESULT_OK with an empty intent rather than calling super. finish just marks the
        // screen to close, so handleExit is still reached.
        Intent resultIntent = new Intent();
        setResult(RESULT_OK, resultIntent);
        finish();
        handleExit();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mSettings != null) {
            mSettings.unregisterOnSharedPreferenceChangeListener(this);
        }
        // The banner is paused with the screen and resumed in onResume.
        binding.bannerID.pause();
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
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if ("backgroundColor".equals(key)) {
            binding.backgroundLayout.setBackgroundColor(getSettings().getInt("backgroundColor", Color.WHITE));
        }
    }
}
