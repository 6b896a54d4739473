// Stand-in for the key mapping of E.D0 (foundation's KeyMapping): g(event) = the command number for a key event,
// 0 when the key maps to none. Plain: maps none.
package E

class KeyInputMapping {
    fun g(event: android.view.KeyEvent): Int = 0
}
