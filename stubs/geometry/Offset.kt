// Stand-in for geometry.Offset: Compose's geometry Offset as its packed long (x in the high 32 bits, y in the low),
// with the static getters the copied code calls.
package geometry

object Offset {
    @JvmStatic
    fun x(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    @JvmStatic
    fun y(packed: Long): Float = Float.fromBits(packed.toInt())
}
