/*
 * Answers calls on a dynamic proxy by method name. accept forwards its first argument to onResult,
 * or null when there is none. equals and hashCode use the proxy's identity, and any other method
 * throws UnsupportedOperationException.
 */
package reflect.proxy

import kotlin.jvm.internal.e_2
import reflect.callback.SplitInfoListener
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

/**
 * Backs the `java.util.function.Consumer` proxy: `accept` hands its argument to [onResult].
 */
class SplitInfoHandler(private val executor: e_2, private val onResult: SplitInfoListener) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? = when (method.name) {
        "accept" -> onResult.onSplitInfo(args?.getOrNull(0))
        "equals" -> proxy === args?.getOrNull(0)
        "hashCode" -> System.identityHashCode(proxy)
        "toString" -> "SplitInfoHandler($onResult)"
        else -> throw UnsupportedOperationException(method.name)
    }
}
