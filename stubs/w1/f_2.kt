// Stand-in for w1.f_2: R8 name of the suspend block a DataStore update runs; invoke hands the data to the transform.
package w1

class f_2(
    private val transform: suspend (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) {
    suspend fun invoke(data: Any?): Any? = transform(data)
}
