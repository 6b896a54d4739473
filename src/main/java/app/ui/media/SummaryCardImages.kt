/*
 * Two stateless composables for playlist covers: an image slot that passes everything to Coil's
 * AsyncImage, and a visibility badge drawn over a cover. Callers size and place both through the
 * modifier they pass in.
 */
package app.ui.media

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Public
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/** A playlist cover loaded from [model]; a failed load leaves the slot empty. */
@Composable
fun PlaylistCoverImage(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale = ContentScale.Fit) {
    AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
}

/** The visibility badge on a playlist cover: a globe for PUBLIC, a lock otherwise. */
@Composable
fun StatusIcon(visibility: String, modifier: Modifier) {
    // The match ignores case, so "public" also gets the globe; every other value, blank included,
    // counts as private.
    val public = visibility.equals("PUBLIC", ignoreCase = true)
    // The backdrop is applied before the padding and size, so it spans 18 dp: the 14 dp glyph plus
    // 2 dp on each side.
    Icon(
        imageVector = if (public) Icons.Filled.Public else Icons.Filled.Lock,
        contentDescription = if (public) "Public" else "Private",
        modifier = modifier.background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(4.dp)).padding(2.dp).size(14.dp),
        tint = Color.White,
    )
}
