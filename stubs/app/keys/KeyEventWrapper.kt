// Stand-in for app.keys.KeyEventWrapper: the R8-placed name of Compose's KeyEvent (wraps an android KeyEvent).
package app.keys

typealias KeyEventWrapper = androidx.compose.ui.input.key.KeyEvent
