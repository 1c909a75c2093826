/*
 * A hand-written view binding. It inflates the settings layout without attaching it, then looks up
 * the six row views once, at construction.
 */
package settingsbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import velnenor.music.android.R

/** The rows of the settings layout. */
class SettingsBinding(val root: View) {
    /**
     * If the layout lacks an id, construction throws NullPointerException, because these non-null
     * View fields reject the null that findViewById returns.
     */
    val itemBackground: View = root.findViewById(R.id.itemBackground)
    val itemTheme: View = root.findViewById(R.id.itemTheme)
    val itemSound: View = root.findViewById(R.id.itemSound)
    val itemPremium: View = root.findViewById(R.id.itemPremium)
    val itemLanguage: View = root.findViewById(R.id.itemLanguage)
    val itemAbout: View = root.findViewById(R.id.itemAbout)

    companion object {
        // Passing false leaves attaching to the caller, while container still supplies the layout
        // parameters for the root.
        fun inflate(inflater: LayoutInflater, container: ViewGroup?) =
            SettingsBinding(inflater.inflate(R.layout.settings, container, false))
    }
}
