// Stand-in for graphics.ColorFilter: a mis-packaged name of Compose's androidx.compose.ui.graphics.ColorFilter.
package graphics

typealias ColorFilter = androidx.compose.ui.graphics.ColorFilter
