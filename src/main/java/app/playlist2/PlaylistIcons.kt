/*
 * Holds the playlist editor's reusable button contents as fields, so each slot lambda is created
 * once. Most are composable lambdas. shareIcon and menuIcon are wrapped in IconContent, which
 * exposes them as a Function2 of Composer and Int for callers that pass the composer themselves.
 */
package app.playlist2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.cylelia.R

/** Button contents of the playlist editor. */
object PlaylistIcons {
    /** The editor's back button. */
    @JvmField val backIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.cd_back)) }
    /** The editor bar's share and overflow buttons (EditorBarContent kind 1 calls them with an explicit composer). */
    @JvmField val shareIcon: Function2<Composer, Int, Unit> = IconContent { Icon(Icons.Filled.Share, stringResource(R.string.action_share)) }
    /**
     * Same MoreVert icon and description as moreIcon, but in the Function2 form.
     */
    @JvmField val menuIcon: Function2<Composer, Int, Unit> = IconContent { Icon(Icons.Filled.MoreVert, stringResource(R.string.cd_more_options)) }
    @JvmField val moreIcon: @Composable () -> Unit = { Icon(Icons.Filled.MoreVert, stringResource(R.string.cd_more_options)) }
    /**
     * The move arrows pass a null content description; the buttons that carry them are told apart
     * by test tags in EditorContent and EditableItemCardContent.
     */
    @JvmField val moveUpIcon: @Composable () -> Unit = { Icon(Icons.Filled.KeyboardArrowUp, null) }
    @JvmField val moveDownIcon: @Composable () -> Unit = { Icon(Icons.Filled.KeyboardArrowDown, null) }
    /**
     * The add-files content shows the plus icon followed by its label, inside the button's row
     * scope.
     */
    @JvmField val addIcon: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Add, null)
        Text(stringResource(R.string.playlist_add_files))
    }
    /** The delete-confirm button's label. */
    @JvmField val delete: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_delete_confirm)) }
    // Dialog button labels of the playlist screens (NavigationContent 10 and 12).
    @JvmField val okLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_ok)) }
    @JvmField val doneLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_done)) }

    /**
     * Each invoke hands the stored content, with the given composer and changed flags, to
     * runtime.ComposableCalls.invoke.
     */
    private class IconContent(val content: @Composable () -> Unit) : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) = runtime.ComposableCalls.invoke(content, composer, changed)
    }
}
