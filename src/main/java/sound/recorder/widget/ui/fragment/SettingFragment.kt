/*
 * A single checkbox mirrors the boolean "showNote" in the store that PreferenceHelper opens. It
 * starts from the saved value, false when unset. Every toggle is written straight back with apply,
 * which updates memory at once and disk in the background.
 */
package sound.recorder.widget.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import preference.PreferenceHelper
import velnenor.music.android.R

/** The recorder's settings: whether it shows its notes button. */
class SettingFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val settings = PreferenceHelper(requireActivity()).preferences()
        return closable(CheckBox(requireContext()).apply {
            setText(R.string.show_notes)
            isChecked = settings.getBoolean("showNote", false)
            setOnCheckedChangeListener { _, checked -> settings.edit().putBoolean("showNote", checked).apply() }
        })
    }
}
