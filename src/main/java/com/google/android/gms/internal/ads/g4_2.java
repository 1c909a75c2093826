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
 * The recording timer: e() starts it, and every D ms it shows the time since then, as mm:ss.hh, on
 * the timerView of the fragment E; f() stops it.
 */
public final class g4_2 {
    public Fragment E;
    public long D;
    // the running java.util.Timer
    public Object F;

    private volatile long elapsed;
    private final Handler main = new Handler(Looper.getMainLooper());

    public void e() {
        Timer timer = new Timer();
        F = timer;
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                elapsed += D;
                main.post(g4_2.this::show);
            }
        }, D, D);
    }

    public void f() {
        ((Timer) F).cancel();
        elapsed = 0;
    }

    // A tick that arrives after f() shows nothing.
    private void show() {
        View view = E.getView();
        long ms = elapsed;
        if (view != null && ms > 0) {
            TextView timerView = view.findViewById(R.id.timerView);
            timerView.setText(String.format(Locale.US, "%02d:%02d.%02d", ms / 60000, ms / 1000 % 60, ms / 10 % 100));
        }
    }
}
