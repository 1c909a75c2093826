/*
 * Runs a playable keyboard screen with a voice-recording widget, a file viewer container, a
 * scrolling note display and a spinning stop button that follows a media player's state.
 * setupScreen, called from onCreate, registers this activity with several static listener holders
 * and with RecorderCallbackHolder, so recording, playback and note events call back into showNote,
 * showText, showFragment, updatePlayerState and stopRotation. Those holders outlive the activity,
 * so onDestroy clears each reference, and onBackPressed releases the shared player and resets its
 * track and mode. The preference listener is attached in onResume and detached in onPause, and the
 * background colour is reapplied on each resume.
 */
package velnenor.music.android.ui.activity

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.activity.HideIntroPanel
import androidx.fragment.app.Fragment
import velnenor.music.android.R
import velnenor.music.android.keyBoard.PianoKeyBoard
import com.google.android.gms.internal.ads.ActivityRecordingBinding
import db.RecorderCallbackHolder
import listener.NoteShower
import listener.RecordControlListener
import listener.RecordingListener
import ads.AdListener
import model.Note
import sound.recorder.widget.ui.fragment.VoiceRecordFragmentVertical
import util.ParamCheckKt
import files.FileViewerFragment
import prefs.PrefsHelper
import config.AdsConfig
import recording.RecordingListenerHolder
import playback.PlaybackListenerHolder
import notes.NoteListenerHolder
import handlers.AnimationEndListener
import handlers.ButtonClickListener
import handlers.PlayerClickListener

