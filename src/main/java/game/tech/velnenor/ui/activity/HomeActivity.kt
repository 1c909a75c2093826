/*
 * The home screen: it builds the song list, hands it to AppInitializer and wires each button to an
 * instrument screen, file viewer or Firestore dialog. In onCreate, ads and a Play in-app update
 * check are started, and each is guarded so a failure in one does not stop the screen. For
 * flexible updates, installStateListener is registered in checkForUpdate and unregistered in
 * onDestroy. When a download finishes it triggers completeUpdate. onResume makes this activity the
 * note listener so note picks come back through onNoteResult.
 */
package game.tech.velnenor.ui.activity

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.AppInitializer
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import velnenor.music.android.R
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.firebase.firestore.FirebaseFirestore
import fileviewer.FileViewerFragment
import firestore.FirestoreDialog
import com.google.android.play.core.install.InstallStateUpdatedListener
import game.tech.balera.ui.activity.BaseActivity
import game.tech.balera.ui.activity.BeliraDoremi
import velnenor.music.android.ui.activity.BeliraWithRecording
import velnenor.music.android.ui.activity.NadaActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listener.ListenerHub
import listener.NoteListener
import model.SongItem
import note.NoteResult
import viewbinding.HomeBinding
import kotlin.system.exitProcess
import kotlin.time.Duration.Companion.seconds

class HomeActivity : BaseActivity(), NoteListener {
    /**
     * Fixed to FLEXIBLE here. That value controls both the update flow type and whether the
     * install listener is registered and unregistered.
     */
    private var updateType: Int = AppUpdateType.FLEXIBLE
    private lateinit var appUpdateManager: AppUpdateManager
    private lateinit var binding: HomeBinding
    /**
     * Parallel to songUris by index: the loop in onCreate reads songUris[i] for every index of
     * songTitles, so songUris must be at least as long.
     */
    private val songTitles = arrayOf(
        "Hari Merdeka",
        "Maju Tak Gentar",
        "Indonesia Raya",
        "Suwe Ora Jamu",
        "Ibu Kita Kartini",
        "On My Way",
    )

    private var songList = ArrayList<SongItem>()

    private val songUris = arrayOf(
        "android.resource://velnenor.music.android/raw/hari_merdeka",
        "android.resource://velnenor.music.android/raw/maju_tak_gentar",
        "android.resource://velnenor.music.android/raw/indonesia_raya",
        "android.resource://velnenor.music.android/raw/suwe_ora_jamu",
        "android.resource://velnenor.music.android/raw/ibu_kita_kartini",
        "android.resource://velnenor.music.android/raw/on_my_way",
    )

    private val songRawIds = arrayOf(
        R.raw.hari_merdeka,
        R.raw.maju_tak_gentar,
        R.raw.indonesia_raya,
        R.raw.suwe_ora_jamu,
        R.raw.ibu_kita_kartini,
        R.raw.on_my_way,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        try {
            initAds()
        } catch (e: Exception) {
            Log.d("error", "error")
        }

        try {
            checkForUpdate()
        } catch (e: Exception) {
            Log.d("error", "error")
        }

        // Each SongItem gets a title and an android.resource URI from the same index. For example,
        // index 2 pairs "Indonesia Raya" with the indonesia_raya raw URI.
        for (i in songTitles.indices) {
            val song = SongItem()
            song.title = songTitles[i]
            song.pathRaw = songUris[i]
            songList.add(song)
        }

        AppInitializer.setSongs(
            this,
            songList
        )

        setupRecyclerView()

        binding.btnRecording.setOnClickListener {
            onRecordingClick(it)
        }

        binding.btnDoremi.setOnClickListener {
            onDoremiClick(it)
        }

        binding.btnGlockenspiel.setOnClickListener {
            onGlockenspielClick(it)
        }

        binding.btnVibraphone.setOnClickListener {
            onVibraphoneClick(it)
        }

        binding.btnMarimba.setOnClickListener {
            onMarimbaClick(it)
        }

        binding.btnXylophone.setOnClickListener {
            onXylophoneClick(it)
        }

        binding.btnFileViewer.setOnClickListener {
            onFileViewerClick(it)
        }

        binding.btnFirestore.setOnClickListener {
            onFirestoreClick(it)
        }
    }

