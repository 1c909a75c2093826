/*
 * Records two keys held together and a third still held when recording stops, then matches the
 * exported JSON to one entry per chord.
 */
package velnenor.music.android

import org.junit.Assert.assertTrue
import org.junit.Test

class RecordViewModelTest {
    @Test
    fun keysHeldTogetherBecomeOneChord() {
        val model = RecordViewModel()
        model.startRecording()
        model.onKeyPressed("do")
        model.onKeyPressed("mi")
        // Holding both keys for 50 ms makes the chord's press at least 50, the smallest value the
        // pattern's press group accepts.
        Thread.sleep(50)
        model.onKeyUp("do")
        model.onKeyUp("mi")
        model.onKeyPressed("sol")
        model.stopRecording()

        // the chord's press lasts from its first key down to its last key up; a key still held when
        // recording stops ends the last chord
        val json = model.exportToJson()
        assertTrue(json, json.matches(Regex("""\[\{"notes":\["do","mi"],"delay":0,"press":([5-9]\d|\d{3,})},\{"notes":\["sol"],"delay":\d+,"press":\d+}]""")))
    }
}
