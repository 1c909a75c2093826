package base;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import helper.PreferenceHelper;
import velnenor.music.android.ui.fragment.LanguageKt;

/**
 * Base of the settings screen and the recorder widget's fragments: a view from createView(), the
 * preferences they use, where a recording is written, toasts and logging.
 */
public class BaseFragment extends Fragment {

    protected PreferenceHelper preferenceHelper;

    protected SharedPreferences prefs;

    // The folder (ending in a slash) and name of the recording file.
    protected String outputDir;
    protected String fileName;

    public PreferenceHelper getPreferenceHelper() {
        return preferenceHelper;
    }

    public void setPreferenceHelper(PreferenceHelper preferenceHelper) {
        this.preferenceHelper = preferenceHelper;
    }

    public View createView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container);
    }

    /** The note button shows only where the app shows English, the note sheet's language. */
    public static boolean shouldShowAction(Context context) {
        return LanguageKt.isLanguageIdEn(context);
    }

    /** A colour as the #AARRGGBB text that the navigation bar colour takes. */
    public static String colorContrast(int color) {
        return String.format("#%08X", color);
    }

    public void showToast(Activity activity, String msg) {
        if (activity != null) {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void showErrorToast(Activity activity, String msg) {
        Log.e(getClass().getSimpleName(), msg);
        showToast(activity, msg);
    }

    public void setLog(String msg) {
        Log.d(getClass().getSimpleName(), String.valueOf(msg));
    }

    /** Redraws what a fragment shows from its settings; this base shows nothing of its own. */
    public void refreshUi() {
    }
}
