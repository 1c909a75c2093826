/*
 * Same fields as Note but a separate type, so a TutorialNot never equals a Note.
 */
package velnenor.music.android.model

data class TutorialNot(
    val notes: List<String>,
    val delay: Long,
    val press: Long,
)
