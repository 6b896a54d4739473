// Stand-in for graphics.Path: a mis-packaged name of Compose's androidx.compose.ui.graphics.Path.
package graphics

typealias Path = androidx.compose.ui.graphics.Path
