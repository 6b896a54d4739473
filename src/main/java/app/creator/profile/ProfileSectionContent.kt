/*
 * Holds ready-made composable content lambdas for the creator profile screen: two button bodies
 * and several list rows. The lambdas are properties of a single object, so each one is created
 * once and shared by every caller. Their receiver types fit them to button row slots and lazy-list
 * item slots.
 */
package app.creator.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import components.SectionTitle
import com.cylelia.R

// Content lambdas for the buttons and list items of the creator profile screen.
internal object ProfileSectionContent {
    val outlinedButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.action_ok))
    }

    /**
     * Shows the share icon at 18dp, an 8dp gap, then the label. The null content description means
     * screen readers announce only the text.
     */
    val buttonContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Share, contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(Modifier.size(8.dp))
        Text(stringResource(R.string.creator_share))
    }

    val itemCaption: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(stringResource(R.string.profile_public_files))
        Spacer(Modifier.height(8.dp))
    }

    /**
     * Unlike itemCaption, this also adds 8dp above the title, which separates the playlists
     * heading from the rows before it.
     */
    val itemSpaced: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(8.dp))
        SectionTitle(stringResource(R.string.creator_playlists))
        Spacer(Modifier.height(8.dp))
    }

    val itemText: @Composable LazyItemScope.() -> Unit = {
        Text(stringResource(R.string.creator_no_files), color = MaterialTheme.colorScheme.onSurfaceVariant)
    }

    val itemSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(24.dp))
    }
}
