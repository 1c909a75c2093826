package theme

/** SoundViewModel, which the instrument screens share in their activity. */
typealias ThemeViewModel = velnenor.music.android.SoundViewModel
