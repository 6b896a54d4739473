// Stand-in for B0.h_2: the type R8 gave the ComposeUiNode setters (here SetCompositeKeyHash; ComposeUiNode is
// internal to Kotlin callers, so the node type is left open).
package B0

typealias h_2 = Function2<*, Int, Unit>
