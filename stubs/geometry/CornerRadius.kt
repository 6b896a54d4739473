// Stand-in for geometry.CornerRadius: Compose's geometry CornerRadius as its packed long (x high, y low), with the
// static getters the copied code calls.
package geometry

object CornerRadius {
    @JvmStatic
    fun x(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    @JvmStatic
    fun y(packed: Long): Float = Float.fromBits(packed.toInt())
}
