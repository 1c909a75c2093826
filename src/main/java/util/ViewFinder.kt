/*
 * Returns null when root has no child view with that id.
 */
package util

import android.view.View

import androidx.viewbinding.ViewBindings

/** ViewBindings.findChildViewById with the id first. */
object ViewFinder {
    fun findChildViewById(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)
}
