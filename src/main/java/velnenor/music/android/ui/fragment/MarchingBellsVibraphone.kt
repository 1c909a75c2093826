/*
 * Shows a vibraphone keyboard screen with a scrolling note text, a stop button for music playback
 * and a button that opens a note picker. Two activity-scoped view models hold the shared state.
 * MusicViewModel keeps playback state, the current note text, the saved marquee scroll position
 * and an initialized flag. SoundViewModel keeps sound-loading progress, volume and the
 * number-label choice. onViewCreated wires observers and clicks, and one-time setup runs only
 * while the flag is false. Global listener holders call back into this fragment for picked notes,
 * volume changes and the end of a marquee pass.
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
import velnenor.music.android.databinding.ActivityVibraphoneBinding
import velnenor.music.android.setup.vibraphone.KeyVibraphone
import velnenor.music.android.setup.vibraphone.PianoKeyBoardVibraphone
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

/**
 * Acts as the receiver for preference changes, note picks, music volume and marquee completion. It
 * is registered with the preferences during setup and in onResume, and unregistered in onPause.
 */
class MarchingBellsVibraphone : BaseFragment(), SharedPreferences.OnSharedPreferenceChangeListener,
    NoteListener, MusicListener, CompleteMarqueeListener {

    private var binding: ActivityVibraphoneBinding? = null
    /**
     * Every callback is empty, so the keyboard gets a listener that reacts to no key event in this
     * fragment.
     */
    private var mListener: PianoKeyBoardVibraphone.KeyListener = object : PianoKeyBoardVibraphone.KeyListener {
        override fun currentFirstKeyPosition(position: Int) {}
        override fun onKeyPressed(key: KeyVibraphone) {}
        override fun onKeyUp(key: KeyVibraphone) {}
    }
    /**
     * Both models are scoped to the activity, so their values outlive this fragment's view and are
     * shared with other fragments of the same activity.
     */
    private val viewModel: MusicViewModel by activityViewModels()
    private val soundViewModel: SoundViewModel by activityViewModels()
    /**
     * Both start at full volume until loadSharedPreferencesAudio or onVolumeAudio overwrites them.
     */
    private var volumeMusic = 1.0f
    private var volumeAudio = 1.0f

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RelativeLayout? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ActivityVibraphoneBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if(context != null && activity != null){
            // Keeps the display on while this screen is shown; onDestroyView clears it.
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

            // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Handle the back button event
                    try{
                        // Disabling first means a second back press is no longer caught here while
                        // navigateUp is in progress.
                        isEnabled = false
                        MyAdsListener.setBannerHome(false)
                        MyAdsListener.setOnShowInterstitial()
                        findNavController().navigateUp()
                    }catch (e: Exception){
                        setToast(e.message.toString())
                    }
                }
            })

            // Runs on every view creation, so the loading dialog appears each time until the
            // sounds report loaded.
            observeViewModel()

            // These steps run only while the activity-scoped model reports not initialized.
            // onDestroyView resets the flag, so every new view runs them again, also one
            // recreated for the same instance.
            if(!viewModel.isInitialized()){
                viewModel.initializeIfNeeded()

                try{
                    // If any step here throws, the later steps in this block are skipped, but
                    // initListener and the keyboard setup still run.
                    setSharedPreferences(activity?.let { DataSession(it).getShared() })
                    getSharedPreferences()?.registerOnSharedPreferenceChangeListener(this)
                    setBottomStatusColor(R.color.gradientLightYellow)
                    loadSharedPreferencesAudio()
                } catch (e: Exception){
                    setLog(e.message.toString())
                }

                initListener()

                try {
                    initAnim(binding?.ivStop)
                } catch (e: Exception){
                    setLog(e.message.toString())
                }

                setupKeyBoard()

                activity?.volumeControlStream = AudioManager.STREAM_MUSIC

                button()
            }

            // The observer below calls setChecked with the value written here. A CompoundButton
            // only notifies its listener when the checked state changes, so this does not loop.
            binding?.switchMode?.setOnCheckedChangeListener { _, isChecked ->
                binding?.keyboard?.setKeyLabelMode(isChecked)
                soundViewModel.useNumberVibraphone.value = isChecked
            }

            soundViewModel.useNumberVibraphone.observe(viewLifecycleOwner) { isNumber->

                if(!isNumber){
                    // Number labels are applied through the switch listener. Plain labels are
                    // applied one second later, if the switch is still off. The binding check
                    // skips the update if the view is gone by then.
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding?.keyboard?.setKeyLabelMode(binding?.switchMode?.isChecked == true)
                    },1000)
                }

                binding?.switchMode?.setChecked(isNumber)

            }

            // The stop button is shown and animated only while music plays. stopAnimation hides it
            // again.
            viewModel.isPlaying().observe(viewLifecycleOwner){ isPlaying->
                if (isPlaying) {
                    binding?.ivStop?.visibility = View.VISIBLE
                    startAnimation()
                } else {
                    stopAnimation()
                }
            }

            binding?.ivStop?.setOnClickListener {
                try{
                    viewModel.stopMusic()
                } catch (e: Exception){
                    setToastError(activity, e.message.toString())
                }
            }

            // An empty note means nothing is chosen. onDestroy sets the note to empty, so a later
            // screen starts with the placeholder text and hidden speed buttons.
            viewModel.getSetNote().observe(viewLifecycleOwner){ note ->
                if(note.toString().isNotEmpty()) {
                    binding?.tvSpeedPlus?.visibility = View.VISIBLE
                    binding?.tvSpeedMin?.visibility = View.VISIBLE
                    binding?.tvRunningText?.text = note
                    binding?.tvRunningText?.startScroll()
                }
                else{
                    try {
                        binding?.tvRunningText?.text = activity?.getString(sound.recorder.widget.R.string.text_choose_not)
                    } catch (e: Exception){
                        setLog(e.message.toString())
                    }
                    binding?.tvRunningText?.pauseScroll()
                    binding?.tvSpeedPlus?.visibility = View.GONE
                    binding?.tvSpeedMin?.visibility = View.GONE
                }
            }

            binding?.tvSpeedPlus?.setOnClickListener {
                try{
                    binding?.tvSpeedMin?.visibility = View.VISIBLE
                    // Plus adds 25 and minus subtracts 50, to no less than 25. For example, at
                    // speed 75 or 50 a minus tap gives 25, which hides the minus button.
                    binding?.tvRunningText?.setSpeed(binding?.tvRunningText?.getSpeed()!!+25f)
                } catch (e: Exception){
                    setToastError(activity, e.message.toString())
                }
            }

            // For example, speed 100 becomes 50 and the minus button stays visible. A second tap
            // gives 0, which is raised to 25, and the button is hidden.
            binding?.tvSpeedMin?.setOnClickListener {
                try{
                    binding?.tvRunningText?.setSpeed((binding?.tvRunningText?.getSpeed()!!-50f).coerceAtLeast(25f))
                    if(binding?.tvRunningText?.getSpeed()==25f)
                        binding?.tvSpeedMin?.visibility = View.GONE
                } catch (e: Exception){
                    setToastError(activity, e.message.toString())
                }
            }

            // The note sheet opens only when the activity exists and the connection check passes;
            // otherwise a no-connection toast is shown.
            binding?.ivNode?.setOnClickListener {
                if(activity!=null && isInternetConnected(activity!!)){
                    try {
                        BottomSheetNoteFirebase().show(requireActivity().supportFragmentManager, "xxx")
                    }catch (e: Exception){
                        setToastError(activity, e.message.toString())
                    }
                }else{
                   try {
                       setToastTic(2,activity?.getString(sound.recorder.widget.R.string.no_internet_connection).toString())
                   } catch (e: Exception){
                       setLog(e.message.toString())
                   }
                }
            }
        }
    }

    /**
     * A failure is logged with a trailing period, and the keyboard is left without this listener.
     */
    private fun setupKeyBoard() {
        try {

            binding?.keyboard
                ?.setKeyListener(mListener)

        }catch (e: Exception){
            setLog(e.message+".")
        }
    }

    /**
     * Runs on the fragment's lifecycleScope, not the view's, so the read is not cancelled with the
     * view. Each value falls back to 1f when the preferences are null or the key is missing. The
     * fields are written from the IO thread.
     */
    private fun loadSharedPreferencesAudio() {

        lifecycleScope.launch(Dispatchers.IO) {
            try{
                volumeAudio = getSharedPreferences()?.getFloat("volumeAudio", 1f)?:1f
                volumeMusic = getSharedPreferences()?.getFloat("volumeMusic", 1f)?:1f
            }catch (e: Exception){
                withContext(Dispatchers.Main) {
                    setLog(e.message.toString())
                }
            }
        }
    }

    /**
     * Wraps clickButton so that a failure, such as a missing context in requireContext, is only
     * logged.
     */
    private fun button() {
        try {
            clickButton()
        } catch (e: Exception) {
            setLog(e.message.toString())
        }
    }

    private fun initListener() {
        // Makes this fragment the global note and music listener and the marquee's. onDestroy clears them.
        MyNoteListener.setMyListener(this)
        MyMusicListener.setMyListener(this)
        binding?.tvRunningText?.setOnScrollCompleteListener(this)
    }

    /**
     * The note-picker button is visible only when isLanguageIdEn reports true for the current
     * context.
     */
    private fun clickButton() {
        if (requireContext().isLanguageIdEn()) {
            binding?.ivNode?.visibility = View.VISIBLE
        } else {
            binding?.ivNode?.visibility = View.GONE
        }
    }

    /**
     * Clears the global listener holders so they no longer point at this fragment. It also resets
     * the shared note and the scroll position, so a later instance starts without a note and
     * scrolls from position 0.
     */
    override fun onDestroy() {
        super.onDestroy()
        try{
            binding  = null
            MyMusicListener.setMyListener(null)
            MyNoteListener.setMyListener(null)
            MyCompleteMarqueeListener.setMyListener(null)
            binding?.tvRunningText?.setOnScrollCompleteListener(null)
            viewModel.setNote("")
            viewModel.setMarqueeLastScrollX(0)
            viewLifecycleOwner.lifecycleScope.coroutineContext.cancelChildren()
        } catch (e: Exception){
            setLog(e.message.toString())
        }
    }

    /**
     * Runs before onDestroy. Resetting the initialized flag makes the next onViewCreated repeat
     * the one-time setup against the new binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        try{
            viewLifecycleOwner.lifecycleScope.coroutineContext.cancelChildren()
            binding = null
            viewModel.setInitialized(false)
        } catch (e: Exception){
            setLog(e.message)
        }
    }

    /**
     * The preference listener is registered again to match the unregister in onPause.
     */
    override fun onResume() {
        super.onResume()
        try{
            getSharedPreferences()?.registerOnSharedPreferenceChangeListener(this)
            // The restore waits for a layout pass so the text view has its size before scrolling.
            // The listener removes itself first, so it runs once per resume.
            binding?.tvRunningText?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding?.tvRunningText?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    binding?.tvRunningText?.startScrollAfterUpdate(viewModel.getMarqueeLastScrollX())
                }
            })
        }
        catch (e: Exception){
            setLog(e.message)
        }
    }

    /**
     * Stores the scroller's current x, or 0 when there is no scroller, so onResume can continue
     * the marquee from the same point.
     */
    override fun onPause() {
        super.onPause()
        try{
            getSharedPreferences()?.unregisterOnSharedPreferenceChangeListener(this)
            viewModel.setMarqueeLastScrollX(binding?.tvRunningText?.getTextScroller()?.currX?:0)
            binding?.tvRunningText?.pauseScroll()
        }
        catch (e: Exception){
            setLog(e.message)
        }
    }

    /**
     * A separate preference store from DataSession, distinct from the one stored with
     * setSharedPreferences.
     */
    private fun getSharedPreferenceUpdate(): SharedPreferences {
        return DataSession(requireActivity()).getSharedUpdate()
    }

    /**
     * Only the backgroundColor key is handled, and every other key is ignored.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        try {
            if (key == "backgroundColor") {
                getSharedPreferenceUpdate().apply {
                    // Reads from the update preferences, not the instance passed in. White when
                    // the key is missing.
                    val colorCodeInt = getInt("backgroundColor", Color.WHITE)
                    binding?.layoutBackground?.setBackgroundColor(colorCodeInt)
                    // The same color is converted to hex and applied to the status bar.
                    setBottomStatusColor1(convertColorCodeToHex(colorCodeInt))
                }
            }
        }catch (e: Exception){
            setLog(e.message)
        }
    }

    /**
     * Called through MyNoteListener when a note is picked. Launching on the view lifecycle scope
     * runs the UI updates on the main thread and cancels them if the view is gone.
     */
    override fun onCallback(result: Note?) {
        try {
            viewLifecycleOwner.lifecycleScope.launch {
                binding?.tvRunningText?.text = getNoteValue(result)
                // Marks the text view as selected and starts the scroll, then shows both speed
                // buttons for the new text.
                binding?.tvRunningText?.isSelected = true
                binding?.tvRunningText?.startScroll()
                binding?.tvSpeedPlus?.visibility = View.VISIBLE
                binding?.tvSpeedMin?.visibility = View.VISIBLE
            }
        } catch (e: Exception){
            setLog(e.message)
        }
    }

    /**
     * A null volume throws at the non-null assertion, which is logged, and the previous volume is
     * kept.
     */
    override fun onVolumeAudio(volume: Float?) {
        try {
            volumeAudio = volume!!
            soundViewModel.setVolume(volumeAudio)
        } catch (e: Exception){
            setLog(e.message)
        }
    }

    private fun startAnimation() {
        try {
            // mPanAnim is the animation prepared by initAnim during the one-time setup.
            binding?.ivStop?.startAnimation(mPanAnim)
        } catch (e: Exception) {
            setLog( e.message)
        }
    }


    private fun stopAnimation() {
        try {
            binding?.ivStop?.clearAnimation()
            binding?.ivStop?.visibility = View.GONE
        } catch (e: Exception) {
            setLog( e.message.toString())
        }
    }

    /**
     * runOnUiThread makes the view changes run on the main thread whatever thread calls this. The
     * shared note in the view model is left unchanged.
     */
    override fun onCompleteTextMarquee() {
        try {
            requireActivity().runOnUiThread {
                binding?.tvRunningText?.text = requireContext().getString(sound.recorder.widget.R.string.text_choose_not)
                binding?.tvSpeedPlus?.visibility = View.GONE
                binding?.tvSpeedMin?.visibility = View.GONE
            }
        } catch (e: Exception){
            setLog( e.message)
        }
    }

    /**
     * The dialog shows at once, follows the loading progress and is dismissed only when loading is
     * complete and the fragment is still added. LiveData gives a new observer its current value,
     * so if the sounds are already loaded the dialog is dismissed right away.
     */
    private fun observeViewModel(){
        try {
            ProgressDialogUtil.show(requireContext())
            soundViewModel.loadingProgress.observe(viewLifecycleOwner) { progress ->
                ProgressDialogUtil.update(progress)
            }
            soundViewModel.isAllSoundsLoaded.observe(viewLifecycleOwner) { isLoaded ->
                if (isLoaded && isAdded) {
                    ProgressDialogUtil.dismiss()
                }
            }
        }catch (e: Exception) {
            // Errors here go to standard output rather than setLog.
            println(e.message)
        }

    }
}
