/*
 * Gathers helpers that the instrument fragments share. The toast helpers check their Context or
 * Activity first, so a call made while no host is present shows nothing. The navigation-bar
 * helpers likewise skip the window when no activity is attached. getMPanAnim returns null until
 * initAnim has run with a non-null view, and sharedPreferences stays null until something assigns
 * it.
 */
package velnenor.music.android.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import sound.recorder.widget.notes.Note;
import velnenor.music.android.R;

/**
 * Base of the instrument screens: toasts, logging, the preferences store they listen on, the
 * navigation bar colour, the stop-icon animation and the text of a picked note.
 */
public class BaseFragment extends Fragment {

    protected SharedPreferences sharedPreferences;

    /**
     * Set only by initAnim, so it stays null before that call or when initAnim got a null view.
     */
    protected Animation mPanAnim;

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    public void setSharedPreferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public Animation getMPanAnim() {
        return mPanAnim;
    }

    public void setLog(String msg) {
        Log.d("BaseFragment", msg + ".");
    }

    public void setToast(String msg) {
        if (getContext() != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void setToastError(Activity activity, String msg) {
        if (activity != null) {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        }
    }

    // Only type 2, the no-connection notice, is used.
    public void setToastTic(int type, String msg) {
        // type is ignored, and every call becomes a short toast through setToast, so it also shows
        // nothing when there is no context.
        setToast(msg);
    }

    public boolean isInternetConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null manager and a null active network both count as not connected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // Colours the navigation bar at the bottom of the screen.
    public void setBottomStatusColor(int colorRes) {
        if (getActivity() != null) {
            getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getActivity(), colorRes));
        }
    }

    public void setBottomStatusColor1(String hex) {
        if (getActivity() != null) {
            // parseColor throws IllegalArgumentException on text that is neither a known colour
            // name nor a # hex code.
            getActivity().getWindow().setNavigationBarColor(Color.parseColor(hex));
        }
    }

    public String convertColorCodeToHex(int color) {
        // %08X writes all 32 bits, alpha first, as eight upper-case hex digits: opaque red
        // 0xFFFF0000 gives #FFFF0000, which setBottomStatusColor1 can parse back.
        return String.format("#%08X", color);
    }

    // The rotation the stop icon shows while music plays.
    public void initAnim(View view) {
        if (view != null) {
            mPanAnim = AnimationUtils.loadAnimation(view.getContext(), R.anim.rotate);
        }
    }

    public String getNoteValue(Note note) {
        // A null note gives an empty string, never a null.
        return note == null ? "" : note.getTitle() + " : " + note.getNote();
    }
}
