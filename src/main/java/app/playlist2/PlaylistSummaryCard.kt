/*
 * Builds two layouts for a playlist summary: a 16:9 cover tile with title and item count beneath,
 * and a compact row with a small thumbnail beside them. Each function returns a composable lambda
 * with a ColumnScope receiver instead of drawing directly, so the caller decides where it is
 * invoked. Only the tile shows a visibility status icon.
 */
package app.playlist2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.media.PlaylistCoverImage
import app.ui.media.StatusIcon
import com.cylelia.data.api.PlaylistSummaryDto

fun PlaylistSummaryCard(summary: PlaylistSummaryDto): @Composable ColumnScope.() -> Unit = {
    Box {
        // Height follows width at 9/16, e.g. 320 dp wide gives 180 dp tall; the rounded background
        // shows behind the cover or the placeholder icon.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.Center,
        ) {
            if (summary.coverThumbnailUrl != null) {
                PlaylistCoverImage(summary.coverThumbnailUrl, null, Modifier.fillMaxSize(), ContentScale.Crop)
            } else {
                // Placeholder icon when the playlist has no cover
                Icon(
                    imageVector = android.support.v4.media.session.b_2.C(),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            // Declared after the image, so the Box draws it on top, pinned to the top-right corner
            // with a 6 dp inset.
            StatusIcon(
                visibility = summary.visibility,
                modifier = Modifier.align(Alignment.TopEnd).padding(6.dp),
            )
        }
    }
    Column(Modifier.padding(10.dp)) {
        // Titles wrap to two lines before being cut with an ellipsis.
        Text(
            text = summary.title,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.bodyMedium,
        )
        Text(
            text = "${summary.itemCount} items",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

fun PlaylistSummaryRowCard(summary: PlaylistSummaryDto): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Fixed 84 by 56 dp slot, clipped so the cover gets rounded corners; with no cover URL it
        // stays empty, with no placeholder.
        Box(
            modifier = Modifier
                .size(84.dp, 56.dp)
                .clip(RoundedCornerShape(6.dp)),
            contentAlignment = Alignment.Center,
        ) {
            if (summary.coverThumbnailUrl != null) {
                PlaylistCoverImage(summary.coverThumbnailUrl, null, Modifier.fillMaxSize())
            }
        }
        Spacer(Modifier.size(12.dp))
        // Weight 1 lets the text take the Row width left after the 84 dp thumbnail and 12 dp
        // spacer.
        Column(Modifier.weight(1f)) {
            Text(
                text = summary.title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium,
            )
            // The suffix drops the "s" only for exactly 1: 1 gives "1 item", while 0 and 5 give "0
            // items" and "5 items".
            Text(
                text = "${summary.itemCount} item" + if (summary.itemCount == 1) "" else "s",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
