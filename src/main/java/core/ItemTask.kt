/*
 * A suspend block that puts one note into the marquee and shows both speed buttons. It touches
 * views, so it has to run on the main thread.
 */
package core

import android.view.View

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import model.MusicItem

import velnenor.music.android.ui.fragment.MarchingBellsNumber

/** Runs the picked note in the bells screen's marquee and shows the speed buttons. */
class ItemTask(private val fragment: MarchingBellsNumber, private val item: MusicItem?, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val binding = fragment.binding
        // getNoteValue produces the text; a null item is passed to it as it is.
        binding?.marqueeText?.text = fragment.getNoteValue(item)
        binding?.marqueeText?.isSelected = true
        binding?.marqueeText?.startScroll()
        binding?.rightButton?.visibility = View.VISIBLE
        binding?.leftButton?.visibility = View.VISIBLE
    }
}
