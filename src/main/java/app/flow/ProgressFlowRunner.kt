/*
 * Suspend body that, while ProgressState.enabled is true, hands a caller-supplied block a flow
 * made from the channel in progress.c, then requires that the flow's completion action ran. label
 * 0 builds the flow, wraps it with a kind-0 FlowCompletionAction bound to a fresh u_2 flag, and
 * calls block. label 1 is where the body resumes after block suspends. When enabled is false,
 * block is never called.
 */
package app.flow

import I.M_2
import V4.o_2
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.u_2
import kotlinx.coroutines.channels.Channel

class ProgressFlowRunner(
    @JvmField val state: ProgressState,
    @JvmField val block: G4.e_2,
    @JvmField val progress: M_2,
    continuation: Continuation<*>?,
) : z4.i_2(2, continuation), G4.e_2 {

    @JvmField
    var collectedRef: u_2? = null

    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        ProgressFlowRunner(state, block, progress, completion)

    override fun invoke(p0: Any?, p1: Any?): Any? =
        (create(p0, p1 as Continuation<*>) as ProgressFlowRunner).invokeSuspend(Unit)

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = y4.a_2.COROUTINE_SUSPENDED
        val collected: u_2
        when (this.label) {
            0 -> {
                j3.g_2.u(result)
                if (!this.state.enabled) {
                    return Unit
                }
                collected = u_2()
                val channel = this.progress.c
                val flow = V4.d_2(channel, true)
                // Marks the flow as collected once it completes.
                val onDone = FlowCompletionAction(collected, null, 0)
                val progressFlow = o_2(flow, onDone)
                // collected is stored before block is called because, if block suspends, the body
                // resumes at label 1 and can read the flag only from this field.
                this.collectedRef = collected
                this.label = 1
                if (this.block.invoke(progressFlow, this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                collected = this.collectedRef!!
                j3.g_2.u(result)
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        // Both labels end here: unless the completion action set the flag while block ran, the run
        // fails with IllegalStateException.
        if (!collected.b) {
            error("You must collect the progress flow")
        }
        return Unit
    }
}
