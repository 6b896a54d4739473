// Stand-in for graphics.Canvas: a mis-packaged name of Compose's androidx.compose.ui.graphics.Canvas.
package graphics

typealias Canvas = androidx.compose.ui.graphics.Canvas
