/*
 * Piano screen with the keyboard's setAngka flag off. It inflates the Doremi layout, keeps the
 * display awake, loads piano sounds and ads, and wires buttons for the data and note dialogs. Note
 * results come through the shared listener hub into onNoteResult. The background follows a stored
 * colour, tracked only between onResume and onPause.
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

public final class BeliraDoremi extends BaseActivity implements
        SharedPreferences.OnSharedPreferenceChangeListener, NoteListener {
    private SharedPreferences mSettings;
    private PianoKeyBoard.PianoKeyBoardListener keyListener = new BeliraDoremiKeyListener();
    private DoremiBinding binding;

    /**
     * A fresh helper is built on each call. The colour is read from this store, not from the store
     * passed to the change callback.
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

        // Prevent screen from timing out
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Hide the intro view after 3 sec
        new Handler().postDelayed(() -> binding.introView.setVisibility(View.GONE), 3000);

        // mSettings is kept so onPause and onResume unregister and re-register the same object; a
        // null store disables colour tracking.
        PreferenceHelper appPreferenceHelper = new PreferenceHelper(this);
        mSettings = appPreferenceHelper.getPreferences();
        if (mSettings != null) {
            mSettings.registerOnSharedPreferenceChangeListener(this);
        }

        // Registers this screen as the hub's NoteListener, so onNoteResult can put results into
        // resultText.
        ListenerHub.INSTANCE.setMyListener(this);

        SoundHelper.loadSounds(this);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        binding.hiddenPanel.setVisibility(View.GONE);

        PianoKeyBoard pianoKeyBoard = findViewById(R.id.keyboard);
        // false here is what sets this screen apart from the recording screen, which passes true
        // on the same layout.
        pianoKeyBoard.setAngka(false);
        pianoKeyBoard.setKeyListener(keyListener);

        loadBanner(binding.bannerID);
        initAds();
        loadAds();
        binding.dataButton.setOnClickListener(view -> {
            // The data dialog opens only with a network connection; otherwise a localized message
            // is shown and nothing opens.
            if(isNetworkAvailable(this) ) {
                new DataDialogFragment().show(getSupportFragmentManager(), "xxx");
            }
            else {
                showMessage(getString(R.string.no_internet_connection));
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
        // Selection is what starts marquee scrolling if the layout sets the text to ellipsize as a
        // marquee.
        binding.resultText.setSelected(true);
    }

    @Override
    public void onBackPressed() {
        // Sets RESULT_OK with an empty intent and skips super.onBackPressed. finish only schedules
        // the close, so handleExit still runs afterward.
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
