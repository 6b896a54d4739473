// Stand-in for j0.d_2: the R8 name of Compose's geometry Rect.
package j0

typealias d_2 = androidx.compose.ui.geometry.Rect
