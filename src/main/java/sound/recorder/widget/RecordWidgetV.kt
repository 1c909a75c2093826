/*
 * Hosts a RecordFragment inside a vertical-named LinearLayout: construction inflates the
 * record_widget layout into this view, then uses the activity's fragment manager to place a new
 * fragment in its container.
 */
package sound.recorder.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import fragment.RecordFragment

class RecordWidgetV @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private var fragmentManager: FragmentManager? = null

    init {
        initFragment()
    }


    private fun initFragment() {
        try {
            LayoutInflater.from(context).inflate(
                sound.recorder.libsound.R.layout.record_widget,
                this, true
            )
            // A context that is not an AppCompatActivity throws here; the catch below swallows it
            // and no fragment is added.
            fragmentManager = (context as AppCompatActivity).supportFragmentManager
            val recordFragment = RecordFragment()
            // commit() runs the replace later, and each construction swaps a fresh fragment into
            // fragment_container.
            fragmentManager
                ?.beginTransaction()
                ?.replace(sound.recorder.libsound.R.id.fragment_container, recordFragment)
                ?.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
