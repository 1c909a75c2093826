/*
 * Runs a tuned-percussion keyboard screen. onCreate inflates the layout and reads the "type"
 * intent extra to pick the key images and sound set. It wires the buttons and stores this instance
 * in static holders, which onDestroy clears again. Note and player callbacks update the running
 * note text and the rotating stop icon, and stopRotation is the one path that ends that animation
 * and hides the icon. The background colour comes from shared preferences: it is applied on every
 * resume and whenever "backgroundColor" changes while the screen is resumed.
 */
package velnenor.music.android.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout

import androidx.activity.HideIntroPanel
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import velnenor.music.android.R
import velnenor.music.android.keyBoardGlockenspiel.PianoKeyBoard

import c6.CallbackHolder

import com.google.android.gms.internal.ads.ActivityRecordingBinding

import db.RecorderCallbackHolder

import e8.ListenerHolder

import ld.NotePlayer
import ld.RecordControlListener
import ld.RecordingListener

import md.AdListener

import sound.recorder.widget.ui.fragment.VoiceRecordFragmentVertical

import t9.AdsConfigHolder

import td.FileViewerFragment

import v2.AdsConfig

import y2.ButtonClickListener
import y2.PlayerClickListener
import y2.AnimationEndListener

import nd.NoteEvent

import ud.PreferenceHelper

import v8.ActivityRef

import w2.PlaybackCallback
import w2.SoundHelper

/**
 * Implements several listener interfaces so that one instance can be stored in each static holder
 * and passed to SoundHelper.
 */
