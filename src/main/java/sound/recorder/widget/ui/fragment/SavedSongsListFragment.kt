package sound.recorder.widget.ui.fragment

/** The saved recordings: the file viewer's list. */
typealias SavedSongsListFragment = fileviewer.FileViewerFragment
