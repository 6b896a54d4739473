/*
 * Attaches a callback by reflection: a dynamic proxy implementing Consumer is built, routing calls
 * to SplitInfoHandler, and passed to setSplitInfoCallback.
 */
package reflect.compat

import reflect.callback.SplitInfoListener
import reflect.proxy.SplitInfoHandler
import java.lang.reflect.Proxy
import kotlin.jvm.internal.e_2

/**
 * Регистрирует колбэк `setSplitInfoCallback` через рефлексию: аргументом передаётся прокси
 * `java.util.function.Consumer`, загруженного из [loader].
 */
internal class SplitInfoBinder(private val loader: ClassLoader) {
    fun bindSplitInfoCallback(
        manager: Any,
        executor: e_2,
        onResult: SplitInfoListener,
    ) {
        val consumerClass = loader.loadClass("java.util.function.Consumer")
        // getMethod finds only public methods, inherited ones included; it throws
        // NoSuchMethodException when the manager has none taking this Consumer type.
        val setCallback = manager.javaClass.getMethod("setSplitInfoCallback", consumerClass)
        val handler = SplitInfoHandler(executor, onResult)
        val consumer = Proxy.newProxyInstance(loader, arrayOf(consumerClass), handler)
        setCallback.invoke(manager, consumer)
    }
}
