/*
 * Makes fileviewer.FileViewerFragment usable under the files package. Both names refer to the very
 * same class.
 */
package files

typealias FileViewerFragment = fileviewer.FileViewerFragment
