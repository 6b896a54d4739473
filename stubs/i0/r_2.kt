// Stand-in for i0.r_2: the R8 name of Compose's focus target node; the public FocusTargetModifierNode.
package i0

typealias r_2 = androidx.compose.ui.focus.FocusTargetModifierNode
