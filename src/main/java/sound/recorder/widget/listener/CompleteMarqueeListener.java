/*
 * Single no-argument callback interface for the end of one pass of the running text.
 */
package sound.recorder.widget.listener;

/** Told when the running text has finished a pass. */
public interface CompleteMarqueeListener {
    void onCompleteTextMarquee();
}
