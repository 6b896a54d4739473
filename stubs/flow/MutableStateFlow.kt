// Stand-in for flow.MutableStateFlow: kotlinx.coroutines.flow.MutableStateFlow.
package flow

interface MutableStateFlow : kotlinx.coroutines.flow.MutableStateFlow<Any?> {
    /** StateFlowImpl.updateState(expect, update) as the Java code calls it: a null expect sets the value outright. */
    fun updateState(expect: Any?, update: Any?): Boolean =
        if (expect == null) { value = update; true } else compareAndSet(expect, update)
}
