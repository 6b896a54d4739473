// Stand-in for w.M_2: R8's LimitInsets constructor (insets, sides) = WindowInsets.only(sides); sides are the
// WindowInsetsSides bits (0x0f horizontal, 0x10 top, 0x20 bottom).
package w

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only

fun M_2(insets: WindowInsets, sides: Int): WindowInsets {
    var only: WindowInsetsSides? = null
    fun add(side: WindowInsetsSides) { only = only?.plus(side) ?: side }
    if (sides and 0x0f == 0x0f) add(WindowInsetsSides.Horizontal)
    if (sides and 0x10 != 0) add(WindowInsetsSides.Top)
    if (sides and 0x20 != 0) add(WindowInsetsSides.Bottom)
    return insets.only(only ?: return insets)
}
