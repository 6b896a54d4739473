// Stand-in for draw.Fill: Compose's Fill draw style under an R8-placed name.
package draw

object Fill : DrawStyle()
