package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import velnenor.music.android.R;

/**
 * Binding for R.layout.activity_recording, the layout of the recorder screens: inflateBelira() puts
 * the belira keyboard into it (BeliraWithRecording), inflateNada() the glockenspiel keyboard
 * (NadaActivity), and the field a tells which. The root is also the background layout.
 */
public final class ActivityRecordingBinding {
  public final int a;

  public final View b, c, d, e, f, g, h, i, j, l, m, o, p, q;

  private ActivityRecordingBinding(int a, int keyboard, LayoutInflater inflater, ViewGroup parent) {
    this.a = a;
    b = inflater.inflate(R.layout.activity_recording, parent, false);
    ViewStub stub = b.findViewById(R.id.keyboardStub);
    stub.setLayoutResource(keyboard);
    i = stub.inflate();
    c = b.findViewById(R.id.bannerID);
    d = b.findViewById(R.id.btnNote);
    e = b.findViewById(R.id.btnOnline);
    f = b.findViewById(R.id.fragmentFileViewer);
    g = b.findViewById(R.id.hiddenPanel);
    h = b.findViewById(R.id.ivStop);
    j = b;
    l = b.findViewById(R.id.llCreate);
    m = b.findViewById(R.id.widgetLayout);
    o = b.findViewById(R.id.tvRunningText);
    p = b.findViewById(R.id.tvSpeedMin);
    q = b.findViewById(R.id.tvSpeedPlus);
  }

  public static ActivityRecordingBinding inflateBelira(LayoutInflater inflater, ViewGroup parent) {
    return new ActivityRecordingBinding(0, R.layout.keyboard_belira, inflater, parent);
  }

  public static ActivityRecordingBinding inflateNada(LayoutInflater inflater, ViewGroup parent) {
    return new ActivityRecordingBinding(1, R.layout.keyboard_nada, inflater, parent);
  }
}
