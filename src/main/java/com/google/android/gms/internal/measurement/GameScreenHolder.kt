/*
 * A global slot for one GameScreen, whose Frames group its top, center, bottom and overlay views.
 */
package com.google.android.gms.internal.measurement

import android.view.View

/**
 * The game screen whose frames the settings hide while they show. No screen of this app has
 * those frames, so none is set.
 */
object GameScreenHolder {
    var screen: GameScreen? = null

    class GameScreen(val binding: Frames)

    class Frames(val frameTop: View, val frameCenter: View, val frameBottom: View, val frameOverlay: View)
}
