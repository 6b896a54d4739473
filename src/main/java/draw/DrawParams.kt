/*
 * Holds the density, layout direction, canvas and packed size that CanvasDrawScope reads, and
 * gives value-style equality and hashing over all four. Three fields are lateinit, so equals,
 * hashCode and toString throw if called before they are assigned.
 */
package draw

import geometry.Size
import graphics.Canvas
class DrawParams {
    /**
     * The density of the current rendering context.
     */
    lateinit var density: androidx.compose.ui.unit.Density

    /**
     * The layout direction of the current rendering context.
     */
    lateinit var layoutDirection: androidx.compose.ui.unit.LayoutDirection

    /**
     * The backing canvas for accepting drawing commands.
     */
    lateinit var canvas: Canvas

    /**
     * The size of the current rendering context.
     */
    @JvmField
    var size: Long = 0L

    /**
     * Returns true at once for the same reference; otherwise it compares the fields in order and
     * stops at the first mismatch. Size is compared through Size.equal rather than as a raw Long.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        if (other is DrawParams) {
            val that = other
            if (density != that.density) {
                return false
            }
            if (layoutDirection != that.layoutDirection) {
                return false
            }
            if (canvas != that.canvas) {
                return false
            }
            if (!Size.equal(size, that.size)) {
                return false
            }
            return true
        }
        return false
    }

    /**
     * Folds the same four fields with the usual 31 multiplier, starting from 0; size is hashed as
     * its raw Long value.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + density.hashCode()
        result = 31 * result + layoutDirection.hashCode()
        result = 31 * result + canvas.hashCode()
        result = 31 * result + size.hashCode()
        return result
    }

    /**
     * Prints the size through Size.asString instead of the packed Long.
     */
    override fun toString(): String = "DrawParams(density=$density, layoutDirection=$layoutDirection, canvas=$canvas, size=${Size.asString(size)})"
}
