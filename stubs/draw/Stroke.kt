// Stand-in for draw.Stroke: Compose's Stroke draw style under an R8-placed name (width, miter, cap and join
// numbers).
package draw

class Stroke(val width: Float, val miter: Float, val cap: Int, val join: Int) : DrawStyle()
