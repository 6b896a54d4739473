package app.playlist.ui

import com.cylelia.data.api.PlaylistItemViewDto

/** One entry of the playlist editor's list: the item and its place ([index] of [total]). */
class PlaylistItem(val dto: PlaylistItemViewDto, val index: Int, val total: Int)
