// Stand-in for geometry.Size: Compose's geometry Size as its packed long (width in the high 32 bits, height in
// the low), with the static helpers the copied code calls; asString hands on to Size's own toString.
package geometry

object Size {
    @JvmStatic
    fun width(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    @JvmStatic
    fun height(packed: Long): Float = Float.fromBits(packed.toInt())

    @JvmStatic
    fun equal(a: Long, b: Long): Boolean = a == b

    @JvmStatic
    fun asString(packed: Long): String = androidx.compose.ui.geometry.Size(width(packed), height(packed)).toString()
}