class BeliraWithRecording : BaseActivity(),
    SharedPreferences.OnSharedPreferenceChangeListener,
    AdListener,
    AdsConfig,
    RecordingListener,
    RecordControlListener,
    NoteShower {


    private lateinit var binding: ActivityRecordingBinding
    /**
     * Stays null if loading the rotate animation in setupScreen throws.
     */
    private var rotateAnim: Animation? = null
    private val keyListener = RecorderCallbackHolder(0)
    /**
     * Read from the "number" intent extra, false when the extra is absent, and passed to the
     * keyboard through setAngka.
     */
    private var numberMode = false
    private var prefs: SharedPreferences? = null

    override fun postDelayedTask() {
        // Runs on every resume, so the HideIntroPanel task fires four seconds after each return to
        // the screen.
        Handler().postDelayed(HideIntroPanel(9, this), 4000)
    }

    override fun showNote(mNote: Note) {
        // The speed buttons become visible only once a note is shown, and nothing in this class
        // hides them again.
        binding.tvRunningText.setText(getNoteValue(mNote))
        binding.tvRunningText.startScroll()
        binding.tvSpeedPlus.visibility = View.VISIBLE
        binding.tvSpeedMin.visibility = View.VISIBLE
    }

    override fun showText(value: String) {
        binding.tvRunningText.setText(value)
    }

    override fun showFragment(fragment: Fragment) {
        setupFragment(binding.fragmentFileViewer.id, fragment)
    }

    override fun stopRotation() { hideRotatingImage() }

    override fun updatePlayerState(mPlayer: MediaPlayer?) {
        // A null player hides the stop button, a playing one shows it spinning, and a stopped one
        // hides it and clears the animation.
        if (mPlayer != null) {
            if (mPlayer.isPlaying) {
                binding.ivStop.visibility = View.VISIBLE
                binding.ivStop.startAnimation(rotateAnim)
            } else {
                binding.ivStop.visibility = View.GONE
                hideRotatingImage()
            }
            // The listener is rebuilt on each call, so a click acts on the player passed most
            // recently.
            binding.ivStop.setOnClickListener(
                PlayerClickListener(mPlayer, 0, this)
            )
        } else {
            binding.ivStop.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        // While a FileViewerFragment occupies the container, back navigation stays inside it, and
        // the activity is not closed.
        when (val mFragment = supportFragmentManager.findFragmentById(R.id.fragmentFileViewer)) {
            is FileViewerFragment -> mFragment.handleBackPressed()
            else -> {
                val returnIntent = Intent()
                // Shared playback state is reset before finishing, so the next screen that uses
                // RecorderCallbackHolder starts with no track and DEFAULT_MODE.
                RecorderCallbackHolder.player.release()
                RecorderCallbackHolder.currentTrack = null
                RecorderCallbackHolder.mode = DEFAULT_MODE
                setResult(RESULT_OK, returnIntent)
                finish()
                showInterstitial()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecordingBinding.inflateBelira(layoutInflater, null)
        when (binding.keyboardType) {
            1 -> setContentView(binding.root)
            else -> setContentView(binding.root)
        }

        try {
            // A failure here is only logged, so the rest of the screen is still set up.
            setupFragment(binding.widgetLayout.id, VoiceRecordFragmentVertical())
        } catch (e: Exception) {
            setLog(e.message.toString())
        }

        try {
            setupScreen()
        } catch (mException: Exception) {
            setToastError(mException.message.toString())
        }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Only the "backgroundColor" key is handled; the colour is read from colorPreferences
        // rather than from the passed instance, and defaults to white.
        if (key == "backgroundColor") {
            binding.layoutBackground.setBackgroundColor(
                PrefsHelper(this).colorPreferences().getInt(
                    "backgroundColor",
                    Color.WHITE)
            )
        }
    }

    fun setupScreen() {

        // Keeps the display awake while this activity's window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        prefs = PrefsHelper(this).preferences()
        prefs?.registerOnSharedPreferenceChangeListener(this)

        numberMode = intent.getBooleanExtra("number", false)

        val bannerID = binding.bannerID
        setupBannerNew(bannerID)
        setupInterstitial()
        setupRewardInterstitial()

        // Each holder now refers to this activity until it is destroyed.
        RecordingListenerHolder.listener = this
        PlaybackListenerHolder.listener = this
        NoteListenerHolder.listener = this
        ParamCheckKt.listener = this

        try {
            rotateAnim = AnimationUtils.loadAnimation(this, R.anim.rotate)
            val interpolator = LinearInterpolator()
            rotateAnim?.setInterpolator(interpolator)
            rotateAnim?.setStartTime(0)
            rotateAnim?.let { mRotateAnim ->
                mRotateAnim.setInterpolator(interpolator)
                mRotateAnim.setAnimationListener(AnimationEndListener(0, this))
            } ?: println("Error: mPanAnim is null")
        } catch (mException: Exception) {
            setLog(mException.message.toString())
        }

        // Initialization runs before the listener is assigned, so the holder is ready before
        // callbacks can reach this activity.
        RecorderCallbackHolder.initialize(this)
        RecorderCallbackHolder.listener = this

        // Hardware volume keys then change the music stream while this screen has focus.
        volumeControlStream = AudioManager.STREAM_MUSIC

        binding.hiddenPanel.visibility = View.GONE
        val keyView = findViewById<PianoKeyBoard>(R.id.keyboard)
        keyView.setAngka(numberMode)
        keyView.setKeyListener(keyListener)

        binding.btnOnline.setOnClickListener(
            ButtonClickListener(this, 0)
        )
        binding.btnNote.setOnClickListener(
            ButtonClickListener(this, 1)
        )
        binding.tvSpeedPlus.setOnClickListener(
            ButtonClickListener(this, 2)
        )
        binding.tvSpeedMin.setOnClickListener(
            ButtonClickListener(this, 3)
        )
    }

    fun hideRotatingImage() {
        try {
            // The animation is cleared first, because a view with a running animation can still be
            // drawn after it is hidden.
            binding.ivStop.clearAnimation()
            binding.ivStop.visibility = View.GONE
        } catch (mException: Exception) { setLog(mException.message.toString()) }
    }

    companion object {
        /**
         * Written to RecorderCallbackHolder.mode when the user leaves through the back button.
         */
        const val DEFAULT_MODE = 0
    }

    override fun onPause() {
        super.onPause()
        // Unregistered while paused, so colour changes made elsewhere are picked up in onResume.
        prefs?.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onResume() {
        super.onResume()
        prefs?.registerOnSharedPreferenceChangeListener(this)
        // A colour picked while this screen was paused is applied now.
        onSharedPreferenceChanged(prefs, "backgroundColor")
        postDelayedTask()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing every static reference stops the holders from calling into, or keeping alive, a
        // destroyed activity.
        RecordingListenerHolder.listener = null
        PlaybackListenerHolder.listener = null
        NoteListenerHolder.listener = null
        ParamCheckKt.listener = null
        RecorderCallbackHolder.listener = null
    }
}
