// Stand-in for u4.m_2: an R8 name of Kotlin's CollectionsKt; u(elements) is listOf(*elements).
package u4

object m_2 {
    @JvmStatic
    fun u(vararg elements: Any?): List<*> = listOf(*elements)
}
