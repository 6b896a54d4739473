// Stand-in for k0.D_2: the R8 name of Compose's androidx.compose.ui.graphics.Brush.
package k0

typealias D_2 = androidx.compose.ui.graphics.Brush
