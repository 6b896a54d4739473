// Stand-in for internal.ContinuationImpl: kotlin.coroutines.jvm.internal.ContinuationImpl (internal to the Kotlin
// library, so not reachable by name), the state-machine continuation of a suspend function. A resume re-enters
// invokeSuspend with the result and, once that no longer suspends, resumes the caller's continuation.
package internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@Suppress("UNCHECKED_CAST")
abstract class ContinuationImpl(completion: Continuation<*>?) : Continuation<Any?> {
    private val completion = completion as Continuation<Any?>?

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching { invokeSuspend(result.getOrThrow()) }
        if (outcome.getOrNull() === COROUTINE_SUSPENDED) return
        completion!!.resumeWith(outcome)
    }
}
