// Stand-in for B0.i_2: the type R8 gave ComposeUiNode.Constructor (a node factory; ComposeUiNode is internal to
// Kotlin callers, so the node type is left open).
package B0

typealias i_2 = () -> Any
