// Stand-in for graphics.Brush: Compose's Brush as the copied draw scope calls it (R8-placed name): applyTo(alpha,
// packed size, paint) sets the brush on the paint.
package graphics

import paint.PaintWrapper

abstract class Brush {
    abstract fun applyTo(alpha: Float, size: Long, paint: PaintWrapper)
}
