/*
 * Suspend body that writes a new enabled value into ProgressState and then notifies its onChange
 * callback, if one is set. Only a switch from enabled to disabled first calls d() on the current
 * progress object, when there is one.
 */
package app.flow

import kotlin.coroutines.Continuation

class StateUpdater(
    @JvmField val state: ProgressState,
    @JvmField val enabled: Boolean,
    continuation: Continuation<*>?,
) : z4.i_2(2, continuation), G4.e_2 {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        StateUpdater(state, enabled, completion)

    /**
     * Runs the new copy to completion synchronously and returns Unit, whatever the copy returns.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val updater = create(p0, p1 as Continuation<*>) as StateUpdater
        val unit = Unit
        updater.invokeSuspend(unit)
        return unit
    }

    public override fun invokeSuspend(result: Any?): Any? {
        j3.g_2.u(result)
        val state = this.state
        val enabled = this.enabled
        if (!enabled && state.enabled) {
            val progress = state.progress
            progress?.d()
        }
        state.enabled = enabled
        val onChange = state.onChange
        if (onChange != null) {
            (onChange as G4.a_2).invoke()
        }
        return Unit
    }
}
