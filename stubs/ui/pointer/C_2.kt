// Stand-in for ui.pointer.C_2: the R8 name of Compose's PointerInputScope; y = its size packed as IntSize
// (width in the high 32 bits, height in the low 32 bits), read when wrapped.
package ui.pointer

import androidx.compose.ui.input.pointer.PointerInputScope

class C_2(val scope: PointerInputScope) {
    @JvmField
    val y: Long = (scope.size.width.toLong() shl 32) or (scope.size.height.toLong() and 0xffffffffL)
}
