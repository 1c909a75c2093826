package velnenor.music.android.model

/**
 * A tutorial song: its name and its notes as a JSON array of TutorialNot.
 */
data class Tutorial(
    var name: String = "",
    var not: String = "",
)
