// Stand-in for app.node.ModifierNodeBase: the R8-placed name of Compose's Modifier.Node.
package app.node

typealias ModifierNodeBase = androidx.compose.ui.Modifier.Node
