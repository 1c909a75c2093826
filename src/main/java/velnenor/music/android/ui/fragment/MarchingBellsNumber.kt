package velnenor.music.android.ui.fragment

import android.app.AlertDialog
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import velnenor.music.android.R
import velnenor.music.android.setup.beliraAngka.PianoKeyBoardAngka

import base.BaseFragment

import bellsbinding.FragmentMarchingBellsBinding

import callback.BackPressedHandler
import callback.ObserverAdapter

import core.BaseBellsFragment
import core.BellsClickListener
import core.BellsObserver
import core.ItemTask
import core.SetupTask

import d6.E_2

import dialog.LoadingDialogHolder

import helper.KeyHandler
import helper.PreferenceHelper

import listener.OnItemSelectedListener
import listener.OnScaleChangedListener

import main.MainViewModel

import model.MusicItem

import observers.LayoutListener

import registry.ListenerRegistry

import sound.recorder.widget.util.SpeedMarquee

import state.LoadingObserver

import theme.ThemeViewModel

import util.ViewFinder

class MarchingBellsNumber : BaseBellsFragment(), SharedPreferences.OnSharedPreferenceChangeListener,
    OnItemSelectedListener, OnScaleChangedListener {
    var binding: FragmentMarchingBellsBinding? = null
    val mainViewModel: MainViewModel by activityViewModels()
    private val themeViewModel: ThemeViewModel by activityViewModels()
    val keyListener = KeyHandler(23)
    var scale = 1f

    override fun onResumed() {
        super.onResumed()

        try {
            // onPaused() undoes these registrations, so preference callbacks only arrive between
            // onResumed() and onPaused().
            preferences?.registerOnSharedPreferenceChangeListener(this)
            binding?.marqueeText?.viewTreeObserver?.addOnGlobalLayoutListener(LayoutListener(this, 7))

        } catch (e: Exception) {
            handleError(e.message)
        }



    }

    override fun onPaused() {
        super.onPaused()
        try {
            preferences?.unregisterOnSharedPreferenceChangeListener(this)
            // The marquee's horizontal offset is saved before scrolling stops so it can outlive
            // this view. It falls back to 0 when the marquee is gone.
            mainViewModel.scrollPosition = binding?.marqueeText?.textScroller?.currX ?: 0
            binding?.marqueeText?.stopScroll()
        } catch (e: Exception) {
            handleError(e.message)
        }

    }


    /**
     * Each required child is looked up in turn, and missingId always holds the last ID tried, so
     * the exception names the first view that is absent.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val view = inflater.inflate(2131558429, container, false)
        var missingId = 2131362174
        val actionButton = ViewFinder.findChildViewById(2131362174, view) as AppCompatButton?
        if (actionButton != null) {
            missingId = 2131362172
            val iconView = ViewFinder.findChildViewById(2131362172, view) as ImageView?
            if (iconView != null) {
                missingId = R.id.keyboard_bells
                if ((ViewFinder.findChildViewById(R.id.keyboard_bells, view) as PianoKeyBoardAngka?) != null) {
                    val rootLayout = view as RelativeLayout
                    missingId = 2131362200
                    if ((ViewFinder.findChildViewById(2131362200, view) as LinearLayout?) != null) {
                        missingId = 2131362356
                        if ((ViewFinder.findChildViewById(2131362356, view) as FragmentContainerView?) != null) {
                            missingId = 2131362382
                            if ((ViewFinder.findChildViewById(2131362382, view) as RelativeLayout?) != null) {
                                missingId = 2131362529
                                val marquee = ViewFinder.findChildViewById(2131362529, view) as SpeedMarquee?
                                if (marquee != null) {
                                    missingId = 2131362531
                                    val leftButton = ViewFinder.findChildViewById(2131362531, view) as ImageView?
                                    if (leftButton != null) {
                                        missingId = 2131362532
                                        val rightButton = ViewFinder.findChildViewById(2131362532, view) as ImageView?
                                        if (rightButton != null) {
                                            // The root RelativeLayout is passed in two positions.
                                            // The LinearLayout, FragmentContainerView and inner
                                            // RelativeLayout are only checked for presence and are
                                            // not stored.
                                            binding = FragmentMarchingBellsBinding(
                                                rootLayout, actionButton, iconView, rootLayout,
                                                marquee, leftButton, rightButton, 0
                                            )
                                            return rootLayout
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its readable resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    override fun setupView(view: View) {
        if (context != null && activity != null) {
            // This keeps the screen awake while the keyboard is shown.
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressedHandler(11, this))

            try {
                val context = requireContext()
                // LoadingDialogHolder.dialog is shared, so a new loading dialog is built only when
                // none is already showing, which keeps dialogs from stacking.
                if (LoadingDialogHolder.dialog == null
                    || !LoadingDialogHolder.dialog!!.isShowing
                ) {
                    AlertDialog.Builder(context)
                        .setView(LayoutInflater.from(context).inflate(R.layout.cusstom_loading, null))
                        .setCancelable(false)
                        .create().apply {
                            setCanceledOnTouchOutside(false)
                            // This is called before show() because window features must be
                            // requested before the content is installed.
                            requestWindowFeature(Window.FEATURE_NO_TITLE)
                            // A transparent window background leaves only the custom loading
                            // layout visible.
                            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            LoadingDialogHolder.dialog = this
                            show()
                        }
                }
                // Using viewLifecycleOwner detaches these observers when the view is destroyed, so
                // a recreated view does not receive duplicates.
                themeViewModel.loadingState.observe(viewLifecycleOwner, ObserverAdapter(6, LoadingObserver(21)))
                themeViewModel.scaleState.observe(viewLifecycleOwner, ObserverAdapter(6, BellsObserver(this, 2)))

            } catch (e: Exception) {
                println(e.message)
            }


            // mainViewModel is activity-scoped, so this setup runs only once until onViewDestroyed()
            // clears isInitialized with the view. Each step has its own try so one failure does not
            // skip the rest.
            if (!mainViewModel.isInitialized) {
                mainViewModel.initialize()
                try {
                    preferences = activity?.let { PreferenceHelper(it).getPreferences() }
                    preferences?.registerOnSharedPreferenceChangeListener(this)
                    loadBackground()

                    E_2.y(lifecycleScope, d6.N_2.b, null, SetupTask(this, null), 2)
                } catch (e: Exception) {
                    handleError(e.message.toString())
                }
                // These static references are set back to null in onDestroyed().
                ListenerRegistry.listener = this
                LoadingDialogHolder.listener = this
                try {
                    attachIcon(binding?.iconView)
                } catch (e: Exception) {
                    handleError(e.message.toString())
                }
                try {
                    binding?.rootLayout?.findViewById<PianoKeyBoardAngka>(R.id.keyboard_bells)?.setKeyListener(
                        keyListener
                    )
                } catch (e: Exception) {
                    handleError(e.message + ".")
                }

                // This lets the hardware volume keys adjust the music stream instead of the
                // ringer.
                activity?.setVolumeControlStream(AudioManager.STREAM_MUSIC)
                try {
                    if (BaseFragment.shouldShowAction(requireContext())) {
                        binding?.actionButton?.visibility = View.VISIBLE
                    } else binding?.actionButton?.visibility = View.GONE
                } catch (e: Exception) {
                    handleError(e.message.toString())
                }
            }
            //observer
            mainViewModel.itemData.observe(viewLifecycleOwner, ObserverAdapter(6, BellsObserver(this, 0)))
            binding?.iconView?.setOnClickListener(BellsClickListener(this, 0))
            mainViewModel.stateData.observe(viewLifecycleOwner, ObserverAdapter(6, BellsObserver(this, 1)))
            binding?.rightButton?.setOnClickListener(BellsClickListener(this, 1))
            binding?.leftButton?.setOnClickListener(BellsClickListener(this, 2))
            binding?.actionButton?.setOnClickListener(BellsClickListener(this, 3))
        }

    }


    override fun onItemSelected(item: MusicItem?) {

        try {
            // The work runs in the view's lifecycle scope and is cancelled when the view is
            // destroyed.
            E_2.y(viewLifecycleOwner.lifecycleScope, null, null, ItemTask(this, item, null), 3)
        } catch (e: Exception) {
            handleError(e.message)
        }

    }

    override fun onScaleChanged(f: Float?) {
        try {
            // A null value throws here and is reported through handleError, and scale keeps its
            // previous value.
            scale = f!!
            themeViewModel.updateScale(scale)
        }catch (e:Exception){handleError(e.message)}
    }


    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        try {
            // Only the background colour is handled. It is read again from the settings with white
            // as the default, and the contrast colour is derived from it.
            if (key == "backgroundColor") {
                val colorBackGround = PreferenceHelper(requireActivity()).getSettings().getInt("backgroundColor", Color.WHITE)
                binding?.backgroundLayout?.setBackgroundColor(colorBackGround)
                applyContrast(BaseFragment.colorContrast(colorBackGround))
            }
        } catch (e: Exception) {
            handleError(e.message)
        }

    }




    /**
     * Resetting the text and the scroll position makes the next instance start from a clean state.
     */
    override fun onDestroyed() {
        super.onDestroyed()
        try {
            binding = null
            LoadingDialogHolder.listener = null
            ListenerRegistry.listener = null
            binding?.marqueeText?.setOnScrollCompleteListener(null)
            mainViewModel.setText("")
            mainViewModel.scrollPosition = 0
            // This cancels the coroutines still running in the view's lifecycle scope.
            E_2.j(viewLifecycleOwner.lifecycleScope.coroutineContext)
        } catch (e: Exception) {
            handleError(e.message.toString())
        }

    }

    override fun onViewDestroyed() {
        super.onViewDestroyed()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        try {
            // Coroutines are cancelled before the binding is dropped.
            E_2.j(viewLifecycleOwner.lifecycleScope.coroutineContext)
            binding = null
            // The next view, also one recreated for this instance, redoes the full setup.
            mainViewModel.isInitialized = false
        } catch (e: Exception) {
            handleError(e.message)
        }
    }
}
