// Stand-in for j2.a_2: R8 name of Kotlin's LazyKt; u(initializer) = lazy(initializer).
package j2

object a_2 {
    @JvmStatic
    fun <T> u(initializer: () -> T): Lazy<T> = lazy(initializer)
}
