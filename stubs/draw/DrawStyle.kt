// Stand-in for draw.DrawStyle: Compose's DrawStyle (fill or stroke) under an R8-placed name.
package draw

sealed class DrawStyle
