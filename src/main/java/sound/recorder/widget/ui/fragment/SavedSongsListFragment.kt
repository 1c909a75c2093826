/*
 * Builds one list of SongItems, built-in songs first and device recordings after, and plays the
 * tapped one on a player shared through a global holder. Recordings get a file URI in pathRaw, so
 * play handles both kinds through Uri.parse.
 */
package sound.recorder.widget.ui.fragment

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import app.AppInitializer
import db.RecorderCallbackHolder
import fileviewer.FileViewerFragment
import model.SongItem
import w2.PlaybackCallback
import w2.SoundHelper

/**
 * The app's songs by title, then the saved recordings; a tap plays one in the song player of the
 * screen, which its registered listener shows on the disc when the song starts and ends.
 */
class SavedSongsListFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val items = AppInitializer.songs + FileViewerFragment.recordings(requireContext())
            .map { SongItem().apply { title = it.name; pathRaw = Uri.fromFile(it).toString() } }
        return closable(ListView(requireContext()).apply {
            adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, items.map { it.title })
            // List rows and items share indices, so row i plays items[i].
            setOnItemClickListener { _, _, i, _ -> play(items[i]) }
        })
    }

    // NadaActivity plays in SoundHelper's player (state 1: a song picked), BeliraWithRecording in
    // RecorderCallbackHolder's (currentTrack: the song picked).
    private fun play(song: SongItem) {
        // The activity's type picks the whole path: which player is used, which state is written
        // and which listener is told.
        val nada = activity is PlaybackCallback
        val player = if (nada) SoundHelper.player.also { SoundHelper.state = 1 }
            else RecorderCallbackHolder.player.also { RecorderCallbackHolder.currentTrack = song }
        val changed = MediaPlayer.OnCompletionListener {
            if (nada) SoundHelper.listener?.onMediaPlayerChanged(it) else RecorderCallbackHolder.listener?.updatePlayerState(it)
        }
        // reset returns the shared player to idle, which setDataSource requires even while another
        // song is playing.
        player.reset()
        player.setDataSource(requireContext(), Uri.parse(song.pathRaw))
        player.setOnCompletionListener(changed)
        // prepare loads the source synchronously on this thread, before start.
        player.prepare()
        player.start()
        // Called by hand once playback starts, so the listener hears of the start through the same
        // callback that later reports completion.
        changed.onCompletion(player)
    }
}
