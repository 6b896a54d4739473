@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for i0.b_2: an R8-named Compose focus holder whose field a is the FocusDirection searched;
// a(direction, value) compares a direction with FocusDirection(value) (7 = Enter, 8 = Exit).
package i0

import androidx.compose.ui.focus.FocusDirection

class b_2(val a: FocusDirection) {
    companion object {
        @JvmStatic
        fun a(direction: FocusDirection, value: Int): Boolean = direction == FocusDirection(value)
    }
}
