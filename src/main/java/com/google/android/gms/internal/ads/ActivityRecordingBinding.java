/*
 * One class serves both recorder screens. The private constructor inflates the shared layout and
 * fills keyboardStub with the keyboard layout the factory passes. It then looks up every other
 * view by id. Because the stub is inflated first, the keyboard's views already belong to root when
 * the lookups run.
 */
package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentContainerView;

import velnenor.music.android.R;
import velnenor.music.android.SpeedMarquee;

/**
 * Binding for R.layout.activity_recording, the layout of the recorder screens: inflateBelira() puts
 * the belira keyboard into it (BeliraWithRecording), inflateNada() the glockenspiel keyboard
 * (NadaActivity), and keyboardType tells which. The root is also the background layout.
 */
public final class ActivityRecordingBinding {
  /**
   * This is 0 after inflateBelira and 1 after inflateNada; only these two factories call the
   * constructor.
   */
  public final int keyboardType;

  public final RelativeLayout root, layoutBackground;
  public final FrameLayout bannerID;
  public final AppCompatButton btnNote, btnOnline;
  public final FragmentContainerView fragmentFileViewer, widgetLayout;
  public final ImageView hiddenPanel, ivStop, tvSpeedMin, tvSpeedPlus;
  public final View keyboard;
  public final LinearLayout llCreate;
  public final SpeedMarquee tvRunningText;

  private ActivityRecordingBinding(int keyboardType, int keyboard, LayoutInflater inflater, ViewGroup parent) {
    this.keyboardType = keyboardType;
    // attachToRoot is false, so parent only supplies layout params, and the caller still has to
    // attach root or set it as content.
    root = (RelativeLayout) inflater.inflate(R.layout.activity_recording, parent, false);
    ViewStub stub = root.findViewById(R.id.keyboardStub);
    stub.setLayoutResource(keyboard);
    // A ViewStub replaces itself when inflated and can inflate only once, so each binding gets its
    // own inflated keyboard.
    this.keyboard = stub.inflate();
    bannerID = root.findViewById(R.id.bannerID);
    btnNote = root.findViewById(R.id.btnNote);
    btnOnline = root.findViewById(R.id.btnOnline);
    fragmentFileViewer = root.findViewById(R.id.fragmentFileViewer);
    hiddenPanel = root.findViewById(R.id.hiddenPanel);
    ivStop = root.findViewById(R.id.ivStop);
    // The background is the root object itself, so changing one changes the other.
    layoutBackground = root;
    llCreate = root.findViewById(R.id.llCreate);
    widgetLayout = root.findViewById(R.id.widgetLayout);
    tvRunningText = root.findViewById(R.id.tvRunningText);
    tvSpeedMin = root.findViewById(R.id.tvSpeedMin);
    tvSpeedPlus = root.findViewById(R.id.tvSpeedPlus);
  }

  public static ActivityRecordingBinding inflateBelira(LayoutInflater inflater, ViewGroup parent) {
    return new ActivityRecordingBinding(0, R.layout.keyboard_belira, inflater, parent);
  }

  public static ActivityRecordingBinding inflateNada(LayoutInflater inflater, ViewGroup parent) {
    return new ActivityRecordingBinding(1, R.layout.keyboard_nada, inflater, parent);
  }
}
