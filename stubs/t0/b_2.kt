// Stand-in for t0.b_2: the R8 name of Compose's key event (androidx.compose.ui.input.key.KeyEvent).
package t0

typealias b_2 = androidx.compose.ui.input.key.KeyEvent
