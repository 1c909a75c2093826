/*
 * Shows a glockenspiel keyboard with a scrolling note line, driven by two activity-scoped view
 * models: MusicViewModel holds playback state, the note text, the marquee scroll position and an
 * init flag, and SoundViewModel holds the label mode, the volume and the sound-loading progress.
 * onViewCreated binds observers and click handlers on every new view, while a block guarded by the
 * init flag registers listeners, loads saved volumes and prepares the keyboard once per view. The
 * marquee position is saved in onPause and restored after the next layout in onResume. Static
 * holders (MyNoteListener, MyMusicListener) call back into this fragment with chosen notes and
 * volume changes until onDestroy clears them.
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
import velnenor.music.android.databinding.ActivityGlockenspielBinding
import velnenor.music.android.setup.glockenspiel.KeyGlockenspiel
import velnenor.music.android.setup.glockenspiel.PianoKeyBoardGlockenspiel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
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

class MarchingBellsGlockenspiel : BaseFragment(), SharedPreferences.OnSharedPreferenceChangeListener, NoteListener,
    MusicListener, CompleteMarqueeListener {

    /**
     * Set in onCreateView and nulled in onDestroyView and onDestroy, so every access goes through
     * safe calls and does nothing once the view is gone.
     */
    private var binding: ActivityGlockenspielBinding? = null
    /**
     * All three callbacks are empty, so key presses on the keyboard trigger nothing in this
     * fragment once setupKeyBoard installs this listener.
     */
    private var listener: PianoKeyBoardGlockenspiel.KeyListener =  object : PianoKeyBoardGlockenspiel.KeyListener {
        override fun onKeyPressed(key: KeyGlockenspiel) {

        }

        override fun onKeyUp(key: KeyGlockenspiel) {

        }

        override fun currentFirstKeyPosition(position: Int) {

        }
    }

    /**
     * Both view models are scoped to the activity, so their values outlive this fragment's view;
     * the init flag and the saved marquee position depend on that.
     */
    private val viewModel: MusicViewModel by activityViewModels()
    private val soundViewModel: SoundViewModel by activityViewModels()

    /**
     * Both start at 1f and are overwritten from preferences on an IO coroutine; volumeMusic is
     * only ever written in this class.
     */
    private var volumeMusic: Float = 1f
    private var volumeAudio: Float = 1f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): RelativeLayout? {
        this.binding = ActivityGlockenspielBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no context or activity the method returns before any observer, listener or handler
        // is bound.
        if (context == null || activity == null) {
            return
        }

        if (activity != null) {
            // Keeps the screen awake while this view exists; onDestroyView clears the flag.
            this@MarchingBellsGlockenspiel.activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        // Passing the view's owner ties the callback to this view, so a recreated view does not
        // add a second one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                try {
                    // Disabling first means a repeated back press during navigation is not handled
                    // here again; a new view registers a fresh, enabled callback.
                    isEnabled = false

                    MyAdsListener.setBannerHome(false)
                    MyAdsListener.setOnShowInterstitial()

                    this@MarchingBellsGlockenspiel.findNavController().navigateUp()
                } catch (e: Exception) {
                    setToast(e.message.toString())
                }
            }
        })

        // Observe ViewModel data
        observeViewModel()

        // The flag lives in the activity-scoped view model, so this setup runs once per view:
        // onDestroyView resets it. Observers and click handlers below it are bound again on every
        // new view too.
        if (!viewModel.isInitialized()) {
            // The flag is set before the setup work, so if a step below throws it still stays true
            // until onDestroyView resets it.
            viewModel.initializeIfNeeded()

            try {
                // With no activity the stored preferences are null, and every later
                // getSharedPreferences()?. call is skipped.
                setSharedPreferences(activity?.let { DataSession(it).getShared() })
                // Registered here and again in each onResume; onPause unregisters it.
                getSharedPreferences()?.registerOnSharedPreferenceChangeListener(this)

                setBottomStatusColor(R.color.gradientLightYellow)

                loadSharedPreferencesAudio()
            }
            catch (e: Exception) {
                setLog(e.message.toString())
            }

            // Registers this fragment with the static holders; only onDestroy clears them, so
            // callbacks can arrive while binding is null and then change nothing.
            initListener()

            try {
                initAnim(binding?.ivStop)
            }
            catch (e: Exception) {
                setLog(e.message.toString())
            }

            setupKeyBoard()

            // Hardware volume keys adjust the music stream while this activity is shown.
            activity?.volumeControlStream = AudioManager.STREAM_MUSIC

            button()
        }

        binding?.switchMode?.setOnCheckedChangeListener { _, isChecked ->
            binding?.keyboard?.setKeyLabelMode(isChecked)
            // The switch writes the shared mode, and the observer below writes it back; setting
            // isChecked to its current value does not notify the listener, so the two do not loop.
            soundViewModel.useNumberGlockenspiel.value = isChecked
        }

        soundViewModel.useNumberGlockenspiel.observe(viewLifecycleOwner) { mode ->
            if (mode == false) {
                // Turning labels off is applied after a 1000 ms delay, with the switch's state by
                // then. Turning them on is applied by the switch listener when isChecked changes.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding?.keyboard?.setKeyLabelMode(binding?.switchMode?.isChecked == true)
                }, 1000)
            }

            // On a new view this restores the switch from the shared value; if that changes the
            // switch, its listener updates the keyboard labels.
            binding?.switchMode?.isChecked = mode
        }


        // true shows the stop icon and starts its animation; false clears the animation and hides
        // the icon in stopAnimation.
        viewModel.isPlaying().observe(viewLifecycleOwner) {
            if (it) {
                binding?.ivStop?.visibility = View.VISIBLE

                startAnimation()
            } else {
                stopAnimation()
            }
        }

        // Stop playback
        binding?.ivStop?.setOnClickListener {
            try {
                // The icon is hidden by the isPlaying observer once playback reports false, not by
                // this click.
                viewModel.stopMusic()
            } catch (e: Exception) {
                setToastError(this@MarchingBellsGlockenspiel.activity, e.message.toString())
            }
        }

        // Observe changes in the note
        viewModel.getSetNote().observe(viewLifecycleOwner) { note ->
            if (note.toString().isNotEmpty()) {

                binding?.tvSpeedPlus?.visibility = View.VISIBLE
                binding?.tvSpeedMin?.visibility = View.VISIBLE

                // onDestroy sets the note to "", so the next view's first emission takes the else
                // branch and shows the prompt text.
                binding?.tvRunningText?.text = note
                binding?.tvRunningText?.let {
                    // BẮT ĐẦU chạy chữ từ đầu:
                    it.startScroll()
                }
            }
            else {
                try {
                    binding?.tvRunningText?.text =
                        this@MarchingBellsGlockenspiel.activity?.getString(sound.recorder.widget.R.string.text_choose_not)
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
                // Each tap adds 25, so 25 becomes 50 and the minus button shows again; the !!
                // throws when the text view is missing, and the catch shows a toast.
                binding?.tvRunningText?.speed =
                    binding?.tvRunningText?.speed?.plus(25f)!!
            }
            catch (e: Exception) {
                setToastError(this@MarchingBellsGlockenspiel.activity, e.message.toString())
            }
        }

        binding?.tvSpeedMin?.setOnClickListener {
            try {
                // A value that would drop below 25 is raised to 25, e.g. 60 minus 50 gives 10,
                // coerced to 25.
                binding?.tvRunningText?.speed =
                    binding?.tvRunningText?.speed?.minus(50f)!!.coerceAtLeast(25f)
                // Speed goes no lower than 25, where the minus button hides. For example, 75 or
                // 50 minus one tap of 50 gives 25 and hides it.
                if (binding?.tvRunningText?.speed == 25f) {
                    binding?.tvSpeedMin?.visibility = View.GONE
                }
            }
            catch (e: Exception) {
                setToastError(this@MarchingBellsGlockenspiel.activity, e.message.toString())
            }
        }

        binding?.ivNode?.setOnClickListener {
            // Check internet connection status
            val currentActivity = this@MarchingBellsGlockenspiel.activity
            // The note picker opens only with an activity and a connection; otherwise a short
            // no-internet message is shown.
            if (currentActivity != null && isInternetConnected(currentActivity)) {
                try {
                    val bottomSheetNoteFirebase = BottomSheetNoteFirebase()
                    // A new sheet instance is shown on every tap through the activity's fragment
                    // manager.
                    bottomSheetNoteFirebase.show(requireActivity().supportFragmentManager,"xxx")
                }
                catch (e: Exception) {
                    setToastError(this@MarchingBellsGlockenspiel.activity, e.message.toString())
                }
            }
            else {
                try {
                    setToastTic(2, this@MarchingBellsGlockenspiel.activity?.getString(sound.recorder.widget.R.string.no_internet_connection).toString())
                }
                catch (e: Exception) {
                    setLog(e.message.toString())
                }
            }
        }
    }

    /**
     * Installs the listener field; errors are logged with a trailing period.
     */
    private fun setupKeyBoard() {
        try {
            binding?.keyboard?.setKeyListener(listener)
        } catch (e: Exception) {
            setLog("${e.message}.")
        }
    }

    // Load data from SharedPreferences
    private fun loadSharedPreferencesAudio() {
        // Run background tasks using Coroutines
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // A missing key or a null preference store both yield 1f.
                volumeAudio = getSharedPreferences()?.getFloat("volumeAudio", 1f) ?: 1f
                volumeMusic = getSharedPreferences()?.getFloat("volumeMusic", 1f) ?: 1f
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    setLog(e.message.toString())
                }
            }
        }
    }

    private fun button() {
        try {
            // Note button visibility depends on the app language
            clickButton()
        }
        catch (e: Exception) {
            setLog(e.message.toString())
        }
    }

    private fun initListener() {
        MyNoteListener.setMyListener(this)
        MyMusicListener.setMyListener(this)
        // Marquee completion reaches onCompleteTextMarquee through this direct listener on the
        // text view.
        binding?.tvRunningText?.setOnScrollCompleteListener(this)
    }

    private fun clickButton() {
        // The note button is shown only when isLanguageIdEn is true for the context.
        if (requireContext().isLanguageIdEn()) {
            binding?.ivNode?.visibility = View.VISIBLE
        }
        else {
            binding?.ivNode?.visibility = View.GONE
        }
    }

    /**
     * Clears the static holders so they stop calling this instance, and resets the note to "" and
     * the marquee position to 0 so the next instance starts with no note.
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
            setLog(e.message.toString())
        }
    }

    /**
     * Cancels coroutines launched on the view scope (as in onCallback), drops the binding and
     * resets the init flag so the next onViewCreated reruns the one-time setup.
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

    override fun onResume() {
        super.onResume()
        try {

            // Pairs with the unregister in onPause, so theme changes are handled only while
            // resumed.
            getSharedPreferences()?.registerOnSharedPreferenceChangeListener(this)

            // The saved scroll position is applied only after layout; the listener removes itself
            // so this runs once per resume.
            binding?.tvRunningText?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // chỉ cần 1 lần
                    binding?.tvRunningText?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    // TextView đã có kích thước thật sự
                    binding?.tvRunningText?.startScrollAfterUpdate(
                        viewModel.getMarqueeLastScrollX()
                    )
                }
            })
        }
        catch (e: Exception) {
            setLog(e.message)
        }
    }

    override fun onPause() {
        super.onPause()
        try {

            getSharedPreferences()?.unregisterOnSharedPreferenceChangeListener(this)

            // Stores the scroller's current x offset, or 0 with no view, so onResume can continue
            // from the same point.
            viewModel.setMarqueeLastScrollX(binding?.tvRunningText?.getTextScroller()?.currX ?: 0)
            binding?.tvRunningText?.pauseScroll()
        }
        catch (e: Exception) {
            setLog(e.message)
        }
    }

    /**
     * A second preference store from DataSession, distinct from the one set in onViewCreated.
     */
    private fun getSharedPreferenceUpdate(): SharedPreferences {
        return DataSession(requireActivity()).getSharedUpdate()
    }

    /**
     * Only the backgroundColor key is handled; its value is read from getSharedPreferenceUpdate
     * rather than from the passed preferences, defaulting to white, then applied to the background
     * and, as hex, to the status bar.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        try {
            // Theme update
            if (key == "backgroundColor") {
                getSharedPreferenceUpdate().getInt("backgroundColor",
                    Color.WHITE).also {
                        binding?.layoutBackground?.setBackgroundColor(it)

                        convertColorCodeToHex(it).apply {
                            setBottomStatusColor1(this) }
                    }
            }
        }
        catch (e: Exception) {
            setLog(e.message)
        }
    }

    /**
     * Called through MyNoteListener; launching on the view scope applies the text on the main
     * thread, and with no view the viewLifecycleOwner call throws and the catch logs it.
     */
    override fun onCallback(result: Note?) {
        try {
            viewLifecycleOwner.lifecycleScope.launch {
                binding?.tvRunningText?.text = getNoteValue(result)
                binding?.tvRunningText?.isSelected = true
                binding?.tvRunningText?.startScroll()

                binding?.tvSpeedPlus?.visibility = View.VISIBLE
                binding?.tvSpeedMin?.visibility = View.VISIBLE
            }
        }
        catch (e: Exception) {
            setLog(e.message)
        }
    }

    override fun onVolumeAudio(volume: Float?) {
        try {
            // A null volume throws here, leaving volumeAudio unchanged and only logging; otherwise
            // the value is passed on to the sound view model.
            volumeAudio = volume!!
            soundViewModel.setVolume(volumeAudio)
        }
        catch (e: Exception) {
            setLog(e.message)
        }
    }

    private fun startAnimation() {
        try {
            // mPanAnim is prepared by initAnim in the one-time setup.
            binding?.ivStop?.startAnimation(mPanAnim)
        }
        catch (e: Exception) {
            setLog(e.message)
        }
    }

    private fun stopAnimation() {
        try {
            binding?.ivStop?.clearAnimation()
            binding?.ivStop?.visibility = View.GONE
        }
        catch (e: Exception) {
            setLog(e.message.toString())
        }
    }

    override fun onCompleteTextMarquee() {
        try {
            // The completion callback may come from the scroller off the main thread, so the
            // updates are posted to it; the note in the view model is not reset here.
            requireActivity().runOnUiThread {
                binding?.tvRunningText?.text = requireContext().getString(sound.recorder.widget.R.string.text_choose_not)

                binding?.tvSpeedPlus?.visibility = View.GONE
                binding?.tvSpeedMin?.visibility = View.GONE
            }
        }
        catch (e: Exception) {
            setLog(e.message)
        }
    }

    private fun observeViewModel() {
        try {
            // The dialog is shown on every new view, updated from loadingProgress, and dismissed
            // once isAllSoundsLoaded is true while attached; LiveData replays a stored true, so it
            // closes at once if sounds were already loaded.
            ProgressDialogUtil.show(requireContext())

            soundViewModel.loadingProgress.observe(viewLifecycleOwner) {
                ProgressDialogUtil.update(it)
            }

            soundViewModel.isAllSoundsLoaded.observe(viewLifecycleOwner) {
                if (it && isAdded) {
                    ProgressDialogUtil.dismiss()
                }
            }
        }
        catch (e: Exception) {
            // Failures here go to standard output rather than setLog.
            println(e.message)
        }
    }
}
