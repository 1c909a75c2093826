/*
 * Static slot for one MusicListener. Each setMyListener call replaces the previous one.
 */
package sound.recorder.widget.listener;

/** Holds the screen that is told of volume changes. */
public class MyMusicListener {
    public static MusicListener listener;

    public static void setMyListener(MusicListener myListener) {
        listener = myListener;
    }
}
