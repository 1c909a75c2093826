/*
 * Builds the piano screen in onCreate. It loads the layout, keeps the screen on, sends volume keys
 * to the music stream, opens the "color_pick" preferences and wires the color picker and keyboard
 * listener. Picking a color in the dialog paints the background and stores the color under
 * "color". The preferences and both views must be assigned in onCreate before any click reaches
 * the picker listener.
 */
package game.tech.balera;

import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import velnenor.music.android.R;

import game.tech.balera.colorpicker.ColorPickedListener;
import game.tech.balera.colorpicker.ColorPickerDialog;
import game.tech.balera.util.ActivityHelper;
import game.tech.balera.keyBoard.PianoKey;
import game.tech.balera.keyBoard.PianoKeyBoard;
import game.tech.balera.ui.activity.BaseActivity;

public class MainActivity extends BaseActivity {

    private Button colorPickerButton;
    private RelativeLayout backgroundLayout;
    private SharedPreferences prefs;

    /**
     * Handed to the keyboard in onCreate as its key listener; onKey has an empty body.
     */
    PianoKeyBoard.KeyListener keyListener = new PianoKeyBoard.KeyListener() {
        @Override
        public void onKey(PianoKey key) {
        }
    };

    /**
     * Call this only after colorPickerButton and backgroundLayout are found, because the listeners
     * dereference both; each click builds a fresh dialog.
     */
    public void setupColorPicker() {
        colorPickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ColorPickerDialog colorPickerDialog = new ColorPickerDialog(
                        MainActivity.this);
                colorPickerDialog.setTitle("Choose Color");
                colorPickerDialog
                        .setColorPickedListener(new ColorPickedListener() {
                            @Override
                            public void onColorPicked(View view, int color) {
                                backgroundLayout.setBackgroundColor(color);
                                SharedPreferences.Editor editor = prefs.edit();
                                editor.putInt(
                                        "color",
                                        color);
                                // apply() queues the write without blocking the UI thread, unlike
                                // commit(), which waits for the disk write.
                                editor.apply();
                            }
                        });
                colorPickerDialog.show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs before handleBackPressed.
        super.onBackPressed();
        handleBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setupWindow();
        ActivityHelper.apply(this);

        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // MODE_PRIVATE limits the file to this app; the same "color" key is both read here and
        // written by the picker.
        prefs = getSharedPreferences("color_pick", MODE_PRIVATE);

        // The saved color is read but not applied to the background
        prefs.getInt("color", -8227049);
        colorPickerButton = findViewById(R.id.iv_colorPicker);
        backgroundLayout = findViewById(R.id.linearBacground);
        // While GONE the button receives no touches, so the dialog cannot open until it is made
        // visible.
        colorPickerButton.setVisibility(View.GONE);
        setupColorPicker();

        PianoKeyBoard keyBoard = findViewById(R.id.keyboard);
        keyBoard.setKeyListener(keyListener);
    }
}
