// Stand-in for the R8 member names app.compose.focus calls on kotlinx.coroutines' MutableStateFlow (StateFlowImpl):
// i(expect, update) = compareAndSet; k(expect, update) = updateState, where a null expect sets the value outright.
package app.compose.focus

import kotlinx.coroutines.flow.MutableStateFlow

@Suppress("UNCHECKED_CAST")
internal fun <T> MutableStateFlow<T>.i(expect: Any?, update: Any?): Boolean = compareAndSet(expect as T, update as T)

@Suppress("UNCHECKED_CAST")
internal fun <T> MutableStateFlow<T>.k(expect: Any?, update: Any?): Boolean =
    if (expect == null) {
        value = update as T
        true
    } else {
        compareAndSet(expect as T, update as T)
    }
