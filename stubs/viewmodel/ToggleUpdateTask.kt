// Stand-in for viewmodel.ToggleUpdateTask: the suspend block launched for a ToggleViewModel (its class is not in
// the tree); plain: it completes at once.
package viewmodel

import kotlin.coroutines.Continuation

class ToggleUpdateTask(
    @JvmField val viewModel: ToggleViewModel,
    @JvmField val enabled: Boolean,
    completion: Continuation<*>?,
) : z4.i_2(2, completion), G4.e_2 {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        ToggleUpdateTask(viewModel, enabled, completion)

    override fun invoke(p0: Any?, p1: Any?): Any? = (create(p0, p1 as Continuation<*>) as ToggleUpdateTask).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? = Unit
}
