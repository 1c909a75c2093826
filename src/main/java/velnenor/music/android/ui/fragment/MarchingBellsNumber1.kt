/*
 * Shows a numbered bell keyboard, plays tutorial note sequences back on it, and records what the
 * user plays through a RecordViewModel shared with the host activity. Key presses and releases go
 * from the keyboard listener to the view model between the record and stop buttons. The save
 * button exports that recording as JSON, writes it to a file and hands the file to WhatsApp. The
 * screen is kept on from view creation until the view is destroyed.
 */
package velnenor.music.android.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import velnenor.music.android.RecordViewModel
import velnenor.music.android.databinding.ActivityBellyraNumberBinding
import velnenor.music.android.model.Note
import velnenor.music.android.model.Tutorial
import velnenor.music.android.model.TutorialNot
import velnenor.music.android.setup.beliraAngka.KeyAngka
import velnenor.music.android.setup.beliraAngka.PianoKeyBoardAngka
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sound.recorder.widget.R
import sound.recorder.widget.ui.bottomSheet.BottomSheetNoteFirebase

class MarchingBellsNumber1 : BaseFragment() {

    internal var binding: ActivityBellyraNumberBinding? = null
    private var lastTime = 0L
    private var pressStart = 0L
    /**
     * Scoped to the activity, not this fragment, so the recorder state is shared with the activity
     * and anything else that obtains it the same way.
     */
    private val recordViewModel: RecordViewModel by activityViewModels()



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RelativeLayout? {
        binding = ActivityBellyraNumberBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (context == null || activity == null) return
        // Kept on while playing or recording; the flag is cleared again in onDestroyView.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setupKeyBoard()
        val context = requireContext()

        val json = context.assets
            .open("indonesia_raya.json")
            .bufferedReader()
            .use { it.readText() }

        val notes = Gson()
            .fromJson(json, Array<Note>::class.java)
            .toList()

        binding?.ivTutorial?.setOnClickListener {
            val context = activity
            // Both sheets are shown only when a connection is found; otherwise a short no-internet
            // message is shown instead.
            if (context != null && isInternetConnected(context))
                try {
                    val tutorial = TutorialFragmentFirebase()
                    tutorial.setOnTutorialClickListener(object :
                        TutorialFragmentFirebase.OnTutorialClickListener {
                        // The tutorial's not field holds a JSON array of TutorialNot steps, parsed
                        // here and replayed on the keyboard.
                        override fun onPlay(tutorial: Tutorial) {
                            val notes = Gson()
                                .fromJson(tutorial.not, Array<TutorialNot>::class.java)
                                .toList()
                            playSong(notes)
                        }
                    })
                    tutorial.show(
                        requireActivity().supportFragmentManager,
                        "xxx"
                    )
                } catch (ex: Exception) {
                    setToastError(activity, ex.message.toString())
                }
            else
                try {
                    setToastTic(2, activity?.getString(R.string.no_internet_connection).toString())
                } catch (e: Exception) {
                    setLog(e.message.toString())
                }
        }
        binding?.ivNode?.setOnClickListener {
            val context = activity
            if (context != null && isInternetConnected(context))
                try {
                    BottomSheetNoteFirebase().show(
                        requireActivity().supportFragmentManager,
                        "xxx"
                    )
                } catch (ex: Exception) {
                    setToastError(activity, ex.message.toString())
                }
            else
                try {
                    setToastTic(2, activity?.getString(R.string.no_internet_connection).toString())
                } catch (e: Exception) {
                    setLog(e.message.toString())
                }
        }

        binding?.btnRecord?.visibility = View.VISIBLE
        binding?.btnRecord?.setOnClickListener {
            recordViewModel.startRecording()
            setToast("star recrod")

        }

        binding?.btnStop?.visibility = View.VISIBLE
        binding?.btnStop?.setOnClickListener {
            recordViewModel.stopRecording()
            setToast("stop record")
        }


        binding?.btnSave?.visibility = View.VISIBLE
        binding?.btnSave?.setOnClickListener {
            // Stops an empty recording from being exported, written to a file and shared.
            if (!recordViewModel.hasData()){
                setToast("belum ada hasil")
                return@setOnClickListener
            }
            val json = recordViewModel.exportToJson()
            setLog(json)
            saveJsonToStorage(json)
            setToast("berhasil di simpan")
        }
    }



    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the addFlags call in onViewCreated, so leaving this screen lets the display
        // sleep again.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Steps run one after another, and each delay counts from the end of the previous step, not
     * from the start. For delays 0, 500 and 250 ms, keys sound at 0, 500 and 750 ms. Every
     * position in a step is played with the same press value. The coroutine lives in the view
     * lifecycle scope, so playback is cancelled when the view is destroyed.
     */
    internal fun playSong(notes: List<TutorialNot>) {
        viewLifecycleOwner.lifecycleScope.launch {
            for (note in notes) {
                delay(note.delay)
                for (pos in note.notes) {
                    binding?.keyboard?.playKey(pos, note.press)
                }
            }
        }
    }
    /**
     * The authority must match a FileProvider declared in the manifest, or getUriForFile throws;
     * that call is outside the try below.
     */
    private fun shareToWhatsApp(file: File) {

        // gunakan auth sesuai manifest kamu
        val authority = requireContext().packageName + ".provider"

        val uri: Uri = FileProvider.getUriForFile(
            requireContext(),
            authority,
            file
        )

        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "application/json"
            putExtra(Intent.EXTRA_STREAM, uri)
            // Lets the receiving app read the content URI without any storage permission of its
            // own.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setPackage("com.whatsapp") // WhatsApp normal
        }

        // Because setPackage limits the intent to one app, startActivity throws when that app is
        // not installed; the catch turns this into a toast.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(
                requireContext(),
                "WhatsApp tidak ditemukan",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
    private fun saveJsonToStorage(json: String) {

        // The millisecond timestamp gives each save its own file, for example
        // marching_record_1700000000000.json, so earlier exports are not overwritten.
        val fileName = "marching_record_${System.currentTimeMillis()}.json"

        // Writes into the app-specific external files directory, which needs no storage
        // permission.
        val file = File(requireContext().getExternalFilesDir(null), fileName)

        file.writeText(json)
        shareToWhatsApp(file)
    }

    private fun setupKeyBoard() {
        try {
            binding?.keyboard?.setKeyListener(listener)
        } catch (e: Exception) {
            setLog("${e.message}.")
        }
    }

    /**
     * Forwards the key label from textToDraw on both press and release, so the view model can pair
     * each key's down and up events. The first-key-position callback is ignored.
     */
    private
    val listener = object : PianoKeyBoardAngka.KeyListener {
        override fun onKeyPressed(key: KeyAngka) {
            recordViewModel.onKeyPressed(key.textToDraw)
        }

        override fun onKeyUp(key: KeyAngka) {
            recordViewModel.onKeyUp(key.textToDraw)
        }

        override fun currentFirstKeyPosition(position: Int) {

        }
    }
}
