// Stand-in for x2.b_2: R8 name of the image loader's component registry (interceptors, mappers, keyers, fetchers,
// decoders).
package x2

class b_2(
    @JvmField val a: List<Any?>,
    @JvmField val b: List<Any?>,
    @JvmField val c: List<Any?>,
    @JvmField val d: List<Any?>,
    @JvmField val e: List<Any?>,
)
