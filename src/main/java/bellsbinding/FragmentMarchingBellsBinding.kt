package bellsbinding

import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatButton

import sound.recorder.widget.util.SpeedMarquee

/** The views of the bells screen that MarchingBellsNumber keeps; the tag tells nothing more. */
class FragmentMarchingBellsBinding(
    val rootLayout: RelativeLayout,
    val actionButton: AppCompatButton,
    val iconView: ImageView,
    val backgroundLayout: RelativeLayout,
    val marqueeText: SpeedMarquee,
    val leftButton: ImageView,
    val rightButton: ImageView,
    tag: Int
)
