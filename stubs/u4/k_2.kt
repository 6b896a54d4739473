// Stand-in for u4.k_2: the R8 name of the collections ArraysKt; M(array, value) = fill.
package u4

object k_2 {
    @JvmStatic
    fun M(array: Array<Any?>, value: Any?) = java.util.Arrays.fill(array, value)
}
