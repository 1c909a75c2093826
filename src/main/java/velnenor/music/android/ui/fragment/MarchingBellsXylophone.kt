/*
 * Runs the xylophone screen: a keyboard, a scrolling note line with speed buttons, a stop button
 * for playing music and a note picker, all kept in step with two activity-scoped view models.
 * SoundViewModel feeds the sound-loading progress dialog, the number-label switch and the audio
 * volume. MusicViewModel feeds the playing state, the current note text and the marquee's saved
 * scroll position. onViewCreated wires observers and click handlers on every view and runs the
 * setup guarded by MusicViewModel.isInitialized. onPause and onResume save and restore the marquee
 * position, and the static note, music and marquee listeners call back into this fragment.
 */
package velnenor.music.android.ui.fragment

import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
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
import velnenor.music.android.databinding.ActivityXylophoneBinding
import velnenor.music.android.setup.xylophone.KeyXylophone
import velnenor.music.android.setup.xylophone.PianoKeyBoardXylophone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import sound.recorder.widget.R as WidgetR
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
 * Implements the note, music and marquee callback interfaces so the widget library's listener
 * holders can call into this screen; the preference listener handles background-color changes.
 */
class MarchingBellsXylophone : BaseFragment(), OnSharedPreferenceChangeListener, NoteListener, MusicListener,
    CompleteMarqueeListener {

    /**
     * Set in onCreateView and nulled in onDestroyView and onDestroy; every binding access uses a
     * safe call, so callbacks that arrive after the view is gone do nothing.
     */
    private var binding: ActivityXylophoneBinding? = null
    /**
     * Ignores all three key events; setupKeyBoard hands it to the keyboard, so key presses cause
     * no work in this fragment.
     */
    private var listener: PianoKeyBoardXylophone.KeyListener = object : PianoKeyBoardXylophone.KeyListener {
        override fun onKeyPressed(key: KeyXylophone) = Unit
        override fun onKeyUp(key: KeyXylophone) = Unit
        override fun currentFirstKeyPosition(position: Int) = Unit
    }
    /**
     * Both view models are scoped to the activity, so their state (playing flag, note text, scroll
     * position, isInitialized) outlives this fragment's view and instance.
     */
    private val viewModel: MusicViewModel by activityViewModels()
    private val soundViewModel: SoundViewModel by activityViewModels()
    /**
     * Both start at 1f, the same default used when the preference keys are missing.
     */
    private var volumeMusic = 1f
    private var volumeAudio = 1f

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RelativeLayout? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = ActivityXylophoneBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a context or activity nothing is wired, so the view has no handlers or
        // observers.
        if (context == null || activity == null) return
        // Keeps the screen on while this view exists; onDestroyView clears the flag.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The callback is bound to viewLifecycleOwner, so it is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    try {
                        // Disabling the callback first sends later back presses to the
                        // dispatcher's other handlers instead of repeating the ad calls.
                        isEnabled = false
                        MyAdsListener.setBannerHome(false)
                        MyAdsListener.setOnShowInterstitial()
                        findNavController().navigateUp()
                    } catch (e: Exception) {
                        setToast(e.message.toString())
                    }
                }
            })
        // Runs on every view creation, outside the setup guard, so the progress dialog is shown
        // each time the view is built.
        observeViewModel()
        // Setup runs once per view: onDestroyView clears isInitialized in the activity-scoped
        // MusicViewModel, so a recreated view runs this block again, as well as the observers and
        // click handlers below.
        if (!viewModel.isInitialized) {
            viewModel.initializeIfNeeded()
            try {
                // Preferences are obtained only during this setup. onResume re-registers the
                // listener only if they were set.
                sharedPreferences = activity?.let { DataSession(it).shared }
                sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
                setBottomStatusColor(R.color.gradientLightYellow)
                loadSharedPreferencesAudio()
            } catch (e: Exception) {
                setLog(e.message.toString())
            }
            initListener()
            try {
                initAnim(binding?.ivStop)
            } catch (e: Exception) {
                setLog(e.message.toString())
            }
            setupKeyBoard()
            // Hardware volume keys then adjust the music stream while this activity is in front.
            activity?.volumeControlStream = AudioManager.STREAM_MUSIC
            button()
        }
        binding?.switchMode?.setOnCheckedChangeListener { _, isChecked ->
            binding?.keyboard?.setKeyLabelMode(isChecked)
            soundViewModel.useNumberXylophone.value = isChecked
        }
        // The observer writes back to the switch, but a CompoundButton calls its change listener
        // only when its state changes. If the user turns the switch on, the listener stores true,
        // this observer sets the switch to true again, and the chain stops there.
        soundViewModel.useNumberXylophone.observe(viewLifecycleOwner) { isNumber ->
            if (!isNumber) {
                // Only switching to false is delayed by 1000 ms, and it applies the switch's state
                // by then. True is applied at once by the switch listener. The safe call makes the
                // delayed action a no-op if the view is gone by then.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding?.keyboard?.setKeyLabelMode(binding?.switchMode?.isChecked == true)
                }, 1000)
            }
            binding?.switchMode?.isChecked = isNumber
        }
        // While playing, the stop icon is visible and runs mPanAnim; otherwise its animation is
        // cleared and it is hidden.
        viewModel.isPlaying().observe(viewLifecycleOwner) { isPlaying: Boolean ->
            if (isPlaying) {
                binding?.ivStop?.visibility = View.VISIBLE
                startAnimation()
            } else stopAnimation()
        }
        // Errors from stopMusic are shown as a toast instead of propagating.
        binding?.ivStop?.setOnClickListener {
            try {
                viewModel.stopMusic()
            } catch (e: Exception) {
                setToastError(activity, e.message.toString())
            }
        }
        // A non-empty note shows the speed buttons and starts scrolling. An empty one shows the
        // placeholder text, pauses the scroll and hides the buttons.
        viewModel.setNote.observe(viewLifecycleOwner) {
            if (it.toString().isNotEmpty()) {
                binding?.tvSpeedPlus?.visibility = View.VISIBLE
                binding?.tvSpeedMin?.visibility = View.VISIBLE
                binding?.tvRunningText?.text = it
                binding?.tvRunningText?.startScroll()
            } else {
                try {
                    binding?.tvRunningText?.text = activity?.getString(WidgetR.string.text_choose_not)
                } catch (e: Exception) {
                    setLog(e.message.toString())
                }
                binding?.tvRunningText?.pauseScroll()
                binding?.tvSpeedPlus?.visibility = View.GONE
                binding?.tvSpeedMin?.visibility = View.GONE
            }
        }
        binding?.tvSpeedPlus?.setOnClickListener {
            try {
                binding?.tvSpeedMin?.visibility = View.VISIBLE
                // Plus adds 25 and minus removes 50, to no less than 25. For example, 100 goes to
                // 125 with plus, then 75 and 25 with minus. At 25 the minus button is hidden.
                binding?.tvRunningText?.speed = binding?.tvRunningText?.speed!! + 25f
            } catch (e: Exception) {
                setToastError(activity, e.message.toString())
            }
        }
        binding?.tvSpeedMin?.setOnClickListener {
            try {
                binding?.tvRunningText?.speed = (binding?.tvRunningText?.speed!! - 50f).coerceAtLeast(25f)
                // Speed stops at 25f, the lowest step, where the button is hidden.
                if (binding?.tvRunningText?.speed == 25f) {
                    binding?.tvSpeedMin?.visibility = View.GONE
                }
            } catch (e: Exception) {
                setToastError(activity, e.message.toString())
            }
        }
        // The note picker opens only with a connection; without one a toast is shown. The icon
        // itself is visible only when clickButton finds the app language is English.
        binding?.ivNode?.setOnClickListener {
            if (activity?.let { isInternetConnected(it) } == true) {
                try {
                    val bottomSheetFragment = BottomSheetNoteFirebase()
                    bottomSheetFragment.show(requireActivity().supportFragmentManager, "xxx")
                } catch (e: Exception) {
                    setToastError(activity, e.message.toString())
                }
            } else {
                try {
                    setToastTic(2, activity?.getString(WidgetR.string.no_internet_connection).toString())
                } catch (e: Exception) {
                    setLog(e.message.toString())
                }
            }
        }
    }

    /**
     * Any error while attaching the key listener is logged and the keyboard keeps going without
     * it.
     */
    private fun setupKeyBoard() {
        try {
            binding?.keyboard?.setKeyListener(listener)
        } catch (e: Exception) {
            setLog("${e.message}.")
        }
    }

    /**
     * Reads both volumes on the IO dispatcher in the fragment's lifecycleScope, not the view's.
     * Each falls back to 1f when the preferences are null or the key is absent. Only the error
     * logging switches back to Main.
     */
    private fun loadSharedPreferencesAudio() {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                volumeAudio = sharedPreferences?.getFloat("volumeAudio", 1f) ?: 1f
                volumeMusic = sharedPreferences?.getFloat("volumeMusic", 1f) ?: 1f
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    setLog(e.message.toString())
                }
            }
        }
    }

    /**
     * Wraps clickButton so a failure, such as requireContext throwing, is logged rather than
     * ending onViewCreated's setup.
     */
    private fun button() {
        try {
            clickButton()
        } catch (e: java.lang.Exception) {
            setLog(e.message.toString())
        }
    }

    /**
     * Registers this fragment with the static note and music holders and as the marquee's
     * scroll-complete listener; onDestroy clears the static holders again.
     */
    private fun initListener() {
        MyNoteListener.setMyListener(this)
        MyMusicListener.setMyListener(this)
        binding?.tvRunningText?.setOnScrollCompleteListener(this)
    }

    /**
     * English shows the note icon; every other language hides it, which also makes its click
     * handler unreachable.
     */
    private fun clickButton() {
        if (requireContext().isLanguageIdEn()) {
            binding?.ivNode?.visibility = View.VISIBLE
        } else binding?.ivNode?.visibility = View.GONE
    }

    /**
     * Clears the static holders so they stop calling into this fragment. It also hands setNote an
     * empty string and zeroes marqueeLastScrollX in the activity-scoped MusicViewModel, so the
     * next instance starts with the placeholder text from offset 0.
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
            viewModel.marqueeLastScrollX = 0
            viewLifecycleOwner.lifecycleScope.coroutineContext.cancelChildren()
        } catch (e: Exception) {
            setLog(e.message.toString())
        }
    }

    /**
     * Undoes onViewCreated's per-view work: the keep-screen-on flag, coroutines started in the
     * view's scope such as onCallback's, and the binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        try {
            viewLifecycleOwner.lifecycleScope.coroutineContext.cancelChildren()
            binding = null
            // Reset so the next view runs the setup in onViewCreated again.
            viewModel.isInitialized = false
        } catch (e: Exception) {
            setLog(e.message)
        }
    }


    /**
     * The global-layout listener removes itself on its first call. The marquee therefore restarts
     * once per resume, from marqueeLastScrollX, after the text view has been laid out.
     */
    override fun onResume() {
        super.onResume()
        try {
            sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
            binding?.tvRunningText?.viewTreeObserver?.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        binding?.tvRunningText?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                        binding?.tvRunningText?.startScrollAfterUpdate(viewModel.marqueeLastScrollX)
                    }
                }
            )
        } catch (e: Exception) {
            setLog(e.message)
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
            // The offset is read before pauseScroll, and it is 0 when there is no view or
            // scroller. For example, a marquee paused at offset 340 is restarted at 340 by
            // onResume.
            val lastScrollX: Int = binding?.tvRunningText?.textScroller?.currX ?: 0
            viewModel.marqueeLastScrollX = lastScrollX
            binding?.tvRunningText?.pauseScroll()
        } catch (e: Exception) {
            setLog(e.message)
        }
    }

    /**
     * Builds a new DataSession on each read. requireActivity throws when the fragment is detached,
     * and onSharedPreferenceChanged's catch logs that.
     */
    private val sharedPreferencesUpdate: SharedPreferences
        get() {
            return DataSession(requireActivity()).sharedUpdate
        }

    /**
     * Only "backgroundColor" is acted on, and other keys, including null, are ignored. The color
     * is read from sharedPreferencesUpdate, not from the preferences passed in, and defaults to
     * white. It is applied to the layout background and, as hex, to the bottom status color.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        try {
            when (key) {
                "backgroundColor" -> {
                    val color = sharedPreferencesUpdate.getInt("backgroundColor", Color.WHITE)
                    binding?.layoutBackground?.setBackgroundColor(color)
                    setBottomStatusColor1(convertColorCodeToHex(color))
                }
            }
        } catch (e: Exception) {
            setLog(e.message)
        }
    }

    /**
     * Runs in viewLifecycleOwner's scope, so the update happens on the main thread and is
     * cancelled with the view. Calling viewLifecycleOwner when there is no view throws, and the
     * catch logs that.
     */
    override fun onCallback(result: Note?) {
        try {
            viewLifecycleOwner.lifecycleScope.launch {
                binding?.tvRunningText?.text = (getNoteValue(result))
                binding?.tvRunningText?.isSelected = true
                binding?.tvRunningText?.startScroll()

                binding?.tvSpeedPlus?.visibility = View.VISIBLE
                binding?.tvSpeedMin?.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            setLog(e.message)
        }
    }

    /**
     * A null volume throws at the !! and is only logged, leaving volumeAudio and the
     * SoundViewModel volume unchanged.
     */
    override fun onVolumeAudio(volume: Float?) {
        try {
            volumeAudio = volume!!
            soundViewModel.setVolume(volumeAudio)
        } catch (e: Exception) {
            setLog(e.message)
        }
    }

    /**
     * Starts mPanAnim on the stop icon; any error is logged and the icon stays still.
     */
    private fun startAnimation() {
        try {
            binding?.ivStop?.startAnimation(mPanAnim)
        } catch (e: Exception) {
            setLog(e.message)
        }
    }

    private fun stopAnimation() {
        try {
            binding?.ivStop?.clearAnimation()
            binding?.ivStop?.visibility = View.GONE
        } catch (e: Exception) {
            setLog(e.message.toString())
        }
    }

    /**
     * runOnUiThread lets the marquee report completion from any thread. The view returns to the
     * placeholder text with hidden speed buttons, the same state as an empty note.
     */
    override fun onCompleteTextMarquee() {
        try {
            requireActivity().runOnUiThread {
                binding?.tvRunningText?.text = requireContext().getString(WidgetR.string.text_choose_not)
                binding?.tvSpeedPlus?.visibility = View.GONE
                binding?.tvSpeedMin?.visibility = View.GONE
            }
        } catch (e: Exception) {
            setLog(e.message)
        }
    }

    /**
     * Observe ViewModel LiveData
     */
    private fun observeViewModel() {
        // The dialog is shown before the observers attach. It is dismissed only when
        // isAllSoundsLoaded reports true while the fragment is still added, and errors here are
        // printed, not logged.
        try {
            // Observe loading progress
            ProgressDialogUtil.show(requireContext())
            soundViewModel.loadingProgress.observe(viewLifecycleOwner) { progress ->
                ProgressDialogUtil.update(progress)
            }

            // Observe completion status
            soundViewModel.isAllSoundsLoaded.observe(viewLifecycleOwner) { isComplete ->
                if (isComplete && isAdded) {
                    ProgressDialogUtil.dismiss()
                }
            }
        } catch (e: Exception) {
            println(e.message)
        }

    }
}
