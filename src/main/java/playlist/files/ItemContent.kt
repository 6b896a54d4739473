/*
 * Draws the load-more control: both modes call LoadMoreButton with state.loadingMore and onAction,
 * so the mode changes only which branch runs, not the output.
 */
package playlist.files

import app.components.LoadMoreButton

class ItemContent(
    val state: FileManagerUiState,
    val onAction: () -> Unit,
    val mode: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Only p2 (the Composer) and p3 (cast to Number) are used; Content ignores its null arguments.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = runtime.ComposableCalls.invoke(content, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
    private val content: @androidx.compose.runtime.Composable () -> Unit = { Content(null, null, null) }
    @androidx.compose.runtime.Composable
    fun Content(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {

        when(mode){

            0 -> {
                // Grid item
                LoadMoreButton(state.loadingMore, onAction)
            }

            else -> {
                // List item
                LoadMoreButton(state.loadingMore, onAction)
            }

        }

        return Unit
    }
}
