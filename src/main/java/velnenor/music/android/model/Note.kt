/*
 * Immutable record of note strings and two Long values, compared and hashed field by field.
 */
package velnenor.music.android.model

data class Note(
    val notes: List<String>,
    val delay: Long,
    val press: Long,
)
