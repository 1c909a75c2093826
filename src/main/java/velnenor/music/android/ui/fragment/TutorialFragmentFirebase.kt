/*
 * Shows a bottom-sheet dialog listing tutorials loaded from the Firestore "tutorial" collection,
 * keeping only documents tagged with English or the device language. onViewCreated sizes and
 * expands the sheet and then starts the query. The success callback refills tutorialList and
 * builds the RecyclerView. Tapping a row passes that Tutorial to the registered listener and
 * dismisses the sheet. The binding is nulled in onDestroyView, so the asynchronous callbacks check
 * isAdded and _binding before touching any view.
 */
package velnenor.music.android.ui.fragment

import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import velnenor.music.android.adapter.TutorialAdapter
import velnenor.music.android.databinding.ListTutorialBinding
import velnenor.music.android.model.Tutorial
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.firestore.FirebaseFirestore
import java.util.Locale
import sound.recorder.widget.notes.utils.MyDividerItemDecoration

class TutorialFragmentFirebase : BottomSheetDialogFragment() {

    private var _binding: ListTutorialBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, which is why the callbacks test
     * _binding rather than this getter.
     */
    private val binding get() = _binding!!

    /**
     * If no listener is set, tapping a row only dismisses the sheet.
     */
    private var listener: OnTutorialClickListener? = null

    fun setOnTutorialClickListener(l: OnTutorialClickListener) {
        this.listener = l
    }

    companion object {
        fun newInstance(): TutorialFragmentFirebase {
            return TutorialFragmentFirebase()
        }
    }

    interface OnTutorialClickListener {
        fun onPlay(tutorial: Tutorial)
    }

    /**
     * Cleared and refilled on each successful query, then handed to the adapter.
     */
    private val tutorialList = arrayListOf<Tutorial>()

    private val db = FirebaseFirestore.getInstance()

    private val collectionPath = "tutorial"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,): View? {
        _binding = ListTutorialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBottomSheet()
        fetchDocumentsFromCollection()
    }

    private fun setupBottomSheet() {

        if (!isAdded) return

        val displayMetrics = DisplayMetrics()

        val width: Int

        // Reads the full display width in pixels so the dialog window can be stretched across the
        // screen below.
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)

        width = displayMetrics.widthPixels

        val behavior = (dialog as? BottomSheetDialog)?.behavior

        // The sheet opens fully expanded and cannot be dragged, so a drag gesture does not
        // collapse or dismiss it.
        behavior?.let {
            it.state = BottomSheetBehavior.STATE_EXPANDED

            it.isDraggable = false
        }

        // The attributes object is edited and then assigned back, because the window only applies
        // the new width on that assignment.
        dialog?.window?.attributes?.apply {
            this.width = width
            dialog?.window?.attributes = this
        }

        // On API 30 and above, content may draw behind the system bars. Older versions instead
        // resize the window for the soft keyboard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            dialog?.window?.let { window ->

                WindowCompat.setDecorFitsSystemWindows(window, false)
            }
        } else {

            @Suppress("DEPRECATION")
            dialog?.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

    }

    private fun fetchDocumentsFromCollection() {

        // For example, a French device gives ["en", "fr"], which matches documents whose
        // "language" array contains either value.
        val language = listOf("en",Locale.getDefault().language)

        db.collection(collectionPath)
            .whereArrayContainsAny("language", language)
            .get()
            .addOnSuccessListener { documents ->
                if (!isAdded || _binding == null) return@addOnSuccessListener
                tutorialList.clear()
                for (doc in documents) {
                    if (doc.exists()) {
                        val data = doc.data

                        val song = Tutorial().apply {
                            // A missing or non-string field becomes an empty string rather than
                            // failing the whole load.
                            name = data["name"] as? String ?: ""
                            not = data["not_json"] as? String ?: ""
                        }

                        tutorialList.add(song)
                    }
                }
                setupRecyclerView()
            }
            .addOnFailureListener { e ->
                if (!isAdded) return@addOnFailureListener
                // Shown only while the fragment is still attached, since requireContext would
                // otherwise throw.
                Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
            }
    }

    private fun setupRecyclerView() {
        if (!isAdded || _binding == null) return

        val context = requireContext()

        // Each row click goes through playTutorial.
        val adapter = TutorialAdapter(tutorialList) {
            playTutorial(it)
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(
                MyDividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL,
                    16
                )
            )
            this.adapter = adapter
            // Runs after the adapter is set, so an empty result shows the empty-notes view in
            // place of the list.
            toggleEmptyNotes()
        }
    }

    private fun toggleEmptyNotes() {
        if (_binding == null) return
        binding.emptyNotesView.visibility = if (tutorialList.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun playTutorial(tutorial: Tutorial) {
        listener?.onPlay(tutorial)
        // The listener is notified before dismissal, so the Tutorial is delivered even though the
        // sheet closes at once.
        dismiss()
    }


    private fun applyImmersiveMode() {
        val window = dialog?.window ?: return
        val decorView = window.decorView

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //  API 30+
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val controller = WindowCompat.getInsetsController(window, decorView)
            // Hidden bars reappear briefly when the user swipes from a screen edge, then hide
            // again.
            controller?.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller?.hide(WindowInsetsCompat.Type.systemBars())
        } else {

            @Suppress("DEPRECATION")
            decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    )
        }
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, when the dialog and its window exist, and again each time the dialog
        // restarts.
        applyImmersiveMode()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }


}
