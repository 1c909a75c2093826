/*
 * As a ViewModel, this state survives configuration changes of its activity. Two values are
 * LiveData for observers, while the setup flag and the scroll position are plain fields read and
 * written on demand.
 */
package sound.recorder.widget.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State the instrument screens share in their activity: whether their one-time setup ran, the
 * music playing, the chosen note and where the running text stood.
 */
public class MusicViewModel extends ViewModel {
    private boolean initialized;
    /**
     * Starts false so an observer gets a value at once; within this class only stopMusic writes
     * it.
     */
    private final MutableLiveData<Boolean> playing = new MutableLiveData<>(false);
    /**
     * Starts empty, not null, so observers can use the text directly.
     */
    private final MutableLiveData<String> note = new MutableLiveData<>("");
    private int marqueeLastScrollX;

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public void initializeIfNeeded() {
        initialized = true;
    }

    public LiveData<Boolean> isPlaying() {
        return playing;
    }

    public void stopMusic() {
        // setValue must be called on the main thread, as LiveData requires.
        playing.setValue(false);
    }

    public LiveData<String> getSetNote() {
        return note;
    }

    public void setNote(String text) {
        note.setValue(text);
    }

    public int getMarqueeLastScrollX() {
        return marqueeLastScrollX;
    }

    public void setMarqueeLastScrollX(int marqueeLastScrollX) {
        this.marqueeLastScrollX = marqueeLastScrollX;
    }
}
