/*
 * Keeps every scaled amplitude it is given and rebuilds all the bar rectangles on each
 * addAmplitude call, then requests a redraw. onDraw only paints the rectangles already stored.
 * Before layout, width and height are 0, so amplitudes scale to 0 and no bars fit.
 */
package sound.recorder.widget.tools

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The waveform of a recording: each amplitude it is given (0 to 32767) becomes a bar centred on the
 * middle line, the latest at the right, as many as fit.
 */
class RecorderWaveformView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    val amplitudes = ArrayList<Float>()
    val spikes = ArrayList<RectF>()

    private val paint = Paint().apply { color = Color.rgb(200, 40, 40) }
    private val barWidth = 6f
    private val step = 9f

    fun addAmplitude(amplitude: Int?) {
        // For example, 16384 in a 200 px tall view gives about 100 px. The clamp keeps any value
        // above 32767 at full height, and null counts as 0.
        amplitudes.add(minOf((amplitude ?: 0) / 32767f * height, height.toFloat()))
        spikes.clear()
        // A view 300 px wide shows 300 / 9 = 33 bars. Older amplitudes stay in the list but are
        // not shown.
        val shown = amplitudes.takeLast((width / step).toInt())
        shown.forEachIndexed { i, amp ->
            val left = width - (shown.size - i) * step
            // A silent sample still shows as a thin bar.
            val half = maxOf(amp / 2, 1f)
            // Bar i sits (size - i) steps from the right edge, so the newest bar is 6 px wide and
            // ends 3 px short of that edge.
            spikes.add(RectF(left, height / 2f - half, left + barWidth, height / 2f + half))
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        spikes.forEach { canvas.drawRect(it, paint) }
    }
}
