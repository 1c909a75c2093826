/*
 * Binds thirteen views of fragment_record, the root among them. inflate always inflates unattached
 * first and adds the root to parent only when asked. The parent's layout params therefore apply
 * either way.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sound.recorder.widget.tools.RecorderWaveformView;
import velnenor.music.android.R;

/**
 * Binding for R.layout.fragment_record, the recorder card; its root is the card's background.
 */
public final class FragmentRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout llRecordBackground;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final ImageView recordBtn;

  @NonNull
  public final TextView recordText;

  @NonNull
  public final TextView timerView;

  @NonNull
  public final RecorderWaveformView playerView;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final Button listBtn;

  @NonNull
  public final Button songBtn;

  @NonNull
  public final Button coverBtn;

  @NonNull
  public final Button settingBtn;

  @NonNull
  public final Button noteBtn;

  private FragmentRecordBinding(@NonNull LinearLayout root) {
    // The root is kept as the background, so getRoot() and llRecordBackground are the same view.
    this.llRecordBackground = root;
    this.rlRecord = root.findViewById(R.id.rlRecord);
    this.recordBtn = root.findViewById(R.id.recordBtn);
    this.recordText = root.findViewById(R.id.recordText);
    this.timerView = root.findViewById(R.id.timerView);
    this.playerView = root.findViewById(R.id.playerView);
    this.doneBtn = root.findViewById(R.id.doneBtn);
    this.deleteBtn = root.findViewById(R.id.deleteBtn);
    this.listBtn = root.findViewById(R.id.listBtn);
    this.songBtn = root.findViewById(R.id.songBtn);
    this.coverBtn = root.findViewById(R.id.coverBtn);
    this.settingBtn = root.findViewById(R.id.settingBtn);
    this.noteBtn = root.findViewById(R.id.noteBtn);
  }

  @Override
  @NonNull
  public View getRoot() {
    return llRecordBackground;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent's layout params apply without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The layout's root must be a LinearLayout for this cast.
    return new FragmentRecordBinding((LinearLayout) root);
  }
}
