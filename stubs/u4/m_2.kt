// Stand-in for u4.m_2: R8's kotlin.collections listOf(vararg elements); t(list) = list.lastIndex.
package u4

object m_2 {
    @JvmStatic fun u(vararg elements: Any?): List<Any?> = elements.toList()
    @JvmStatic fun t(list: List<*>): Int = list.lastIndex
}
