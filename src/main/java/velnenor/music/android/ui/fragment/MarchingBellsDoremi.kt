/*
 * Shows a keyboard with solfege labels, a scrolling note text with speed buttons, and playback of
 * tutorial songs on that keyboard. Two activity-scoped view models carry state across screens:
 * label mode and sound loading in SoundViewModel, and playing state, the chosen note text and the
 * saved scroll offset in MusicViewModel. LiveData observers set up in onViewCreated drive most of
 * the UI. A tutorial picked in a bottom sheet is parsed from JSON into steps and played by one
 * coroutine held in playJob, while blinkJob blinks its stop button. The scroll offset is saved in
 * onPause and restored after the next layout in onResume.
 */
package velnenor.music.android.ui.fragment

import android.content.SharedPreferences
import android.graphics.Color
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.RelativeLayout

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import velnenor.music.android.R
import velnenor.music.android.SoundViewModel
import velnenor.music.android.databinding.ActivityBellyraDoremiBinding
import velnenor.music.android.model.Tutorial
import velnenor.music.android.model.TutorialNot
import velnenor.music.android.setup.doremi.KeyDoremi
import velnenor.music.android.setup.doremi.PianoKeyBoardDoremi

import com.google.gson.Gson

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import sound.recorder.widget.listener.CompleteMarqueeListener
import sound.recorder.widget.listener.MusicListener
import sound.recorder.widget.listener.MyAdsListener
import sound.recorder.widget.listener.MyCompleteMarqueeListener
import sound.recorder.widget.listener.MyMusicListener
import sound.recorder.widget.listener.MyNoteListener
import sound.recorder.widget.listener.NoteListener
import sound.recorder.widget.notes.Note
import sound.recorder.widget.ui.bottomSheet.BottomSheetNoteFirebase
import sound.recorder.widget.ui.viewmodel.MusicViewModel
import sound.recorder.widget.util.DataSession
import sound.recorder.widget.util.ProgressDialogUtil

/**
 * Receives note, music and marquee-complete callbacks and preference changes on itself.
 * initListener stores it in the static note and music holders, and onDestroy sets them back to
 * null.
 */
class MarchingBellsDoremi : BaseFragment() , SharedPreferences.OnSharedPreferenceChangeListener, NoteListener, MusicListener, CompleteMarqueeListener {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every access uses safe calls, so a
     * callback or delayed task that runs after the view is gone changes nothing.
     */
    private var binding: ActivityBellyraDoremiBinding? = null

    /**
     * The coroutine that runs the current tutorial. playSong replaces it, and stopPlaying cancels
     * it and clears it.
     */
    private var playJob: Job? = null
    /**
     * One job is shared by every blinking view, so starting a blink on any view cancels the one
     * before it.
     */
    private var blinkJob: Job? = null
    /**
     * True from the start of onPlay until one of playSong's two callbacks runs. onPlay reads it to
     * stop a running tutorial before starting another.
     */
    private var tutorialPlaying: Boolean = false

    /**
     * All three callbacks are empty. The keyboard gets a listener through setupKeyBoard, but key
     * events cause nothing in this fragment.
     */
    private val listener: PianoKeyBoardDoremi.KeyListener = object : PianoKeyBoardDoremi.KeyListener {

        override fun onKeyPressed(key: KeyDoremi) {
        }

        override fun onKeyUp(key: KeyDoremi) {

        }

        override fun currentFirstKeyPosition(position: Int) {
        }

    }

    /**
     * Both view models are scoped to the activity, so their values outlive this fragment's view
     * and are shared with other fragments of the same activity.
     */
    private val viewModel: MusicViewModel by activityViewModels()
    private val soundViewModel: SoundViewModel by activityViewModels()

