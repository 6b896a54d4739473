/*
 * Draws a white play-arrow icon inside a half-transparent black circle, placed and sized by the
 * caller's modifier.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The play mark over a video's thumbnail (playlist.files.CardContent). */
@Composable
fun PlayBadge(modifier: Modifier) {
    // The background comes before the padding, so the circle fills the caller's box and the icon
    // sits 6dp inside it. The null content description leaves the icon decorative for
    // accessibility services.
    Icon(Icons.Filled.PlayArrow, null, modifier.background(Color.Black.copy(alpha = 0.5f), CircleShape).padding(6.dp), tint = Color.White)
}
