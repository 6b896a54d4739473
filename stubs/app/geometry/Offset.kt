// Stand-in for app.geometry.Offset: Compose's geometry Offset (R8-placed name) over its packed long (x high 32
// bits, y low): sum and scale.
package app.geometry

data class Offset(val packed: Long) {
    private val x: Float get() = Float.fromBits((packed ushr 32).toInt())
    private val y: Float get() = Float.fromBits(packed.toInt())

    operator fun plus(other: Offset): Offset = of(x + other.x, y + other.y)

    operator fun times(factor: Float): Offset = of(x * factor, y * factor)

    private fun of(x: Float, y: Float) = Offset((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
}
