package app.playlist2

import com.cylelia.data.api.PlaylistDetailDto

/** The removal [RemoveOrSetCoverAction] launches: runs [removeItemAction] with the detail from before the local removal. */
internal class RemoveItemAction(
    private val viewModel: PlaylistViewModel,
    private val fileId: String,
    private val prior: PlaylistDetailDto?,
) {
    suspend fun run() = viewModel.removeItemAction(fileId, prior)
}
