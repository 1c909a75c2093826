/*
 * Shows a version splash, sets up ads and app info through AppInitializer, then decides via
 * Firebase Remote Config whether to block, warn or continue to HomeActivity. initialize runs the
 * sequence: startup, ads, app info, styling, then fetchRemoteConfig. A fetch result and a 3-second
 * timer race, sharing the configFetched flag, and either one ends in onRemoteConfigFetched or
 * onFetchTimeout. A fetched JSON config is mapped to AppConfig and checked by handleConfig, which
 * may show showUpdateDialog. Every path without a dialog ends in proceedToHome.
 */
package game.tech.velnenor.ui.activity

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import app.AppInitializer
import velnenor.music.android.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import databinding.BeforeSplashScreenBinding
import game.tech.balera.ui.activity.BaseActivity
import json.JsonMapper
import model.AppConfig
import org.json.JSONObject
import settings.RemoteConfigSettings
import startup.Startup
import tasks.TaskResult

class BeforeSplashScreen : BaseActivity() {
    private lateinit var binding: BeforeSplashScreenBinding
    /**
     * Set by the fetch callback and read by the timeout, so the timeout only acts when no result
     * has arrived yet.
     */
    private var configFetched = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BeforeSplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so returning to this screen repeats the whole startup and config
        // check.
        initialize()
    }

    fun initialize() {
        Startup.initialize(this)

        val testDeviceId = ""

        AppInitializer.setupAds(
            this,
            appId,
            bannerAdUnitId,
            interstitialAdUnitId,
            nativeAdUnitId,
            splashAdUnitId,
            testDeviceId
        ).start()


        AppInitializer.setAppInfo(
            this,
            55,
            "1.55",
            "velnenor.music.android",
            getString(R.string.app_name),
            "belira_json",
            "#303082",
            false,
            true,
            "#C9EF0E"
        )
        // Uses the same colour string as the one passed to setAppInfo above.
        binding.container.setBackgroundColor(Color.parseColor("#303082"))
        binding.tvAppName.text = getString(R.string.app_name) + "\nv 1.55"
        fetchRemoteConfig()

    }

    private fun fetchRemoteConfig() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()

        val configSettings = RemoteConfigSettings.Builder().setFetchTimeoutInSeconds(10).setMinimumFetchIntervalInSeconds(1L).build()
        remoteConfig.s(configSettings)

        remoteConfig.h().addOnCompleteListener(this) { task ->
            onRemoteConfigFetched(remoteConfig, task)
        }

        // Fallback: if the fetch has not completed within 3000 ms, onFetchTimeout moves on without
        // the config.
        Handler(Looper.getMainLooper()).postDelayed(
            { onFetchTimeout(remoteConfig) },
            3000
        )
    }

    private fun onRemoteConfigFetched(remoteConfig: FirebaseRemoteConfig, task: TaskResult<Boolean>) {
        configFetched = true
        if (task.isSuccessful) {
            val value = remoteConfig.getString("belira_json")
            try {
                // Parses only to check syntax; invalid JSON throws and lands in the catch, which
                // then falls through to proceedToHome.
                JSONObject(value)
                val data =
                    JsonMapper().fromJson(value, AppConfig::class.java)
                if (data == null) {
                    Log.d("value_json", "empty")
                    proceedToHome()
                    return
                }
                Log.d("value_json", JsonMapper().toJson(data))
                // Any exception thrown inside handleConfig, such as a null versionCode hitting !!,
                // is caught below and also ends in proceedToHome.
                handleConfig(data)
                return
            } catch (e: Exception) {
                // JSON invalid - lanjut ke home
            }
        } else {
            val errorMessage = task.exception?.message.toString()
            Log.d("value_json", errorMessage)
        }
        proceedToHome()
    }

    private fun onFetchTimeout(remoteConfig: FirebaseRemoteConfig) {
        if (!configFetched) {
            remoteConfig.g()
                .cancel()
            proceedToHome()
        }
    }

    private fun handleConfig(data: AppConfig) {
        val versionCode = data.versionCode
        val forceUpdate = data.forceUpdate
        val maintenance = data.maintenance
        val showDialog = data.showDialog

        if (showDialog == true) {
            // Only the first matching branch runs: maintenance wins over forceUpdate, and
            // forceUpdate wins over the newer-version check. For example, with forceUpdate true
            // and versionCode 50, isVersionSupported(55, 50) is true, so nothing is shown and the
            // code proceeds home.
            when {
                maintenance == true -> {
                    showUpdateDialog(
                        getString(R.string.dialog_maintenance)
                    )
                    return
                }

                forceUpdate == true -> {
                    if (!isVersionSupported(
                            55,
                            versionCode!!
                        )
                    ) {
                        showUpdateDialog(
                            getString(R.string.dialog_msg_update_app)
                        )
                        return
                    }
                }

                // Optional update: with versionCode 60 and forceUpdate not true, 55 < 60 shows the
                // dialog with a visible cancel button.
                55 < versionCode!!
                    -> {
                    showUpdateDialog(
                        getString(R.string.dialog_msg_update_app_version)
                    )
                    return
                }
            }
        }
        proceedToHome()
    }

    private fun proceedToHome() {
        // Home opens only when app_name equals one of these two names. For any other name this
        // activity simply finishes.
        if (getString(R.string.app_name) == "Marching Bells" ||
            getString(R.string.app_name) == "Bellyra"
        ) {
            // HomeActivity is started after 200 ms, and this activity is not finished here.
            Handler(Looper.getMainLooper()).postDelayed(
                { launchHome() }, 200
            )
        } else {
            finish()
        }
    }

    private fun launchHome() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
    }

    private fun openStore() {
        val appPackageName: String = packageName
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            // Used when no app handles the market: scheme; it opens the same package page over
            // https.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }

    private fun isVersionSupported(minVersion: Int, currentVersion: Int): Boolean {
        // Returns true when the remote versionCode is not above minVersion. For example, 55
        // against 55 gives true, and 55 against 56 gives false.
        return minVersion >= currentVersion
    }

    private fun showUpdateDialog(message: String) {
        val dialog = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_alert_update)
            // Cannot be dismissed by back or an outside touch, so the only ways out are the
            // buttons.
            setCancelable(false)
        }


        val tvMessage: TextView = dialog.findViewById(R.id.tv_message)
        val btnOk: Button = dialog.findViewById(R.id.btn_primary)
        val btnCancel: Button = dialog.findViewById(R.id.btn_cancel)

        tvMessage.text = message
        btnOk.setOnClickListener {
            // The dialog's mode is found by comparing the message with string resources.
            // Maintenance exits with an "exit" extra in the result, while other messages open the
            // store.
            if (message == getString(R.string.dialog_maintenance)) {

                val intent = Intent().apply {
                    putExtra("exit", true)
                }
                setResult(RESULT_OK, intent)
                finish()

            } else {
                openStore()
            }
        }

        // Only the optional-update message shows the cancel button. For the force-update message
        // the store button is the only way out.
        if (message == getString(R.string.dialog_msg_update_app_version)) {
            btnCancel.visibility = View.VISIBLE
        } else if (message == getString(R.string.dialog_maintenance)) {
            btnOk.text = getString(R.string.exit)
        }

        btnCancel.setOnClickListener {
            dialog.dismiss()
            // Cancelling an optional update continues as if no dialog had been shown.
            proceedToHome()
        }

        dialog.show()
    }
}
