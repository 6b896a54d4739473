// Stand-in for u4.t_2: the R8 name of the collections EmptyList; b = the instance.
package u4

object t_2 {
    @JvmField
    val b: List<Nothing> = emptyList()
}
