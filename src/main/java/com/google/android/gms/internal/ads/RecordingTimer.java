/*
 * fragment and period must be set before start(). A period of 0 or less makes scheduleAtFixedRate
 * throw. stop() needs an earlier start(), because it cancels the Timer held in ticker.
 */
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import velnenor.music.android.R;

/**
 * The recording timer: start() starts it, and every period ms it shows the time since then, as
 * mm:ss.hh, on the timerView of the fragment; stop() stops it.
 */
public final class RecordingTimer {
    public Fragment fragment;
    public long period;
    // the running timer
    public Timer ticker;

    private volatile long elapsed;
    private final Handler main = new Handler(Looper.getMainLooper());

    public void start() {
        ticker = new Timer();
        ticker.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // The count grows by period on each tick rather than by measured time.
                elapsed += period;
                // Views may be touched only on the main thread, so each tick hands the drawing to
                // the main looper.
                main.post(RecordingTimer.this::show);
            }
        }, period, period);
    }

    public void stop() {
        ticker.cancel();
        elapsed = 0;
    }

    // A tick that arrives after stop() shows nothing.
    private void show() {
        View view = fragment.getView();
        long ms = elapsed;
        if (view != null && ms > 0) {
            TextView timerView = view.findViewById(R.id.timerView);
            // For 75230 ms: 75230/60000 = 1, 75230/1000 % 60 = 15 and 75230/10 % 100 = 23, shown
            // as 01:15.23.
            timerView.setText(String.format(Locale.US, "%02d:%02d.%02d", ms / 60000, ms / 1000 % 60, ms / 10 % 100));
        }
    }
}
