// Stand-in for m0.d_2: the R8 name of Compose's androidx.compose.ui.graphics.drawscope.DrawScope; its R8 static
// helpers are extensions on DrawScope.Companion where they are called (app/ui/components/DrawR8Members.kt).
package m0

typealias d_2 = androidx.compose.ui.graphics.drawscope.DrawScope
