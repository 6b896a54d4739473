package app.viewmodel

import kotlinx.coroutines.CoroutineScope

/** The coroutine DeferredInit kind 3 launches in [viewModel]'s scope: it reads [clock] once. */
class AppViewModelTask(val viewModel: AppViewModel, private val clock: () -> Any, val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        clock()
    }
}
