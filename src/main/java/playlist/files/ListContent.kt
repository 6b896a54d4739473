/*
 * Adds the file entries to a lazy list (mode 0) or a lazy grid (other modes), followed by one
 * load-more entry when state.hasMore is true. invoke must receive the scope that matches its mode,
 * since p1 is cast to it. File entries are drawn by ComposeBody with the five file callbacks, and
 * the load-more entry is drawn by ItemContent with onLoadMore; each gets mode 1 in the list and
 * mode 0 in the grid.
 */
package playlist.files

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.data.remote.FileItem
import app.di.RouteLambda

class ListContent(
    val state: FileManagerUiState,
    val onOpen: (FileItem) -> Unit,
    val onCopyLink: (FileItem) -> Unit,
    val onRename: (FileItem) -> Unit,
    val onAddToPlaylist: (FileItem) -> Unit,
    val onDelete: (FileItem) -> Unit,
    val onLoadMore: () -> Unit,
    val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any {
        when(mode){
            0 -> {
                // List layout
                val lazyListScope: LazyListScope = p1 as LazyListScope
                // The list is read once, so the count, key and content type all index the same
                // snapshot.
                val items: List<FileItem> = state.items
                // contentType is an IndexAccessor, which returns null for every index, so all file
                // entries share one content type.
                lazyListScope.items(
                    count = items.size,
                    key = P0.s_2(RouteLambda(27), items, 9),
                    contentType = IndexAccessor(items, 1),
                    itemContent = Z.a_2(
                        -632812321,
                        ComposeBody(
                            items,
                            onOpen,
                            onCopyLink,
                            onRename,
                            onAddToPlaylist,
                            onDelete,
                            1
                        ),
                        true
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )


                // With no items but hasMore true, the load-more entry is the only entry added.
                if (state.hasMore) {
                    lazyListScope.item(
                        content = Z.a_2(-1768951781, ItemContent(state, onLoadMore, 1), true) as @Composable LazyItemScope.() -> Unit
                    )
                }

                return Unit
            }

            else -> {
                // Grid layout
                val lazyGridScope: LazyGridScope = p1 as LazyGridScope
                val items: List<FileItem> = state.items

                // span = null keeps the grid's default span for each file entry.
                lazyGridScope.items(
                    count = items.size,
                    key = P0.s_2(RouteLambda(28), items, 8),
                    span = null,
                    contentType = IndexAccessor(items, 0),
                    itemContent = Z.a_2(
                        699646206,
                        ComposeBody(
                            items,
                            onOpen,
                            onCopyLink,
                            onRename,
                            onAddToPlaylist,
                            onDelete,
                            0
                        ),
                        true
                    ) as @Composable LazyGridItemScope.(Int) -> Unit,
                )


                // Added with no span, the load-more entry takes the default span like a file
                // entry.
                if (state.hasMore) {
                    lazyGridScope.item(
                        content = Z.a_2(-1002323347, ItemContent(state, onLoadMore, 0), true) as @Composable LazyGridItemScope.() -> Unit
                    )
                }

                return Unit
            }
        }
    }

}
