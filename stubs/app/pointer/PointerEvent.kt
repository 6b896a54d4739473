// Stand-in for app.pointer.PointerEvent: Compose's PointerEvent (R8-placed name): its changes and type number.
package app.pointer

class PointerEvent(val changes: List<PointerChange>, val type: Int)
