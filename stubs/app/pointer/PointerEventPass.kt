// Stand-in for app.pointer.PointerEventPass: Compose's PointerEventPass (R8-placed name).
package app.pointer

enum class PointerEventPass {
    Initial,
    Main,
    Final,
}
