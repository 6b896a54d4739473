// Stand-in for unit.LayoutDirection: a mis-packaged name of Compose's androidx.compose.ui.unit.LayoutDirection.
package unit

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
