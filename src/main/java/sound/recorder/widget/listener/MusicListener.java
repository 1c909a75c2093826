/*
 * Single callback that takes a boxed volume, which may be null.
 */
package sound.recorder.widget.listener;

/** Told of a new audio volume, 0 to 1. */
public interface MusicListener {
    void onVolumeAudio(Float volume);
}
