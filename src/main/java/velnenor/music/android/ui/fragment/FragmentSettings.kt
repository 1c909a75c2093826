package velnenor.music.android.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import base.BaseFragment

import callback.BackPressedHandler

import com.google.android.gms.internal.measurement.d2_2

import core.SettingsClickListener

import helper.PreferenceHelper

import settingsbinding.SettingsBinding

open class FragmentSettings : BaseFragment() {

    var binding: SettingsBinding? = null
    val title = ""

    final override fun createView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = SettingsBinding.inflate(inflater, container)
        preferenceHelper = PreferenceHelper(requireActivity())

        // Hide the game screen frames while the settings are shown
        d2_2.a?.apply {
            this.binding.frameBottom.setVisibility(View.INVISIBLE)
            this.binding.frameTop.setVisibility(View.INVISIBLE)
            this.binding.frameCenter.setVisibility(View.INVISIBLE)
            this.binding.frameOverlay.setVisibility(View.INVISIBLE)

        }


        // Tying the callback to this fragment's lifecycle means it is removed automatically once
        // the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, BackPressedHandler(6, this))
         binding?.let {

             // Every row shares one listener type and passes it a distinct index from 0 to 5.
             it.itemBackground.setOnClickListener(SettingsClickListener(this, 0))
             it.itemTheme.setOnClickListener(SettingsClickListener(this, 1))
             it.itemSound.setOnClickListener(SettingsClickListener(this, 2))
             // The premium and language rows stay hidden but still get their listeners, so showing
             // them again only needs a visibility change.
             it.itemPremium.setVisibility(View.GONE)
             it.itemPremium.setOnClickListener(SettingsClickListener(this, 3))
             it.itemLanguage.setVisibility(View.GONE)
             it.itemLanguage.setOnClickListener(SettingsClickListener(this, 4))
             it.itemAbout.setOnClickListener(SettingsClickListener(this, 5))
         }

        return binding?.root
    }

}
