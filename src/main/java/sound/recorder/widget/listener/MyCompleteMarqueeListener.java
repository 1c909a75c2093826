/*
 * A single static slot. setMyListener overwrites it and null clears it; nothing in this class
 * calls the listener.
 */
package sound.recorder.widget.listener;

/** Holds the screen that is told when the running text has finished a pass. */
public class MyCompleteMarqueeListener {
    public static CompleteMarqueeListener listener;

    public static void setMyListener(CompleteMarqueeListener myListener) {
        listener = myListener;
    }
}
