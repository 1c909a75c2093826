package velnenor.music.android.ui.fragment

import android.content.Context

/** True when the app shows English, the language of the note sheet. */
fun Context.isLanguageIdEn(): Boolean = resources.configuration.locale.language == "en"
