package app.flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow

/** A shared flow that non-suspending callers [send] to; a value nobody collects and no buffer room takes is dropped. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class Channel<T>(private val flow: MutableSharedFlow<T>) : MutableSharedFlow<T> by flow {
    fun send(value: T) {
        flow.tryEmit(value)
    }
}
