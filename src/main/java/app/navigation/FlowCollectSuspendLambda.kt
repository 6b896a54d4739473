/*
 * A restartable coroutine body that collects an optional flow with a NavigationCollector tied to
 * the nav controller. invoke builds a fresh copy through create with the given continuation and
 * starts it. label tracks whether collection was started, so a resume after suspension ends with
 * Unit.
 */
package app.navigation

import collectors.NavigationCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import nav.NavController

class FlowCollectSuspendLambda(
    val flow: Flow<*>?,
    val navController: NavController,
    `sCompletion`: Continuation<Any?>?
) : z4.i_2(2, `sCompletion`), (Any?, Any?) -> Any? {

    /**
     * 0 before the first run, 1 once collect has been called; any other value makes invokeSuspend
     * throw.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return FlowCollectSuspendLambda(this.flow, this.navController, completion as Continuation<Any?>)
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (this.create(value as CoroutineScope?, completion as Continuation<*>) as FlowCollectSuspendLambda).invokeSuspend(
            Unit
        )
    }

    // Collects the flow, if there is one, with a collector bound to the nav controller
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = y4.a_2.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                j3.g_2.u(result)
                val currentFlow: Flow<*>? = this.flow
                if (currentFlow != null) {
                    val collector = NavigationCollector(this.navController, 3)
                    // label is set before collect so that, if collect returns the suspension
                    // marker, the later resume enters branch 1 instead of collecting again.
                    this.label = 1
                    if (currentFlow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
            }
            1 -> {
                j3.g_2.u(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine".toString())
        }

        return Unit
    }
}
