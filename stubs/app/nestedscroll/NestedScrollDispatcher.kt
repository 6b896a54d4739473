// Stand-in for app.nestedscroll.NestedScrollDispatcher: Compose's NestedScrollDispatcher (R8-placed name); its
// coroutineScope() is the real dispatcher's scope.
package app.nestedscroll

import kotlinx.coroutines.CoroutineScope

class NestedScrollDispatcher {
    val dispatcher = androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher()

    fun coroutineScope(): CoroutineScope = dispatcher.coroutineScope
}
