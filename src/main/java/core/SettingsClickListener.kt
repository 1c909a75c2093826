/*
 * Each row gets its own listener with a fixed index. The dialogs write under backgroundColor (an
 * int) and volumeAudio (a float from 0 to 1), the keys the bells screen reads.
 */
package core

import android.app.AlertDialog
import android.view.View
import android.widget.SeekBar

import game.tech.balera.colorpicker.ColorPickerDialog

import velnenor.music.android.BuildConfig
import velnenor.music.android.R
import velnenor.music.android.SoundPlayUtils
import velnenor.music.android.ui.fragment.FragmentSettings

/**
 * The settings rows: 0 background and 1 theme (the screens' only theme is their background: the
 * picked colour becomes every screen's backgroundColor), 2 sound (the keys' volume, kept as
 * volumeAudio), 5 about (the app's name and version). Nothing in the app tells what 3 premium and
 * 4 language would change, so they change nothing.
 */
class SettingsClickListener(private val fragment: FragmentSettings, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val context = fragment.requireContext()
        // Without a helper or settings the click does nothing and no dialog opens.
        val settings = fragment.preferenceHelper?.settings ?: return
        when (index) {
            0, 1 -> ColorPickerDialog(context).apply {
                setTitle(context.getString(R.string.settings_background))
                // The colour is saved the moment it is picked, with no confirm step.
                setColorPickedListener { _, color -> settings.edit().putInt("backgroundColor", color).apply() }
                show()
            }
            2 -> {
                val volume = SeekBar(context)
                // The stored fraction maps onto the bar's default 0 to 100 range: 0.5 shows as 50,
                // and nothing stored shows 100.
                volume.progress = (settings.getFloat("volumeAudio", 1f) * 100).toInt()
                // Dismissing the dialog changes nothing. On OK, progress 73 is saved as 0.73 and
                // passed as both setVolume arguments.
                AlertDialog.Builder(context).setTitle(R.string.settings_sound).setView(volume)
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        settings.edit().putFloat("volumeAudio", volume.progress / 100f).apply()
                        SoundPlayUtils.getInstance().setVolume(volume.progress / 100f, volume.progress / 100f)
                    }.show()
            }
            // The version shown is BuildConfig.VERSION_NAME, fixed at build time.
            5 -> AlertDialog.Builder(context).setTitle(R.string.app_name).setMessage(BuildConfig.VERSION_NAME).show()
        }
    }
}
