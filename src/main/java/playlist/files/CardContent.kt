/*
 * Draws one file either as a large card (mode 0) or as a compact row (any other mode), reading
 * only fields of video. invoke passes the content lambda and the caller's Composer to
 * ComposableCalls.invoke, and that lambda calls Content with null arguments, which Content never
 * reads. Both layouts show the thumbnail, the name and a meta line built by Formatting, and both
 * pass the same five callbacks to VideoActionsMenu.
 */
package playlist.files

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.components.PlayBadge
import app.components.ThumbnailImage
import app.components.VideoActionsMenu
import app.components.ViewCountBadge
import app.data.remote.FileItem
import app.media.MediaKind
import app.util.Formatting

/**
 * Mode 0 draws a large card and any other mode a compact row; the five file actions are never
 * called here, only handed to VideoActionsMenu.
 */
class CardContent(
    val video: FileItem,
    val onOpen: (FileItem) -> Unit,
    val onCopyLink: (FileItem) -> Unit,
    val onRename: (FileItem) -> Unit,
    val onAddToPlaylist: (FileItem) -> Unit,
    val onDelete: (FileItem) -> Unit,
    val mode: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * p1 is ignored; p2 must be a Composer and p3 a Number, or the casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = runtime.ComposableCalls.invoke(content, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
    private val content: @androidx.compose.runtime.Composable () -> Unit = { Content(null, null, null) }
    @androidx.compose.runtime.Composable
    fun Content(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {

        // Any value other than 0, including negative ones, falls through to the compact row.
        when (mode) {

            0 -> {
                // Large card: thumbnail with overlays, then title and meta line
                Box {
                    // The 16:9 aspect ratio fixes height from width, so a 320dp-wide card gets a
                    // 180dp-tall thumbnail.
                    ThumbnailImage(
                        video.thumbnailUrl,
                        Modifier.fillMaxWidth().aspectRatio(16f / 9f)
                    )

                    // The play badge appears only when the MIME type maps to MediaKind.VIDEO; any
                    // other kind gets no badge.
                    if (MediaKind.fromString(video.mimeType) === MediaKind.VIDEO) {
                        PlayBadge(Modifier.align(Alignment.Center))
                    }

                    ViewCountBadge(
                        video.viewCount,
                        Modifier.align(Alignment.BottomEnd).padding(6.dp)
                    )

                    // Box draws later children above earlier ones, so the badges and this menu sit
                    // over the thumbnail, with the menu in the top-end corner.
                    VideoActionsMenu(
                        video,
                        onOpen,
                        onCopyLink,
                        onRename,
                        onAddToPlaylist,
                        onDelete,
                        Modifier.align(Alignment.TopEnd)
                    )
                }

                // This Column is emitted as a sibling after the Box, so where it lands relative to
                // the thumbnail depends on the layout that calls Content.
                Column(Modifier.padding(10.dp)) {
                    Text(
                        text = video.name,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.bodyMedium
                    )

                    Spacer(Modifier.height(2.dp))
                    // If MetaLine returns A and count returns B, the line reads "A · B views"; the
                    // large card leaves out downloads.
                    val metaLine = Formatting.MetaLine(video.size) + " \u00b7 " + Formatting.count(video.viewCount) + " views"
                    Text(
                        text = metaLine,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall
                    )
                }

            }

            else -> {
                // Compact row: small thumbnail, text column and actions
                Row(
                    modifier = Modifier.padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ThumbnailImage(video.thumbnailUrl, Modifier.size(56.dp), 8.dp)

                    Spacer(Modifier.size(12.dp))

                    // weight(1f) gives the text the width left after the 56dp thumbnail, the 12dp
                    // spacer and the menu, so a long name ellipsizes instead of pushing the menu
                    // out of the row.
                    Column(Modifier.weight(1f)) {
                        Text(
                            text = video.name,
                            fontWeight = FontWeight.Medium,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodyMedium
                        )

                        // The compact row adds downloads, giving "A · B views · C downloads" for
                        // MetaLine A and counts B and C, cut to one line.
                        val metaLine = Formatting.MetaLine(video.size) + " \u00b7 " + Formatting.count(video.viewCount) + " views \u00b7 " + Formatting.count(
                            video.downloadCount
                        ) + " downloads"
                        Text(
                            text = metaLine,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }

                    // With no modifier, the menu follows the weighted column, which keeps it at
                    // the row's end.
                    VideoActionsMenu(
                        video,
                        onOpen,
                        onCopyLink,
                        onRename,
                        onAddToPlaylist,
                        onDelete
                    )
                }

            }

        }
        return Unit
    }
}
