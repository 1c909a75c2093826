/*
 * Gives MusicViewModel members new names. Every property and method here reads or writes the
 * parent's own state and adds none of its own.
 */
package main

import androidx.lifecycle.LiveData

import sound.recorder.widget.ui.viewmodel.MusicViewModel

/** MusicViewModel under the names the bells screen uses. */
class MainViewModel : MusicViewModel() {
    val itemData: LiveData<Boolean> get() = isPlaying()

    val stateData: LiveData<String> get() = setNote

    /**
     * Reads and writes marqueeLastScrollX directly, so LayoutListener gets back exactly the offset
     * that was last stored.
     */
    var scrollPosition: Int
        get() = marqueeLastScrollX
        set(value) {
            marqueeLastScrollX = value
        }

    fun initialize() = initializeIfNeeded()

    fun setText(text: String) = setNote(text)
}
