/*
 * Three-argument callback whose invoke builds a fresh copy bound to the given continuation, with
 * kind reduced to 0 or 1, and runs that copy's body at once, ignoring its first two arguments. For
 * kind 0 the body sets field b of a u_2 target to true; for any other kind it calls b(null) on a
 * u0_2 target. ProgressFlowRunner uses kind 0 to set the flag it checks afterwards.
 */
package app.flow

import S4.u0_2
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.u_2

/**
 * Completion action: kind 0 marks a flag as set, any other kind cancels a job.
 */
class FlowCompletionAction(
    @JvmField val target: Any?,
    continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : z4.i_2(3, continuation), G4.f_2 {

    override fun invoke(collector: Any?, cause: Any?, continuation: Any?): Any? {
        val completion = continuation as Continuation<*>
        val unit = Unit
        when (this.kind) {
            0 -> FlowCompletionAction(this.target as u_2, completion, 0).invokeSuspend(unit)
            else -> FlowCompletionAction(this.target as u0_2, completion, 1).invokeSuspend(unit)
        }
        return unit
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val target = this.target
        when (this.kind) {
            0 -> {
                j3.g_2.u(result)
                (target as u_2).b = true
            }
            else -> {
                j3.g_2.u(result)
                (target as u0_2).b(null)
            }
        }
        return unit
    }
}
