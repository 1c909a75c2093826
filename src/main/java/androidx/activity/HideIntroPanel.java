/*
 * The index comes from whoever posts the panel. Index 10 hands the hiding to the activity, which
 * must then implement ld.RecordingListener or the cast throws. Any other index sets llCreate to
 * GONE, which also frees the space it took.
 */
package androidx.activity;

import android.app.Activity;
import android.view.View;

import velnenor.music.android.R;

/**
 * Posted by the recorder screens a while after they resume: hides the intro panel, 9 for
 * BeliraWithRecording, 10 through NadaActivity's hideLayout().
 */
public final class HideIntroPanel implements Runnable {
    private final int index;
    private final Activity activity;

    public HideIntroPanel(int index, Activity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (index == 10) {
            ((ld.RecordingListener) activity).hideLayout();
        } else {
            activity.findViewById(R.id.llCreate).setVisibility(View.GONE);
        }
    }
}
