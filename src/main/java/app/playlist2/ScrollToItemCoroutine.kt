package app.playlist2

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls to the given index, or to the top when the index is 1 or less.
 */
internal class ScrollToItemCoroutine(
    private val listState: LazyListState,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Coroutine entry point.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Negative indexes also resolve to 0, so scrollToItem never receives a value below zero.
        val target = if (index <= 1) 0 else index
        listState.scrollToItem(index = target)
    }
}
