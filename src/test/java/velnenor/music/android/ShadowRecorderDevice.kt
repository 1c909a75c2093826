/*
 * Robolectric shadow of MediaRecorder whose prepare runs ShadowMediaRecorder's own prepare first
 * and then makes the file at outputPath.
 */
package velnenor.music.android

import android.media.MediaRecorder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder
import java.io.File

/**
 * The device's recorder in the host (robolectric.properties): as on a device, prepare() creates the
 * output file, silent here.
 */
@Implements(MediaRecorder::class)
open class ShadowRecorderDevice : ShadowMediaRecorder() {
    @Implementation
    override fun prepare() {
        super.prepare()
        // createNewFile leaves a file that is already there untouched, so a second prepare keeps
        // its contents.
        File(outputPath).createNewFile()
    }
}
