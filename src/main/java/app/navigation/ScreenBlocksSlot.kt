package app.navigation

import androidx.compose.runtime.Composer

/** [screenBlocks] as the slot class the compiled callers build: invoked with the slot's scope and the composer. */
class ScreenBlocks(captured: Any?, stateSlot: Any?, kind: Int) : Function3<Any, Composer, Int, Unit> {
    private val block = screenBlocks(captured, stateSlot, kind)

    override fun invoke(scope: Any, composer: Composer, changed: Int) = runtime.ComposableCalls.invoke(block, scope, composer, changed)
}
