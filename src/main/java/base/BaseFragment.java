package base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import helper.PreferenceHelper;
import velnenor.music.android.ui.fragment.LanguageKt;

/** Base of the settings screen: its view comes from v(), and it keeps the preferences helper. */
public class BaseFragment extends Fragment {

    protected PreferenceHelper preferenceHelper;

    public PreferenceHelper getPreferenceHelper() {
        return preferenceHelper;
    }

    public void setPreferenceHelper(PreferenceHelper preferenceHelper) {
        this.preferenceHelper = preferenceHelper;
    }

    public View v(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return v(inflater, container);
    }

    /** The note button shows only where the app shows English, the note sheet's language. */
    public static boolean shouldShowAction(Context context) {
        return LanguageKt.isLanguageIdEn(context);
    }

    /** A colour as the #AARRGGBB text that the navigation bar colour takes. */
    public static String colorContrast(int color) {
        return String.format("#%08X", color);
    }
}
