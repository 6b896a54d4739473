// Stand-in for u4.u_2: an R8 name of Kotlin's MapsKt; b = the empty map (emptyMap()).
package u4

object u_2 {
    @JvmField
    val b: Map<Any?, Any?> = emptyMap()
}
