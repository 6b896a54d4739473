// Stand-in for V4.o_2: the R8 name of kotlinx.coroutines' onCompletion flow; action is a suspend
// (FlowCollector, Throwable?) block.
package V4

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion

@Suppress("UNCHECKED_CAST")
fun o_2(flow: Flow<Any?>, action: Any?): Flow<Any?> =
    flow.onCompletion(action as suspend FlowCollector<Any?>.(Throwable?) -> Unit)
