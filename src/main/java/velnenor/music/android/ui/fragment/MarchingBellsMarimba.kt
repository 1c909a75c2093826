/*
 * Hosts a marimba keyboard screen with a scrolling note text, a play indicator, and a switch
 * between number and plain key labels. onCreateView inflates the binding, and onViewCreated wires
 * back navigation, the loading dialog, the observers and, once per view, listener registration,
 * preference loading and keyboard setup. Two activity-scoped view models hold state that outlives
 * the view: MusicViewModel keeps the play state, the chosen note text, the init flag and the saved
 * marquee scroll position, and SoundViewModel keeps the label flag, volume and sound loading
 * progress. onPause saves the marquee position and onResume restores it after layout, while
 * onDestroyView and onDestroy clear the binding, the listeners and the shared note state.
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
import velnenor.music.android.databinding.ActivityMarimbaBinding
import velnenor.music.android.setup.marimba.KeyMarimba
import velnenor.music.android.setup.marimba.PianoKeyBoardMarimba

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
 * Implements the preference, note, music and marquee-complete callbacks itself, so this instance
 * is what initListener and onViewCreated register.
 */
class MarchingBellsMarimba : BaseFragment(),
    SharedPreferences.OnSharedPreferenceChangeListener, NoteListener, MusicListener,
    CompleteMarqueeListener {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every access uses ?. and a call after
     * the view is gone does nothing.
     */
    private var binding: ActivityMarimbaBinding? = null
    private val viewModel: MusicViewModel by activityViewModels()
    private val soundViewModel: SoundViewModel by activityViewModels()
    /**
     * Both volumes stay at 1f until loadSharedPreferencesAudio finishes on its background
     * coroutine.
     */
    private var volumeMusic = 1f
    private var volumeAudio = 1f

    /**
     * Inflates without attaching to the container, because the fragment adds the returned root
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RelativeLayout? {
        binding = ActivityMarimbaBinding
            .inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns before any wiring if the fragment is not attached, so none of the observers or
        // click handlers below are set.
        if (context == null || activity == null) return
        // Keeps the screen awake while this view exists; onDestroyView clears the same flag.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Xử lí button trở về màn hình trước
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                try {
                    // Disabling the callback first lets a repeated back press go to the default
                    // handling instead of running the ad calls again. The callback is tied to
                    // viewLifecycleOwner, so it is removed with the view.
                    isEnabled = false
                    MyAdsListener.setBannerHome(false)
                    MyAdsListener.setOnShowInterstitial()
                    findNavController().navigateUp()
                } catch (e: Exception) {
                    setToast(e.message.toString())
                }
            }
        })
        // Runs before the one-time setup so the progress dialog shows on every view creation, not
        // only the first.
        observeViewModel()

        // viewModel is scoped to the activity, so this flag outlives the view. Listener
        // registration, key setup and preference loading run once per view: onDestroyView clears
        // the flag.
        if (!viewModel.isInitialized) {
            viewModel.initializeIfNeeded() // Đảm bảo chỉ init khi cần

            try {
                // Khởi tạo biến sharedPreferences
                sharedPreferences = activity?.let { DataSession(it).shared }
                sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
                setBottomStatusColor(R.color.gradientLightYellow)
                // Returns at once; the volumes are filled in later on an IO coroutine.
                loadSharedPreferencesAudio()
            } catch (e: Exception) {
                setLog(e.message.toString())
            }

            initListener()
            try {
                // A failure here is only logged, so keyboard setup and stream selection below
                // still run.
                initAnim(binding?.ivStop)
            } catch (e: Exception) {
                setLog(e.message.toString())
            }
            setupKeyBoard()
            // Makes the hardware volume keys adjust the music stream while this activity is in
            // front.
            activity?.volumeControlStream = AudioManager.STREAM_MUSIC
            button()
        }
        // A tap applies the label mode at once and stores it in soundViewModel, whose observer
        // then sets the switch to the value it already has, which does not fire this listener
        // again.
        binding?.switchMode?.setOnCheckedChangeListener { _, isChecked ->
            binding?.keyboard?.setKeyLabelMode(isChecked)
            soundViewModel.useNumberMarimba.value = isChecked
        }
        soundViewModel.useNumberMarimba.observe(viewLifecycleOwner) { isChecked ->
            if(!isChecked) {
                // This runnable is posted to the main looper rather than to the view, so it can
                // run after the view is destroyed. The null-safe binding call then does nothing.
                // It applies the switch's state by then, which a later tap may have turned on.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding?.keyboard?.setKeyLabelMode(binding?.switchMode?.isChecked == true)
                }, 1000)
            }
            // When the stored flag differs from the switch, this change fires the listener above,
            // which applies the label mode and writes the same value back.
            binding?.switchMode?.isChecked = isChecked
        }
        ////////////////////////////////////
        // xử lí trạng thái phát nhạc
        viewModel.isPlaying.observe(viewLifecycleOwner) { isPlaying ->
            if (isPlaying) {
                binding?.ivStop?.visibility = View.VISIBLE
                startAnimation()
            } else {
                stopAnimation()
            }
        }

        binding?.ivStop?.setOnClickListener {
            try {
                viewModel.stopMusic()
            } catch (e: Exception) {
                setToastError(
                    activity,
                    e.message.toString()
                )
            }
        }
        ///// đổi nốt
        viewModel.setNote.observe(viewLifecycleOwner) { note ->
            if (note.toString().isNotEmpty()) {
                binding?.tvSpeedPlus?.visibility = View.VISIBLE
                binding?.tvSpeedMin?.visibility = View.VISIBLE
                binding?.tvRunningText?.text = note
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

        //////////////////////////////
        binding?.tvSpeedPlus?.setOnClickListener {
            try {
                binding?.tvSpeedMin?.visibility = View.VISIBLE
                // Each tap adds 25 with no upper limit and shows the minus button again if it was
                // hidden at 25. A null binding makes the !! throw, and the toast shows the error.
                binding?.tvRunningText?.speed = binding?.tvRunningText?.speed!! + 25
            } catch (e: Exception) {
                setToastError(activity, e.message.toString())
            }
        }
        binding?.tvSpeedMin?.setOnClickListener {
            try {
                // Each tap lowers speed by 50, to no less than 25f, where the button hides. For
                // example, 75 or 50 becomes 25 and hides it. If binding is null, the !! throws, and
                // the error is shown as a toast.
                binding?.tvRunningText?.speed = (binding?.tvRunningText?.speed!! - 50).coerceAtLeast(25f)
                if (binding?.tvRunningText?.speed == 25f) binding?.tvSpeedMin?.visibility = View.GONE
            } catch (e: Exception) {
                setToastError(activity, e.message.toString())
            }
        }

        binding?.ivNode?.setOnClickListener {
            // The note sheet opens only when isInternetConnected is true; otherwise a toast
            // reports no connection.
            if (activity?.let { isInternetConnected(it) } == true) {
                try {
                    BottomSheetNoteFirebase()
                        .show(
                            requireActivity().supportFragmentManager,
                            "xxx"
                        )

                } catch (e: Exception) {
                    setToastError(activity, e.message.toString())
                }
            } else {
                try {
                    setToastTic(
                        2,
                        activity?.getString(WidgetR.string.no_internet_connection).toString()
                    )
                } catch (e: Exception) {
                    setLog(e.message.toString())
                }
            }
        }

    }

    //////keyboard//////////
    private fun setupKeyBoard() {
        try {
            // Hands the keyboard the listener field declared at the end of the class.
            binding?.keyboard?.setKeyListener(listener)
        } catch (e: Exception) {
            setLog("${e.message}.")
        }
    }

    private fun loadSharedPreferencesAudio() {
        // Uses the fragment's lifecycleScope, not the view's, so the read is not cancelled by
        // onDestroyView; the fields are written from the IO thread.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Both a missing key and null preferences give the default 1f.
                volumeAudio = sharedPreferences?.getFloat("volumeAudio", 1f) ?: 1f

                volumeMusic = sharedPreferences?.getFloat("volumeMusic", 1f) ?: 1f

            } catch (e: Exception) {
                // Logging is moved back to the main thread.
                withContext(Dispatchers.Main) {
                    setLog(e.message.toString())
                }
            }
        }
    }

    /**
     * Wraps clickButton so an exception from requireContext is only logged.
     */
    private fun button() {
        try {
            clickButton()
        } catch (e: Exception) {
            setLog(e.message.toString())
        }
    }

    private fun initListener() {
        // These registrations are undone in onDestroy by passing null to the same holders.
        MyNoteListener.setMyListener(this)
        MyMusicListener.setMyListener(this)
        binding?.tvRunningText?.setOnScrollCompleteListener(this)
    }

    private fun clickButton() {
        // The note sheet button is shown only when isLanguageIdEn is true and hidden otherwise.
        if (requireContext().isLanguageIdEn()) {
            binding?.ivNode?.visibility = View.VISIBLE
        } else binding?.ivNode?.visibility = View.GONE
    }

    /**
     * Clears the note text and the saved marquee position in the activity-scoped view model, so
     * the next instance starts from the prompt at scroll 0. Any exception, including one from
     * viewLifecycleOwner when no view exists, is logged.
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
     * Clearing isInitialized makes the next onViewCreated repeat the setup, and cancelChildren
     * stops coroutines on the view scope, such as the one launched in onCallback.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        try {
            viewLifecycleOwner.lifecycleScope.coroutineContext.cancelChildren()
            binding = null
            viewModel.isInitialized = false
        } catch (e: Exception) {
            setLog(e.message)
        }

    }


    /**
     * Registration here pairs with the unregistration in onPause, so preference changes are
     * handled only while resumed.
     */
    override fun onResume() {
        super.onResume()
        try {
            sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
            // Chờ cho đến khi TextView được layout hoàn tất
            binding?.tvRunningText?.viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                // The listener removes itself on its first call, so the saved scroll position is
                // restored once per resume, after the text has its size.
                override fun onGlobalLayout() {
                    // Loại bỏ listener để tránh gọi lại nhiều lần
                    binding?.tvRunningText?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    // Sau khi layout xong, khôi phục vị trí và bắt đầu scroll
                    binding?.tvRunningText?.startScrollAfterUpdate(viewModel.marqueeLastScrollX)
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
            // Falls back to 0 when the binding or its scroller is null, so a later resume restarts
            // from the beginning.
            viewModel.marqueeLastScrollX =
                binding?.tvRunningText?.textScroller?.currX ?: 0 // Lưu lại vị trí
            binding?.tvRunningText?.pauseScroll()
        } catch (e: Exception) {
            setLog(e.message)
        }

    }

    //////////////// update background///
    private fun getSharedPreferenceUpdate() =
        DataSession(requireActivity()).sharedUpdate

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences?, key: String?
    ) {
        try {
            // Only the backgroundColor key is handled; other keys are ignored.
            if (key == "backgroundColor") {
                // When the key is absent the default is white.
                // The value is read from sharedUpdate, not from the preferences passed in.
                val backgroundColor = getSharedPreferenceUpdate().getInt("backgroundColor", Color.WHITE)
                binding?.layoutBackground?.setBackgroundColor(backgroundColor)
                // The int color is converted to a hex code for the bottom status bar color.
                setBottomStatusColor1(convertColorCodeToHex(backgroundColor))
            }
        } catch (e: Exception) {
            setLog(e.message)
        }
    }

    //////////////// sự kiện node/////////
    override fun onCallback(result: Note?) {
        try {
            // Launching on the view scope runs the update on the main thread and cancels it with
            // the view. If no view exists, viewLifecycleOwner throws, and the error is logged.
            viewLifecycleOwner.lifecycleScope.launch {
                binding?.tvRunningText?.apply {
                    text = getNoteValue(result)
                    isSelected = true
                    startScroll()
                }
                binding?.tvSpeedPlus?.visibility = View.VISIBLE
                binding?.tvSpeedMin?.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            setLog(e.message)
        }
    }

    ////////////////// set âm lượng//////////
    override fun onVolumeAudio(volume: Float?) {
        try {
            // A null volume makes the !! throw, so the error is logged and the stored and applied
            // volume stay unchanged.
            volumeAudio = volume!!
            soundViewModel.setVolume(volumeAudio)
            // Đặt âm lượng cho các sound
        } catch (e: Exception) {
            setLog(e.message)
        }
    }

    ////////////// animation//////////
    private fun startAnimation() {
        try {
            // Plays mPanAnim on the stop icon while music is playing.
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

    override fun onCompleteTextMarquee() {
        try {
            // runOnUiThread lets this callback come from any thread; requireActivity throws when
            // detached, and that is logged.
            requireActivity().runOnUiThread {
                binding?.tvRunningText?.text = requireContext().getString(WidgetR.string.text_choose_not)

                binding?.tvSpeedPlus?.visibility = View.GONE
                binding?.tvSpeedMin?.visibility = View.GONE
            }
        } catch (e: Exception) {
            setLog(e.message)
        }
    }

    private fun observeViewModel() {
        try {
            // The dialog stays open until isAllSoundsLoaded reports true while the fragment is
            // attached; each progress value is passed to update.
            ProgressDialogUtil.show(requireContext())
            soundViewModel.loadingProgress.observe(viewLifecycleOwner) { progress ->
                ProgressDialogUtil.update(progress)
            }

            soundViewModel.isAllSoundsLoaded.observe(viewLifecycleOwner) { allLoaded ->
                if (allLoaded && isAdded)
                    ProgressDialogUtil.dismiss()
            }
        } catch (e: Exception) {
            // Errors here are printed to standard output rather than passed to setLog.
            println(e.message)
        }
    }

    /**
     * Passed to the keyboard in setupKeyBoard; its three callbacks have empty bodies in this
     * class.
     */
    private var listener: PianoKeyBoardMarimba.KeyListener = object : PianoKeyBoardMarimba.KeyListener {
        override fun currentFirstKeyPosition(position: Int) {

        }

        override fun onKeyPressed(key: KeyMarimba) {

        }

        override fun onKeyUp(key: KeyMarimba) {

        }
    }
}