class NadaActivity : BaseActivity(), SharedPreferences.OnSharedPreferenceChangeListener, AdListener, AdsConfig,
    RecordingListener, RecordControlListener, NotePlayer, PlaybackCallback {
    lateinit var binding: ActivityRecordingBinding
    /**
     * Created once per activity instance and handed to the keyboard at the end of onCreate.
     */
    val keyListener = RecorderCallbackHolder(0)

    /**
     * Stays "" until onCreate reads the intent extra.
     */
    var instrumentType = ""

    /**
     * Null until onCreate, so every use goes through a safe call.
     */
    var preferences: SharedPreferences? = null

    /**
     * Stays null if loading the resource in onCreate throws.
     */
    var rotateAnimation: Animation? = null

    /**
     * Shows the note and restarts the marquee so the new text scrolls. The speed buttons only
     * become visible from the first played note onwards.
     */
    override fun onNotePlayed(sound: NoteEvent) {
        binding.tvRunningText.text = getNoteValue(sound)
        binding.tvRunningText.refreshMarquee()
        binding.tvSpeedPlus.visibility = View.VISIBLE
        binding.tvSpeedMin.visibility = View.VISIBLE
    }

    /**
     * Visibility follows isPlaying at the moment of the call: a playing player shows the spinning
     * stop icon, and a stopped one hides it and clears the animation. A null player only hides the
     * icon and leaves the last click listener in place.
     */
    override fun onMediaPlayerChanged(mediaPlayer: MediaPlayer?) {
        if(mediaPlayer != null){
            if (mediaPlayer.isPlaying){
                binding.ivStop.visibility = View.VISIBLE
                binding.ivStop.startAnimation(rotateAnimation)
            }else{
                binding.ivStop.visibility = View.GONE
                stopRotation()
            }
            // Rebinding on every call makes a tap act on the player passed most recently.
            binding.ivStop.setOnClickListener(PlayerClickListener(mediaPlayer,1, this@NadaActivity))
        }else{
            binding.ivStop.visibility = View.GONE
        }
    }

    override fun onPlaybackStopped() {
        stopRotation()
    }

    override fun hideLayout() {
        binding.llCreate.visibility = View.GONE
    }

    override fun showNoteText(note: String?) {
        binding.tvRunningText.text = note
    }

    override fun openFragment(fragment: Fragment) {
        setupFragment(binding.fragmentFileViewer.id, fragment)
    }

    override fun onBackPressed() {
        val fragment =
            supportFragmentManager.findFragmentById(R.id.fragmentFileViewer)
        // While the file viewer fragment occupies the container, back is handed to it and the
        // activity stays open.
        if (fragment is FileViewerFragment) {
            fragment.handleBack()
        } else {
            // SoundHelper is reached statically and so lives beyond this screen; its player is
            // released and its state reset to 0 before the activity finishes.
            SoundHelper.player.release()
            SoundHelper.state = DEFAULT_VALUE
            showInterstitial()
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecordingBinding.inflateNada(layoutInflater, null)
        // Both branches yield binding.root, so keyboardType does not change the content view.
        val layout: RelativeLayout = when (binding.keyboardType) {
            1 -> binding.root
            else -> binding.root
        }

        setContentView(layout)

        // Keeps the display on for as long as this window is visible.
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        preferences = PreferenceHelper(this).openPreferences()
        preferences?.registerOnSharedPreferenceChangeListener(this)

        // These static holders point at this instance until it is destroyed.
        ActivityRef.activity = this
        CallbackHolder.callback = this
        ListenerHolder.listener = this
        AdsConfigHolder.listener = this

        //animation
        try {
            // If loading fails, the exception is logged and the screen runs without the rotation.
            rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate)
            val interpolator = LinearInterpolator()
            rotateAnimation?.interpolator = interpolator
            rotateAnimation?.startTime = 0

            rotateAnimation?.let {
                it.interpolator = interpolator
                it.setAnimationListener(AnimationEndListener(1, this))
            } ?: println("Error: mPanAnim is null")
        }catch (e: Exception){
            setLog(e.message.toString())
        }

        // Cleared in onDestroy together with the holders above.
        SoundHelper.listener = this

        // Sets up the banner, interstitial and rewarded ads; showInterstitial in onBackPressed
        // depends on the interstitial set up here.
        setupBannerNew(binding.bannerID)
        setupInterstitial()
        setupRewardInterstitial()

        try {
            val voiceFragment = VoiceRecordFragmentVertical()

            // Puts the recorder widget into widgetLayout; a failure is only logged.
            setupFragment(binding.widgetLayout.id, voiceFragment)
        } catch (e: Exception) {
            setLog(e.message.toString())
        }

        // A missing extra gives "", which matches no branch below. The keys then keep their default
        // drawables and no instrument sound is selected.
        instrumentType = intent.getStringExtra("type").orEmpty()

        // Each branch gives white and black keys the same image, converted to a BitmapDrawable.
        // Glockenspiel selects its sound before setting the images, and the other instruments
        // after.
        when(instrumentType){
            "marimba"->{
                Log.d("tipenya", instrumentType)
                (binding.keyboard as PianoKeyBoard).whiteKeyDrawable =
                    ContextCompat.getDrawable(this, R.drawable.marimba)?.toBitmapDrawable(resources)
                (binding.keyboard as PianoKeyBoard).blackKeyDrawable =
                    ContextCompat.getDrawable(this, R.drawable.marimba)?.toBitmapDrawable(resources)
                SoundHelper.selectMarimba(this)
            }

            "xylophone"->{
                Log.d("tipenya", instrumentType)
                (binding.keyboard as PianoKeyBoard).whiteKeyDrawable =
                    ContextCompat.getDrawable(this, R.drawable.tylo)?.toBitmapDrawable(resources)
                (binding.keyboard as PianoKeyBoard).blackKeyDrawable =
                    ContextCompat.getDrawable(this, R.drawable.tylo)?.toBitmapDrawable(resources)
                SoundHelper.selectXylophone(this)
            }

            "glockenspiel"->{
                Log.d("tipenya", instrumentType)
                SoundHelper.selectGlockenspiel(this)
                (binding.keyboard as PianoKeyBoard).whiteKeyDrawable =
                    ContextCompat.getDrawable(this, R.drawable.hehe)?.toBitmapDrawable(resources)
                (binding.keyboard as PianoKeyBoard).blackKeyDrawable =
                    ContextCompat.getDrawable(this, R.drawable.hehe)?.toBitmapDrawable(resources)
            }

            "vibraphone"->{
                Log.d("tipenya", instrumentType)
                (binding.keyboard as PianoKeyBoard).whiteKeyDrawable =
                    ContextCompat.getDrawable(this, R.drawable.vibra)?.toBitmapDrawable(resources)
                (binding.keyboard as PianoKeyBoard).blackKeyDrawable =
                    ContextCompat.getDrawable(this, R.drawable.vibra)?.toBitmapDrawable(resources)

                SoundHelper.selectVibraphone(this)
            }
        }

        // Makes the hardware volume keys adjust the music stream while this screen is in front.
        volumeControlStream = AudioManager.STREAM_MUSIC
        (binding.keyboard as PianoKeyBoard).setKeyListener(keyListener)

        // The second argument tells the four buttons apart inside the shared ButtonClickListener
        // type: 0 online, 1 note, 2 speed up, 3 speed down.
        binding.btnOnline.setOnClickListener(ButtonClickListener(this, 0))
        binding.btnNote.setOnClickListener(ButtonClickListener(this, 1))
        binding.tvSpeedPlus.setOnClickListener(ButtonClickListener(this, 2))
        binding.tvSpeedMin.setOnClickListener(ButtonClickListener(this, 3))

    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Reads the colour through a fresh PreferenceHelper rather than the passed-in instance,
        // falling back to white when the key is unset.
        if(key == "backgroundColor"){
            binding.layoutBackground.setBackgroundColor(PreferenceHelper(this).readPreferences()
                .getInt("backgroundColor", Color.WHITE))
        }
    }

    /**
     * Called both from onMediaPlayerChanged and onPlaybackStopped. Exceptions, such as touching
     * binding before it is initialised, are logged instead of propagating.
     */
    fun stopRotation() {
        try {
            binding.ivStop.clearAnimation()
            binding.ivStop.visibility = View.GONE

        } catch (e: Exception){
            setLog(e.message.toString())
        }
    }

    override fun onPause() {
        super.onPause()
        // Unregistered while paused; onResume registers it again and applies a colour changed in
        // the meantime.
        preferences?.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onResume() {
        super.onResume()
        preferences?.registerOnSharedPreferenceChangeListener(this)
        // Applies the stored colour directly, because the listener is not registered while the
        // activity is paused.
        onSharedPreferenceChanged(preferences, "backgroundColor")
        // Runs HideIntroPanel 4000 ms after each resume, on the main looper that Handler() binds
        // to here.
        Handler().postDelayed(HideIntroPanel(10, this), 4000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing every static reference stops the holders from keeping a destroyed activity
        // reachable.
        ActivityRef.activity = null
        CallbackHolder.callback = null
        ListenerHolder.listener = null
        AdsConfigHolder.listener = null
        SoundHelper.listener = null
    }

    companion object {
        /**
         * Written to SoundHelper.state when leaving via back.
         */
        const val DEFAULT_VALUE = 0x00000000
    }
}

// Returns the drawable itself if it is a BitmapDrawable, otherwise renders it into a new bitmap.
private fun Drawable.toBitmapDrawable(resources: Resources): BitmapDrawable {
    if (this is BitmapDrawable) {
        return this
    }
    // Rasterises at the intrinsic size. For example, a 48×48 drawable gives a 48×48 ARGB_8888
    // bitmap.
    val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // draw paints within the drawable's bounds, so the bounds must cover the canvas; for the 48×48
    // case they become (0, 0, 48, 48).
    setBounds(0, 0, canvas.width, canvas.height)
    draw(canvas)
    return BitmapDrawable(resources, bitmap)
}
