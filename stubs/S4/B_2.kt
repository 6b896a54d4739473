// Stand-in for S4.B_2: R8's kotlinx.coroutines builders; t(scope, context, start, block, mask) = the compiled
// launch with defaults (mask 3: default context and start).
package S4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object B_2 {
    @JvmStatic
    fun t(scope: CoroutineScope, context: Any?, start: Any?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(block = block)
}
