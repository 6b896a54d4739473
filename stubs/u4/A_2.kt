// Stand-in for u4.A_2: R8's kotlin.collections SetsKt members; p(set, element) = set minus element,
// q(set, element) = set plus element.
package u4

object A_2 {
    @JvmStatic
    fun <T> p(set: Set<T>, element: T): Set<T> = set - element

    @JvmStatic
    fun <T> q(set: Set<T>, element: T): Set<T> = set + element
}
