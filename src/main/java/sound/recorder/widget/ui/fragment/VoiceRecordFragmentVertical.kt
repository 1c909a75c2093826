/*
 * Drives the tall widget card's voice recorder. A tap on the record area goes through
 * controlRecord, which either stops a running recording or checks the media permission and loads
 * ads. startRecording builds a RecordingTimer and a MediaRecorder, then starts a handler loop that
 * feeds amplitude peaks to the waveform view. The fields mediaRecorder, isRecording, isPaused and
 * timer are shared by the start, stop, release and UI reset methods, and each stop or failure path
 * ends in resetRecordingUi, which returns buttons, waveform and timer text to idle. Other buttons
 * swap the widget layout for list, settings or notes fragments on the back stack.
 */
package sound.recorder.widget.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import adconfig.AdsConfig
import adholder.AdsHolder
import ads.AdListener
import velnenor.music.android.R
import base.BaseFragment
import callback.VolumeListener
import callbackholder.CallbackHolder
import com.google.android.gms.internal.ads.RecordingTimer
import control.RecordControlListener
import control.RecordingAdCallback
import databinding.FragmentRecordBinding
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import listener.RecordingListener
import playerholder.PlayerHolder
import preference.PreferenceHelper
import recorderholder.RecorderCallbackHolder
import session.sessionTimer
import settings.AppPreferences

/**
 * Vertical recorder widget — the tall card variant of the widget's record
 * UI. Responsibilities:
 *   - Start / stop recording via MediaRecorder
 *   - Stream amplitude samples into the RecorderWaveformView while recording
 *   - Persist recorded file under activity.externalCacheDir
 *
 * Permissions flow: three permission launchers are registered when the
 * fragment is constructed; checkPermissionAndRecord() requests the
 * storage/media permission through permissionLauncher and loads ads once
 * it is granted.
 */
