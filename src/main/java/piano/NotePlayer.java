/*
 * A Runnable that plays one pianika sound by its key name each time it runs. The sound index is
 * fixed at construction.
 */
package piano;

import velnenor.music.android.SoundPlayUtils;

/**
 * Plays pianika sound n (1 to 27) through SoundPlayUtils.
 */
public class NotePlayer implements Runnable {
    private final int soundIndex;

    // The second argument is always 0 and plays no part.
    public NotePlayer(int soundIndex, int x) {
        this.soundIndex = soundIndex;
    }

    @Override
    public void run() {
        // For example, soundIndex 5 asks SoundPlayUtils for pianika_5.
        SoundPlayUtils.getInstance().playSound("pianika_" + soundIndex);
    }
}
