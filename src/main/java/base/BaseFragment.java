package base;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Base of the recorder widget's fragments: the preferences they listen on, where a recording is
 * written, toasts and logging.
 */
public class BaseFragment extends Fragment {

    protected SharedPreferences prefs;

    // The folder (ending in a slash) and name of the recording file.
    protected String outputDir;
    protected String fileName;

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