class VoiceRecordFragmentVertical : BaseFragment(),
    RecordingListener,
    RecordControlListener,
    AdListener,
    SharedPreferences.OnSharedPreferenceChangeListener,
    VolumeListener {

    /**
     * Non-null only between startRecording and the next stop or release; stopRecording's guard
     * checks it together with isRecording to ignore stop requests when nothing is recording.
     */
    private var mediaRecorder: MediaRecorder? = null
    /**
     * True from the moment startRecording begins until a stop or release; updateAmplitude checks
     * it on every tick to end its repost loop.
     */
    private var isRecording = false
    /**
     * While true, controlRecord ignores taps and updateAmplitude stops reposting; stop and release
     * clear it.
     */
    private var isPaused = false
    /**
     * Assigned only in startRecording, so pauseRecordingUi needs a recording to have started, and
     * resetRecordingUi catches the exception thrown when none has.
     */
    private lateinit var timer: RecordingTimer
    private lateinit var handler: Handler
    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws
     * NullPointerException outside that window, so every view access must happen while the view
     * exists.
     */
    private var _binding: FragmentRecordBinding? = null
    private val binding: FragmentRecordBinding
        get() = _binding!!
    private var mediaPlayer: MediaPlayer? = null
    private var isPlaying = false
    private var isPlayerActive = false
    /**
     * Gain between 0.0 and 1.0, derived from the volume preference in onViewCreated.
     */
    private var playerVolume: Float? = null
    private var showNote: Boolean? = null

    /**
     * Delay between amplitude samples; 60 ms gives about 16 waveform points per second.
     */
    private val amplitudeIntervalMs = 60L

    /**
     * The launchers are property initializers because registerForActivityResult must be called
     * before the fragment is created; this callback starts recording only when the request is
     * granted.
     */
    private val recordAudioLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) startRecording()
        }

    /**
     * Its callback ignores the result.
     */
    private val storagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    /**
     * Used by checkPermissionAndRecord: a grant leads to loadAds, and a denial does nothing.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) loadAds()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentRecordBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Skips all setup when the fragment is not attached, which leaves handler uninitialised
        // and the buttons without listeners.
        if (activity != null && context != null) {

            // Registers this fragment for preference changes; onPause unregisters it and onResume
            // registers it again.
            prefs = PreferenceHelper(requireActivity()).preferences()
                .also { it.registerOnSharedPreferenceChangeListener(this) }

            showNote = AppPreferences.sharedPreferences().getBoolean("showNote", false)
            // Publishes this instance through the holder, so code that reads
            // RecorderCallbackHolder.listener reaches this fragment.
            RecorderCallbackHolder.listener = this

            // Color.parseColor throws IllegalArgumentException for a stored value it cannot parse;
            // the default colour is used only when the key is absent.
            val rlRecordColor = ColorStateList.valueOf(
                Color.parseColor(
                    AppPreferences.sharedPreferences()
                        .getString("llRecordBackground", "#FFF9AA").toString()
                )
            )

            ViewCompat.setBackgroundTintList(binding.llRecordBackground, rlRecordColor)

            // Defaults to 100 when no volume is stored, which the mapping below turns into full
            // gain.
            val seekBarValue = prefs?.getInt("volume", 100)

            // Maps the 0..100 "volume" preference onto a logarithmic gain: 0 gives 0.0, 90 gives 1
            // - log(10)/log(100) = 0.5, 99 and 100 give 1.0.
            playerVolume =
                (1 - Math.log((100 - seekBarValue!!).coerceAtLeast(1).toDouble()) / Math.log(100.0)).toFloat()

            refreshUi()

            if (showNote == true) binding.noteBtn.visibility = View.VISIBLE
            else binding.noteBtn.visibility = View.GONE

            // The handler runs on the looper of the thread calling onViewCreated, the main thread,
            // so the reposted amplitude ticks touch views on that thread.
            handler = Handler(Looper.myLooper()!!)
            binding.rlRecord.setOnClickListener { controlRecord() }
            binding.doneBtn.setOnClickListener { doneClick() }
            // Each navigation button replaces the widget layout container and passes
            // isVerticalWidget = true; the back-stack entry lets Back return to this card.
            binding.listBtn.setOnClickListener {
                parentFragmentManager.beginTransaction()
                    .replace(
                        R.id.widgetLayout, SavedSongsListFragment()
                            .apply { arguments = Bundle().apply { putBoolean("isVerticalWidget", true) } },
                        "SavedSongsListFragment"
                    )
                    .addToBackStack("SavedSongsListFragment")
                    .commit()
            }
            binding.deleteBtn.setOnClickListener { deleteClick() }
            binding.songBtn.setOnClickListener { songsClick() }
            // showSong decides whether coverBtn or songBtn is visible; both call songsClick.
            if (AppPreferences.sharedPreferences().getBoolean("showSong", false)) {
                binding.coverBtn.visibility = View.VISIBLE
                binding.songBtn.visibility = View.GONE
            } else {
                binding.coverBtn.visibility = View.GONE
                binding.songBtn.visibility = View.VISIBLE
            }
            binding.coverBtn.setOnClickListener { songsClick() }
            // Delete stays inert until startRecording makes it clickable, and resetRecordingUi
            // disables it again.
            binding.deleteBtn.isClickable = false
            binding.settingBtn.setOnClickListener {
                parentFragmentManager.beginTransaction()
                    .replace(
                        R.id.widgetLayout, SettingFragment()
                            .apply { arguments = Bundle().apply { putBoolean("isVerticalWidget", true) } },
                        "SettingFragment"
                    )
                    .addToBackStack("SettingFragment")
                    .commit()
            }
            binding.noteBtn.setOnClickListener {
                parentFragmentManager.beginTransaction()
                    .replace(
                        R.id.widgetLayout, NotesListFragmentVertical()
                            .apply { arguments = Bundle().apply { putBoolean("isVerticalWidget", true) } },
                        "NotesListFragmentVertical"
                    )
                    .addToBackStack("NotesListFragmentVertical")
                    .commit()
            }
        }
    }

    /**
     * Continuously samples the recorder's maxAmplitude and pushes it into the
     * waveform view every [amplitudeIntervalMs] ms. Self-reposts via the
     * handler until isPaused or stopRecording() flips isRecording.
     */
    fun updateAmplitude() {
        // This guard ends the loop: once a stop or release clears isRecording, or isPaused is set,
        // the next tick returns without reposting.
        if (!isRecording || isPaused) return
        try {
            // maxAmplitude reports the peak since the previous read, so each 60 ms tick gets the
            // peak of that interval; with no recorder, null is passed to the view.
            val amplitude = mediaRecorder?.maxAmplitude
            binding.playerView.addAmplitude(amplitude)
            handler.postDelayed(this::updateAmplitude, amplitudeIntervalMs)
        } catch (e: Exception) {
            // An exception ends the loop, because the repost above is skipped.
            showErrorToast(activity, "${e.message}")
        }
    }

    private fun controlRecord() {
        // Taps are ignored while paused; otherwise a tap either stops with the saved message or
        // runs the permission check.
        if (isPaused) return
        if (isRecording) stopRecording(getString(R.string.record_saved))
        else checkPermissionAndRecord()
    }

    private fun songsClick() {
        parentFragmentManager.beginTransaction()
            .replace(
                R.id.widgetLayout, SavedSongsListFragment()
                    .apply { arguments = Bundle().apply { putBoolean("isVerticalWidget", true) } },
                "SavedSongsListFragment"
            )
            .addToBackStack("SavedSongsListFragment")
            .commit()
    }

    private fun doneClick() {
        // Only stops a recording; does nothing when idle.
        if (isRecording) stopRecording(getString(R.string.record_saved))
    }

    fun loadAds() {
        try {
            if (activity != null) {
                // The callback receives the current isPlaying value and this fragment; with no
                // adProvider set, no ad is requested.
                val adCallback = RecordingAdCallback(isPlaying, this)
                AdsConfig.adProvider?.loadAd(adCallback)
                AdsHolder.adViewer?.onViewAds(false)
            }
        } catch (e: Exception) {
            // Failures are only logged.
            setLog(e.message)
        }
    }

    fun pauseRecordingUi() {
        binding.recordText.visibility = View.VISIBLE
        binding.recordText.text = requireActivity().getString(R.string.text_continue)
        binding.recordBtn.setImageResource(R.drawable.transparant_bg)
        // Only the ticker is cancelled, not timer.stop, and the recorder is left untouched, so
        // only the display pauses.
        timer.ticker.cancel()
    }

    fun resetRecordingUi() {
        binding.recordBtn.setImageResource(R.drawable.transparant_bg)
        binding.recordText.text = requireActivity().getString(R.string.record)
        binding.recordText.visibility = View.VISIBLE
        binding.listBtn.visibility = View.VISIBLE
        binding.doneBtn.visibility = View.GONE
        binding.deleteBtn.isClickable = false
        binding.deleteBtn.visibility = View.GONE
        // Clears both waveform lists, then invalidates so the view redraws empty.
        binding.playerView.amplitudes.clear()
        binding.playerView.spikes.clear()
        binding.playerView.invalidate()
        // timer is lateinit; when no recording has started, this throws, and the message is shown
        // as a toast instead of crashing.
        try {
            timer.stop()
        } catch (e: Exception) {
            e.printStackTrace()
            showErrorToast(activity, "${e.message}")
        }
        binding.timerView.text = "00:00.00"
    }

    /**
     * Picks the runtime permission to request based on SDK level:
     *   - SDK 33+ → Manifest.permission.READ_MEDIA_AUDIO (audio-only)
     *   - SDK 23..32 → READ_EXTERNAL_STORAGE
     * Below SDK 23, or when the permission is already granted, loadAds() is
     * called directly; otherwise the permission is requested through
     * permissionLauncher.
     */
    fun checkPermissionAndRecord() {
        val requiredPermission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_AUDIO else Manifest.permission.READ_EXTERNAL_STORAGE

        val hasPermission =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) true else ContextCompat.checkSelfPermission(
                requireActivity(),
                requiredPermission
            ) == PackageManager.PERMISSION_GRANTED

        // The permission result arrives asynchronously, so loadAds runs either now or later from
        // permissionLauncher's callback.
        if (!hasPermission) permissionLauncher.launch(requiredPermission)
        else loadAds()
    }

    @SuppressLint("MissingPermission")
    fun startRecording() {
        binding.listBtn.visibility = View.GONE
        binding.doneBtn.visibility = View.VISIBLE
        binding.recordText.visibility = View.GONE
        binding.deleteBtn.visibility = View.VISIBLE
        binding.deleteBtn.isClickable = true
        binding.recordBtn.setImageResource(R.drawable.ic_pause)
        // A new timer is created for every recording; it shows the time on this fragment.
        timer = RecordingTimer().apply {
            fragment = this@VoiceRecordFragmentVertical
            period = 258L
        }
        // The timer and isRecording are set before the recorder is prepared; if preparing fails,
        // releaseRecorder clears the flag and resetRecordingUi stops this timer.
        timer.start()
        isRecording = true
        // The file name carries a timestamp in the pattern yyyy.MM.dd_hh.mm.ss, with the hour on a
        // 12-hour clock.
        val currentDateTime = SimpleDateFormat("yyyy.MM.dd_hh.mm.ss").format(Date())
        // outputDir and fileName are assigned before the recorder exists, so they hold this path
        // even when preparing fails.
        outputDir = "${activity?.externalCacheDir?.absolutePath}/"
        fileName = "record_${currentDateTime}.mp3"

        try {
            // The MediaRecorder calls must run in this order: source, format, encoder, file, then
            // prepare and start. mediaRecorder is assigned first, so releaseRecorder can free it
            // if any step throws.
            MediaRecorder().also { mediaRecorder = it }.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                setOutputFile("$outputDir$fileName")
                prepare()
                start()
                // The first amplitude sample is taken right after start; after that the loop
                // reposts itself.
                updateAmplitude()

                showToast(activity, requireActivity().getString(R.string.record_started))

            }

        } catch (e: IllegalStateException) {
            e.printStackTrace()
            releaseRecorder()
            showErrorToast(activity, "${e.message}")
        } catch (e: IOException) {
            e.printStackTrace()
            releaseRecorder()
            showErrorToast(activity, "${e.message}")
        } catch (e: Exception) {
            e.printStackTrace()
            releaseRecorder()
            showErrorToast(activity, "${e.message}")
        }
    }

    /** Frees the recorder without stopping it, and returns the card to idle. */
    private fun releaseRecorder() {
        mediaRecorder?.release()
        mediaRecorder = null
        // Clearing isRecording here also ends any pending amplitude tick at its guard.
        isRecording = false
        isPaused = false
        resetRecordingUi()
    }

    private fun deleteClick() {
        val msg = getString(R.string.record_canceled)
        // Cancel uses the same stop path as done and differs only in the toast text; this method
        // does not remove the file written so far.
        stopRecording(msg)
    }

    fun stopRecording(lastToastMessage: String) {
        // Returns without a toast when nothing is recording, so done or delete taps on an idle
        // card do nothing.
        if (mediaRecorder == null || !isRecording) return
        try {
            mediaRecorder?.apply {
                // The recorder is stopped, reset and released in that order, and the fragment's
                // flags are cleared only after release returns.
                stop()
                reset()
                release()
                isRecording = false
                isPaused = false
            }
            resetRecordingUi()

            // An empty message suppresses the success toast.
            if (lastToastMessage.isNotEmpty()) showToast(activity, lastToastMessage)
            // mediaRecorder is cleared last, after the UI reset; on an exception, releaseRecorder
            // clears it instead.
            mediaRecorder = null
        } catch (e: IllegalStateException) {
            // If stop() throws, the recorder is released all the same and the message is shown.
            releaseRecorder()
            showErrorToast(activity, "${e.message}")
        } catch (e: IOException) {
            releaseRecorder()
            showErrorToast(activity, "${e.message}")
        } catch (e: Exception) {
            releaseRecorder()
            showErrorToast(activity, "${e.message}")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Player cleanup runs only when a player exists: the player is released, and the shared
        // player listener, ad handle and session timer are released or stopped with it.
        if (mediaPlayer != null) {
            mediaPlayer?.release()
            isPlaying = false
            isPlayerActive = false
            PlayerHolder.playerController?.setListener(null)
            CallbackHolder.adHandle?.release()
            sessionTimer?.stop()
        }
        // releaseRecorder must run before _binding is cleared, because it resets views through
        // binding.
        if (mediaRecorder != null && isRecording) releaseRecorder()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Unregistered so that no volume changes are applied while the fragment is paused;
        // onResume registers it again.
        prefs?.unregisterOnSharedPreferenceChangeListener(this)
        if (mediaPlayer != null) {
            mediaPlayer?.release()
            PlayerHolder.playerController?.setListener(null)
            CallbackHolder.adHandle?.release()
            sessionTimer?.stop()
            isPlaying = false
            isPlayerActive = false
        }
        // A recording does not survive onPause: the recorder is released rather than stopped, and
        // the card returns to idle.
        if (mediaRecorder != null && isRecording) releaseRecorder()
    }

    override fun onResume() {
        super.onResume()
        prefs?.registerOnSharedPreferenceChangeListener(this)
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Only volume changes are handled, and only once a player exists.
        if (key == "volume" && mediaPlayer != null) {
            val seekBarValue = sharedPreferences?.getInt("volume", 100)

            // Same mapping as in onViewCreated; for example, a value of 50 gives 1 -
            // log(50)/log(100), about 0.15.
            val volume =
                (1 - Math.log((100 - seekBarValue!!).coerceAtLeast(1).toDouble()) / Math.log(100.0)).toFloat()

            // The gain is applied to both channels, and only while isPlayerActive; playerVolume
            // itself is not updated.
            if (isPlayerActive) mediaPlayer?.setVolume(volume, volume)
        }
    }
}
