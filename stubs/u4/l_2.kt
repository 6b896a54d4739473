// Stand-in for u4.l_2: R8's minified name of the Kotlin standard library's CollectionsKt; K hands on to toList.
package u4

object l_2 {
    @JvmStatic
    fun <T> K(items: Iterable<T>): List<T> = items.toList()
}
