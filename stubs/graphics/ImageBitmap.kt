// Stand-in for graphics.ImageBitmap: a mis-packaged name of Compose's androidx.compose.ui.graphics.ImageBitmap.
package graphics

typealias ImageBitmap = androidx.compose.ui.graphics.ImageBitmap