    // ============================================
//                  APP UPDATE
//                  =============================================
    private fun checkForUpdate() {
        // Assigned here and nowhere else, so if this throws before assignment, the later use in
        // onDestroy fails; its try/catch absorbs that.
        appUpdateManager = AppUpdateManagerFactory.create(this)

        // Flexible updates need the install state listener
        if (updateType == AppUpdateType.FLEXIBLE) {
            // Registered before the update info is requested, so the DOWNLOADED state from a flow
            // started below is not missed.
            appUpdateManager.registerListener(installStateListener)
        }

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            val isUpdateAvailable =
                (appUpdateInfo.updateAvailability() == com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE)

            // The flow starts only when Play reports an update available and the chosen type is
            // allowed. With FLEXIBLE, IMMEDIATE permission is never consulted.
            val isUpdateAllowed = when (updateType) {
                AppUpdateType.IMMEDIATE -> appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.IMMEDIATE
                )

                AppUpdateType.FLEXIBLE -> appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.FLEXIBLE
                )

                else -> false
            }

            if (isUpdateAvailable && isUpdateAllowed) {
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        updateType,
                        this,
                        123
                    )
                } catch (ignored: IntentSender.SendIntentException) {
                    Log.d("not", "support")
                }
            }
        }
    }


    private val installStateListener =
        InstallStateUpdatedListener { installState ->
            if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                try {
                    val message =
                        getString(R.string.download_success)
                    showMessage(message)
                    // The 5-second wait runs in lifecycleScope, so if the activity is destroyed
                    // first, the coroutine is cancelled and completeUpdate is not called.
                    lifecycleScope.launch {
                        delay(5.seconds)
                        appUpdateManager.completeUpdate()
                    }
                } catch (ignored: Exception) {
                    Log.d("not", "support")
                }
            }
        }

    //  =============================================
//                  ON CLICK
//                  =============================================
    private fun onRecordingClick(it: View) {
        startActivity(Intent(this, BeliraWithRecording::class.java))
    }

    private fun onDoremiClick(it: View) {
        startActivity(Intent(this, BeliraDoremi::class.java))
    }

    private fun onGlockenspielClick(it: View) {
        val intent = Intent(this, NadaActivity::class.java)
        intent.putExtra("type", "glockenspiel")
        startActivity(intent)
    }

    private fun onVibraphoneClick(it: View) {
        val intent = Intent(this, NadaActivity::class.java)
        intent.putExtra("type", "vibraphone")
        startActivity(intent)
    }

    private fun onMarimbaClick(it: View) {
        val intent = Intent(this, NadaActivity::class.java)
        intent.putExtra("type", "marimba")
        startActivity(intent)
    }

    private fun onXylophoneClick(it: View) {
        val intent = Intent(this, NadaActivity::class.java)
        intent.putExtra("type", "xylophone")
        startActivity(intent)
    }

    private fun onFileViewerClick(it: View) {
        try {
            val newFragment =
                FileViewerFragment()
            // Adds rather than replaces the fragment in the fragment_file_viewer container.
            // onBackPressed later finds it there by that container id.
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_file_viewer, newFragment)
                .commit()
        } catch (e: Exception) {
            showErrorMessage(e.message.toString())
        }
    }

    private fun onFirestoreClick(it: View) {
        // The Firestore dialog opens only when isOnline reports a connection. Otherwise a warning
        // with the no-connection text is shown instead.
        if (isOnline(this)) {
            val dialog = FirestoreDialog(FirebaseFirestore.getInstance())
            dialog.show(supportFragmentManager, "")
        } else {
            val message = getString(R.string.no_internet_connection)
            showWarning(message)
        }
    }

    //  =============================================
//                  AFTER PROCESS
//                  =============================================

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(
            requestCode,
            resultCode,
            data
        )
        if (requestCode == 123) {
            // Only the update flow's request code is inspected. Any result other than RESULT_OK,
            // including a user cancel, just prints a line.
            if (resultCode != RESULT_OK) {
                println("something went wrong ...")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The notes dialog hands its pick to ListenerHub's listener: this screen while it shows.
        ListenerHub.myListener = this
    }

    override fun onNoteResult(result: NoteResult) = showMessage(getResultText(result))

    override fun onDestroy() {
        super.onDestroy()
        try {
            if (updateType == AppUpdateType.FLEXIBLE) {
                // Mirrors the registration in checkForUpdate.
                appUpdateManager.unregisterListener(installStateListener)
            }
        } catch (ignored: Exception) {
            // Also catches the case where appUpdateManager was never assigned because
            // checkForUpdate failed early.
            Log.d("not", "support")
        }
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_file_viewer)
        // While the file viewer fragment is in its container, back is handed to it and the
        // activity stays open.
        if (fragment is FileViewerFragment) {
            fragment.onBackPressed()
            return
        }
        super.onBackPressed()
        moveTaskToBack(true)
        finish()
        // After moving the task back and finishing, the whole process is ended with status 0, so
        // any remaining work in it stops.
        exitProcess(0)
    }
}
