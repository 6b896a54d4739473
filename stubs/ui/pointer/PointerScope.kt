// Stand-in for ui.pointer.PointerScope: a readable alias of Compose's PointerInputScope.
package ui.pointer

typealias PointerScope = androidx.compose.ui.input.pointer.PointerInputScope
