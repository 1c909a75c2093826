/*
 * Lets code in this package name fileviewer.FileViewerFragment without an import.
 */
package td

typealias FileViewerFragment = fileviewer.FileViewerFragment
