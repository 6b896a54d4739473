/*
 * Shows a file's view count as small white text on a rounded, 60 percent opaque black chip that
 * the caller places.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.util.Formatting

/** A file's view count over its thumbnail (playlist.files.CardContent). */
@Composable
fun ViewCountBadge(count: Long, modifier: Modifier) {
    // The count goes through Formatting.count and then gets a fixed English " views" suffix, not a
    // string resource. Padding comes after the background, so the chip wraps the text with 6dp of
    // space on each side and 2dp above and below.
    Text(
        Formatting.count(count) + " views",
        modifier.background(Color.Black.copy(alpha = 0.6f), RoundedCornerShape(4.dp)).padding(horizontal = 6.dp, vertical = 2.dp),
        color = Color.White,
        style = MaterialTheme.typography.labelSmall,
    )
}
