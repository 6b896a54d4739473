// Stand-in for s1.k_2: R8 name of DataStore's (library-internal) InitializerApi; a(transform) = updateData, handed on
// to the store's update function it is built with.
package s1

class k_2(private val updateData: suspend (suspend (Any?) -> Any?) -> Any?) {
    suspend fun a(transform: g_2): Any? = updateData { transform.invoke(it) }
}
