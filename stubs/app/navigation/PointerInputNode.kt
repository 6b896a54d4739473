// Stand-in for app.navigation.PointerInputNode: Compose's PointerInputModifierNode as the copied scroll node
// implements it (R8-placed name); bounds is the packed node size.
package app.navigation

import app.pointer.PointerEvent
import app.pointer.PointerEventPass

interface PointerInputNode {
    fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: Long)
}
