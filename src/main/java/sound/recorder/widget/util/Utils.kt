/*
 * Formats recording file names, timestamps, byte sizes and durations as display strings through
 * stateless companion helpers.
 */
package sound.recorder.widget.util

import android.text.format.DateUtils
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class Utils {

    companion object{
        /**
         * The name is precise to the second, so two calls within one second return the same name.
         */
        fun buildFileName(prefix : String, extension : String) : String {
            val format = "dd_MM_yyyy_HH_mm_ss"
            val dateFormat = SimpleDateFormat(format)
            return prefix + dateFormat.format(Calendar.getInstance().time)+extension
        }

        fun getFormattedDate(epoch : Int) : String {
            // Widening to Long before multiplying by 1000 keeps the milliseconds from overflowing
            // Int.
            val myDate = Date(epoch.toLong() * 1000)
            return SimpleDateFormat("d MMM, yyyy hh:mm aaa").format(myDate)
        }

        fun getFormattedSize(bytes : Int) : String{
            val df = DecimalFormat("#.##")
            // FLOOR truncates to two decimals, e.g. 1536 bytes gives "1.5 KB".
            df.roundingMode = RoundingMode.FLOOR

            // An exact megabyte, 1048576 bytes, still falls here and shows as "1024 KB".
            return if (bytes >= 0 && bytes < 1024 * 1024 + 1)
                df.format(bytes / 1024.toDouble()).toString()+" KB"
            else if (bytes >= 0 && bytes < 1024 * 1024 * 1024 + 1)
                df.format((bytes / (1024 * 1024).toDouble())).toString()+" MB"
            else
                df.format(bytes / (1024 * 1024 * 1024).toDouble()).toString()+" GB"
        }

        fun getFormattedDuration(millis : Int) : String {
            // Integer division drops the sub-second part, so 59999 ms reports "59 s", and 65000 ms
            // becomes "01:05".
            val durationInSeconds = millis/1000
            return if(durationInSeconds<60){
                "$durationInSeconds s"
            }else{
                DateUtils.formatElapsedTime(durationInSeconds.toLong())
            }
        }
    }
}
