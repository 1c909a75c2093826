/*
 * Builds the home screen from its binding and connects each of its seven buttons to one navigation
 * destination. The map pairs every button with a destination id. One loop then gives each button a
 * listener that asks this fragment's NavController to navigate there, so adding a screen takes one
 * more pair.
 */
package velnenor.music.android.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import velnenor.music.android.R
import velnenor.music.android.databinding.FragmentHomeBinding

/** GameActivity's home: each button opens its instrument screen, or the settings. */
class FragmentHome : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentHomeBinding.inflate(inflater, container, false)
        val screens = mapOf(
            binding.btnBellyrDoremi to R.id.marchingBellsDoremi,
            binding.btnBellyraAngka to R.id.marchingBellsNumber,
            binding.btnGlockenspiel to R.id.marchingBellsGlockenspiel,
            binding.btnMarimba to R.id.marchingBellsMarimba,
            binding.btnVibraPhone to R.id.marchingBellsVibraphone,
            binding.btnXylophone to R.id.marchingBellsXylophone,
            binding.btnSetting to R.id.fragmentSettings
        )
        for ((button, screen) in screens) {
            // Each listener captures its own screen id from the loop, and the NavController is
            // looked up only when the button is clicked.
            button.setOnClickListener { findNavController().navigate(screen) }
        }
        return binding.root
    }
}
