package app.playlist2

import com.cylelia.data.api.PlaylistSummaryDto

/**
 * A playlist's click in PlaylistItemRenderer: kind 0 (the playlists grid card) hands [onClick] the playlist's id,
 * kind 1 (the creator profile row) its slug, as the p/<slug> route takes.
 */
class PlaylistClickAction(val onClick: Function1<*, *>?, val playlist: PlaylistSummaryDto, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onClick as ((Any?) -> Any?)?)?.invoke(if (kind == 0) playlist.id else playlist.slug)
    }
}
