/*
 * Wraps any content view in a vertical white column below a close button. Pressing the button pops
 * the parent fragment manager's back stack, which does nothing when that stack is empty.
 */
package sound.recorder.widget.ui.fragment

import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import velnenor.music.android.R

/** A screen that the recorder card opens: its view under a button that closes it, back to the card. */
fun Fragment.closable(content: View): View = LinearLayout(requireContext()).apply {
    orientation = LinearLayout.VERTICAL
    setBackgroundColor(Color.WHITE)
    addView(Button(context).apply {
        id = R.id.closeBtn
        setText(R.string.close)
        setOnClickListener { parentFragmentManager.popBackStack() }
    })
    addView(content)
}
