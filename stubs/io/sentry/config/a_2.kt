// Stand-in for io.sentry.config.a_2: not Sentry code but an R8-merged class of Compose helpers; G() is an icon
// getter (Icons.AutoMirrored.Filled.QueueMusic, the "Playlist" icon).
package io.sentry.config

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.QueueMusic
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    @JvmStatic
    fun G(): ImageVector = Icons.AutoMirrored.Filled.QueueMusic
}
