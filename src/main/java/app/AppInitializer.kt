/*
 * Global start-up state. setupAds only wraps the context in an AdSetup, and the Mobile Ads SDK
 * starts only when that object's start() is called. setAppInfo persists a single flag through
 * PreferenceHelper, and setSongs keeps the list in memory.
 */
package app

import android.content.Context
import com.google.android.gms.ads.MobileAds
import model.SongItem
import prefs.PreferenceHelper

/** The app's start-up settings: the ad SDK start, the app info and the song list. */
object AppInitializer {
    /** The songs that the home screen hands in. */
    var songs = ArrayList<SongItem>()
        /**
         * Only setSongs can replace the list from outside this object.
         */
        private set

    /** The ad ids are placeholders; the AdMob stand-in serves no ad for any of them. */
    fun setupAds(
        context: Context,
        appId: String,
        bannerAdUnitId: String,
        interstitialAdUnitId: String,
        nativeAdUnitId: String,
        splashAdUnitId: String,
        testDeviceId: String,
    ) = AdSetup(context)

    class AdSetup(private val context: Context) {
        fun start() = MobileAds.initialize(context)
    }

    /**
     * The recorder card reads showListSong back, under "showSong", to show its cover button in
     * place of the song button. Nothing reads the rest: the gate uses its own copies of them.
     */
    fun setAppInfo(
        context: Context,
        versionCode: Int,
        versionName: String,
        packageName: String,
        appName: String,
        remoteConfigKey: String,
        color: String,
        showChangeColor: Boolean,
        showListSong: Boolean,
        accentColor: String,
    ) {
        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so an immediate read sees the new flag.
        PreferenceHelper(context).preferences.edit().putBoolean("showSong", showListSong).apply()
    }

    fun setSongs(context: Context, songs: ArrayList<SongItem>) {
        // The caller's list object itself is kept, not a copy, so later changes the caller makes
        // to it show through songs.
        this.songs = songs
    }
}