    /**
     * Both start at 1f and are reloaded from preferences. volumeAudio is also set by
     * onVolumeAudio, which passes it on to soundViewModel.
     */
    private var volumeAudio = 1f
    private var volumeMusic = 1f

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): RelativeLayout? {
        binding = ActivityBellyraDoremiBinding.inflate(inflater, container, false)
        return binding?.root
    }


    /**
     * Keeps the screen on, takes over back presses and shows the loading dialog. It then runs the
     * one-time setup only when the view model is not initialized, and attaches the switch,
     * observers and click handlers for every new view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (context != null && activity != null) {
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

            // Tied to this view's lifecycle, so a recreated view does not add a second one.
            // Disabling it first means a second back press during navigateUp is not caught by this
            // callback again.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    try {
                        isEnabled = false
                        MyAdsListener.setBannerHome(false)
                        soundViewModel.useDoremi.value = true
                        MyAdsListener.setOnShowInterstitial()
                        findNavController().navigateUp()
                    } catch (e: Exception) {
                        setToast("${e.message}")
                    }
                }

            })

            // Called before the setup block, so the progress dialog appears at once and follows
            // the sound loading.
            observeViewModel()

            // ✅ Chỉ khởi tạo ViewModel nếu chưa được initialize
            if (!viewModel.isInitialized()) {
                // Khởi tạo ViewModel ở đây
                viewModel.initializeIfNeeded()

                // This block runs only while the activity-scoped view model reports not
                // initialized. onDestroyView clears that flag, so the next view runs setup again.
                try {
                    // If there is no activity, session is null and sharedPreferences stays null,
                    // so loadSharedPreferencesAudio keeps both volumes at 1f.
                    val session = activity?.let { DataSession(it) }
                    sharedPreferences = session?.getShared()
                    sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
                    setBottomStatusColor(R.color.gradientLightYellow)

                    loadSharedPreferencesAudio()
                } catch (e: Exception) {
                    setLog("${e.message}")
                }

                initListener()

                try {
                    initAnim(binding?.ivStop)
                } catch (e:Exception) {
                    setLog("${e.message}")
                }
                setupKeyBoard()
                // Makes the hardware volume keys change the music stream while this activity is
                // shown.
                activity?.volumeControlStream = AudioManager.STREAM_MUSIC
                button()

            }

            // A user toggle applies the label mode at once and stores it in soundViewModel, which
            // also fires the observer below.
            binding?.switchMode?.setOnCheckedChangeListener { _, isChecked ->
                binding?.keyboard?.setKeyLabelMode(isChecked)
                soundViewModel.useDoremi.value = isChecked
            }

            // Turning label mode on goes through the switch listener. Turning it off is applied
            // after a 1000 ms delay, and binding and the switch's state are read again at that
            // time, so a switch turned on again meanwhile keeps its labels.
            soundViewModel.useDoremi.observe(viewLifecycleOwner) { isChecked ->
                if (!isChecked) {
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            binding?.keyboard?.setKeyLabelMode(binding?.switchMode?.isChecked == true)
                        }, 1000)
                }
                // Setting isChecked to a different value fires the change listener above, so the
                // keyboard labels and useDoremi are set again through it.
                binding?.switchMode?.isChecked = isChecked
            }

            // Playing shows the stop icon and starts its animation. Not playing clears the
            // animation and hides the icon again.
            viewModel.isPlaying().observe(viewLifecycleOwner) { playing ->
                if (playing) {
                    binding?.ivStop?.visibility = View.VISIBLE
                    startAnimation()
                } else {
                    stopAnimation()
                }
            }

            // ✅ Bắt sự kiện người dùng bấm Stop
            binding?.ivStop?.setOnClickListener {

                try {
                    // The icon is not hidden here. It hides only when isPlaying next reports false
                    // to the observer above.
                    viewModel.stopMusic()

                } catch (e: Exception) {
                    setToastError(activity, "${e.message}")
                }
            }

            // Non-empty note text starts the scroll and shows both speed buttons. Empty text shows
            // the placeholder string, pauses the scroll and hides the buttons.
            viewModel.setNote.observe(viewLifecycleOwner,) {
                if ("$it".isNotEmpty()) {
                    binding?.tvSpeedPlus?.visibility = View.VISIBLE
                    binding?.tvSpeedMin?.visibility = View.VISIBLE
                    binding?.tvRunningText?.text = it
                    binding?.tvRunningText?.startScroll()
                } else {
                    try {
                        binding?.tvRunningText?.text = activity?.getString(sound.recorder.widget.R.string.text_choose_not)
                    } catch (e:Exception) {
                        setLog("${e.message}")
                    }
                    binding?.tvRunningText?.pauseScroll()
                    binding?.tvSpeedPlus?.visibility = View.GONE
                    binding?.tvSpeedMin?.visibility = View.GONE
                }
            }

            // Each tap adds 25 to the scroll speed, e.g. 25 -> 50, and shows the minus button
            // again. No upper limit is set here.
            binding?.tvSpeedPlus?.setOnClickListener {

                try {
                    binding?.tvSpeedMin?.visibility = View.VISIBLE

                    binding?.tvRunningText?.setSpeed(binding?.tvRunningText?.speed!! + 25f)

                } catch (e:Exception) {
                    setToastError(activity, "${e.message}")
                }

            }

            binding?.tvSpeedMin?.setOnClickListener {
                try {
                    // Each tap subtracts 50, to no less than 25, where the button hides, e.g.
                    // 75 -> 25 or 50 -> 25.
                    binding?.tvRunningText?.setSpeed((binding?.tvRunningText?.speed!! - 50f).coerceAtLeast(25f))
                    // The check uses the exact value 25f, the floor set by coerceAtLeast above.
                    if (binding?.tvRunningText?.speed == 25f) {
                        binding?.tvSpeedMin?.visibility = View.GONE
                    }

                } catch (e:Exception) {
                    setToastError(activity, "${e.message}")
                }

            }

            // This button is visible only when clickButton found the language check true. It opens
            // the note sheet only when isInternetConnected reports a connection.
            binding?.ivNode?.setOnClickListener {
                if (activity != null && isInternetConnected(requireActivity())) {
                    // Có internet
                    try {
                        val bottomSheetNoteFirebase = BottomSheetNoteFirebase()
                        bottomSheetNoteFirebase.show(requireActivity().supportFragmentManager, "xxx")
                    } catch (e:Exception) {
                        setToastError(activity, "${e.message}")
                    }

                } else {
                    // Không có internet
                    try {
                        setToastTic(2, "${activity?.getString(sound.recorder.widget.R.string.no_internet_connection)}")
                    } catch (e:Exception) {
                        setLog("${e.message}")
                    }
                }
            }


            binding?.ivTutorial?.setOnClickListener {
                if (activity != null && isInternetConnected(requireActivity())) {
                    // Có internet
                    try {
                        val tutorialBottomSheet = TutorialFragmentFirebase()
                        tutorialBottomSheet.setOnTutorialClickListener(object : TutorialFragmentFirebase.OnTutorialClickListener {
                            // Stops a running tutorial, parses its steps, swaps the tutorial
                            // button for a blinking stop button, and then plays the steps.
                            override fun onPlay(tutorial: Tutorial) {
                                if (tutorialPlaying) {
                                    stopPlaying()
                                }

                                val gson = Gson()
                                // tutorial.not holds a JSON array. Each element becomes a
                                // TutorialNot with a delay, the key names to play and a press
                                // value.
                                val notesList = gson.fromJson(
                                    tutorial.not,
                                    Array<TutorialNot>::class.java
                                ).toList()

                                // Set before playSong starts, so a second onPlay during playback
                                // goes through stopPlaying first.
                                tutorialPlaying = true
                                binding?.ivTutorial?.visibility = View.GONE
                                binding?.ivStopTutorial?.visibility = View.VISIBLE
                                binding?.ivStopTutorial?.startLightBlink()
                                // The first callback runs when every step has played; the second
                                // runs if the job is cancelled. Both restore the tutorial button,
                                // hide the stop button and stop the blink.
                                playSong(notesList,  {
                                    tutorialPlaying = false
                                    // Callback khi phát xong
                                    binding?.ivTutorial?.visibility = View.VISIBLE
                                    binding?.ivStopTutorial?.visibility = View.GONE
                                    binding?.ivStopTutorial?.stopLightBlink()
                                }, {
                                    tutorialPlaying = false
                                    // Callback khi bị dừng
                                    binding?.ivTutorial?.visibility = View.VISIBLE
                                    binding?.ivStopTutorial?.visibility = View.GONE
                                    binding?.ivStopTutorial?.stopLightBlink()
                                } )
                            }
                        })
                        tutorialBottomSheet.show(requireActivity().supportFragmentManager, "xxx")
                    } catch (e:Exception) {
                        setToastError(activity, "${e.message}")
                    }

                } else {
                    // Không có internet
                    try {
                        setToastTic(2, "${activity?.getString(sound.recorder.widget.R.string.no_internet_connection)}")
                    } catch (e:Exception) {
                        setLog("${e.message}")
                    }
                }
            }
        }

        // Attached outside the context check. Cancelling playJob makes playSong run its onStop
        // callback, which restores the buttons.
        binding?.ivStopTutorial?.setOnClickListener {
            stopPlaying()
        }
    }

    /**
     * Flips alpha between 0.1 and 1 every 500 ms on the main thread: 0.1 at the start, 1 at 500
     * ms, 0.1 at 1000 ms. The loop stops only when blinkJob is cancelled, by stopLightBlink or the
     * next startLightBlink.
     */
    fun View.startLightBlink() {

        try {
            blinkJob?.cancel()
            blinkJob = CoroutineScope(Dispatchers.Main).launch {
                var toggle = true
                while (isActive) {
                    alpha = if (toggle) 0.1f else 1f
                    toggle = !toggle
                    delay(500L)
                }
            }
        } catch (e:Exception) {
            setToast("${e.message}")
        }

    }

    /**
     * Resets alpha to 1 so the view is not left dimmed at 0.1 when the loop stops mid-cycle.
     */
    fun View.stopLightBlink() {
        blinkJob?.cancel()
        alpha = 1f
    }
    /**
     * Cancelling makes the running coroutine throw CancellationException, so playSong's onStop
     * runs.
     */
    fun stopPlaying() {
        playJob?.cancel()
        playJob = null
    }
    /**
     * Cancels any earlier run, then for each step waits that step's delay and plays every key
     * listed in it with the step's press value. Delays add up from step to step, so delays 0, 500
     * and 250 start the steps at 0, 500 and 750. It runs in the view lifecycle scope, so
     * destroying the view cancels it too. A full run calls onFinish, and cancellation calls
     * onStop.
     */
    private fun playSong(
            notes: List<TutorialNot>,
            onFinish: () -> Unit,
            onStop: () -> Unit,
    ) {
        playJob?.cancel()
        playJob = viewLifecycleOwner.lifecycleScope.launch {
            try {
                for (note in notes) {
                    // Throws at once if the job was cancelled between steps, before the next delay
                    // starts.
                    ensureActive()

                    delay(note.delay)

                    for (noteName in note.notes) {
                        binding?.keyboard?.playKey(noteName, note.press)
                    }
                }
                onFinish()
            } catch (e: CancellationException) {
                onStop()
            }
        }
    }
    private fun setupKeyBoard() {
        try {
            binding?.keyboard?.setKeyListener(listener)
        } catch (e: Exception) {
            setLog("${e.message}.")
        }
    }

    /**
     * Reads both volumes on the IO dispatcher. A missing key or missing preferences gives 1f. It
     * runs in the fragment's lifecycle scope, not the view's.
     */
    private fun loadSharedPreferencesAudio() {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                volumeAudio = sharedPreferences?.getFloat("volumeAudio", 1f) ?: 1f
                volumeMusic = sharedPreferences?.getFloat("volumeMusic", 1f) ?: 1f

            } catch (e:Exception) {
                withContext(Dispatchers.Main) {
                    setLog("${e.message}")
                }
            }
        }
    }

    private fun button() {
        try {

            clickButton()

        } catch (e: Exception) {
            setLog("${e.message}")
        }
    }

    /**
     * Puts this fragment into the static note and music holders and onto the marquee's
     * scroll-complete callback. onDestroy sets the holders back to null.
     */
    private fun initListener() {
        MyNoteListener.setMyListener(this)

        MyMusicListener.setMyListener(this)
        binding?.tvRunningText?.setOnScrollCompleteListener(this)
    }

    /**
     * The ivNode button is shown only when the context's isLanguageIdEn check is true, and hidden
     * otherwise.
     */
    private fun clickButton() {
        if (requireContext().isLanguageIdEn()) {
            binding?.ivNode?.visibility = View.VISIBLE
        } else {
            binding?.ivNode?.visibility = View.GONE
        }
    }

    /**
     * Clears the static listeners, resets the view model's note text to empty and its saved scroll
     * offset to 0, so the next instance starts with the placeholder text at the start of the
     * scroll.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            binding = null
            MyMusicListener.setMyListener(null)
            MyNoteListener.setMyListener(null)
            MyCompleteMarqueeListener.setMyListener(null)
            binding?.tvRunningText?.setOnScrollCompleteListener(null)
            viewModel.setNote("")
            viewModel.setMarqueeLastScrollX(0)
            viewLifecycleOwner.lifecycleScope.coroutineContext.cancelChildren()
        } catch (e: Exception) {
            setLog("${e.message}")
        }
    }

    /**
     * Removes the keep-screen-on flag added in onViewCreated, and cancels coroutines in the view
     * scope, which ends a tutorial through its onStop callback.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        try {
            viewLifecycleOwner.lifecycleScope.coroutineContext.cancelChildren()
            binding = null
            viewModel.setInitialized(false)
        } catch (e: Exception) {
            setLog(e.message)
        }
    }

    /**
     * Registers the preference listener again after onPause removed it. The layout listener
     * removes itself on its first call, so scrolling resumes once, at the saved offset, after the
     * view has been laid out.
     */
    override fun onResume() {
        super.onResume()

        try {
            sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
            binding?.tvRunningText?.viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Sau khi layout đã được vẽ lần đầu tiên
                    binding?.tvRunningText?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                    // Giờ mới gọi startScroll với đúng tốc độ
                    binding?.tvRunningText?.startScrollAfterUpdate(viewModel.getMarqueeLastScrollX())
                }
            })
        } catch (e: Exception) {
            setLog(e.message)
        }
    }

    override fun onPause() {
        super.onPause()

        try {
            sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)

            // Saves the scroller's current x, or 0 when there is no scroller, for onResume to
            // restore.
            viewModel.setMarqueeLastScrollX(binding?.tvRunningText?.textScroller?.currX ?: 0)
            binding?.tvRunningText?.pauseScroll()

        } catch (e: Exception) {
            setLog(e.message)
        }
    }

    /**
     * Returns the store from getSharedUpdate, which is not the one from getShared that the change
     * listener is registered on.
     */
    private fun getSharedPreferenceUpdate(): SharedPreferences {
        val session = DataSession(requireActivity())
        return session.getSharedUpdate()
    }

    /**
     * Only the backgroundColor key is handled. The color is read from getSharedPreferenceUpdate,
     * not from the preferences passed in, and defaults to white.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {

        try {
            if (key == "backgroundColor") {
                val color = getSharedPreferenceUpdate().getInt("backgroundColor", Color.WHITE)
                binding?.layoutBackground?.setBackgroundColor(color)
                setBottomStatusColor1(convertColorCodeToHex(color))
            }
        } catch (e: Exception) {
            setLog(e.message)
        }
    }


    /**
     * The text from getNoteValue is applied inside a coroutine in the view lifecycle scope.
     * Setting isSelected before startScroll keeps the text selected while it scrolls.
     */
    override fun onCallback(result: Note) {
        try {
            viewLifecycleOwner.lifecycleScope.launch {
                binding?.tvRunningText?.text = getNoteValue(result)
                binding?.tvRunningText?.isSelected = true
                binding?.tvRunningText?.startScroll()
                binding?.tvSpeedPlus?.visibility = View.VISIBLE
                binding?.tvSpeedMin?.visibility = View.VISIBLE
            }
        } catch (e:Exception) {
            setLog(e.message)
        }
    }

    override fun onVolumeAudio(volume: Float?) {
        try {
            // A null volume throws here. It is caught and logged below, so the previous volume
            // stays in use.
            volumeAudio = volume!!
            soundViewModel.setVolume(volumeAudio)

        } catch (e: Exception) {
            setLog(e.message)
        }
    }

    private fun startAnimation() {
        try {
            binding?.ivStop?.startAnimation(getMPanAnim())
        } catch (e: Exception) {
            setLog(e.message)
        }
    }

    private fun stopAnimation() {
        try {
            binding?.ivStop?.clearAnimation()
            binding?.ivStop?.visibility = View.GONE
        } catch (e: Exception) {
            setLog("${e.message}")
        }
    }

    /**
     * Runs on the UI thread. It restores the placeholder text and hides both speed buttons once
     * the text has scrolled to its end.
     */
    override fun onCompleteTextMarquee() {
        try {
            requireActivity().runOnUiThread {
                binding?.tvRunningText?.text = requireContext().getString(sound.recorder.widget.R.string.text_choose_not)
                binding?.tvSpeedPlus?.visibility = View.GONE
                binding?.tvSpeedMin?.visibility = View.GONE
            }
        } catch (e:Exception) {
            setLog(e.message)
        }

    }

    /**
     * Shows the progress dialog at once and updates it from loadingProgress. It is dismissed only
     * when isAllSoundsLoaded is true and the fragment is still added.
     */
    private fun observeViewModel() {
        try {
            ProgressDialogUtil.show(requireContext())

            // Quan sát progress
            soundViewModel.loadingProgress.observe(viewLifecycleOwner) { progress ->
                ProgressDialogUtil.update(progress)
            }

            // Quan sát trạng thái hoàn tất
            soundViewModel.isAllSoundsLoaded.observe(viewLifecycleOwner) { isLoaded ->
                if (isLoaded && isAdded) {
                    ProgressDialogUtil.dismiss()
                }
            }

        } catch (e: Exception) {
            println(e.message)
        }
    }


}
