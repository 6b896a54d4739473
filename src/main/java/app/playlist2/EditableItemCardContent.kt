/*
 * Renders one playlist item's row inside a card's column. The row holds a 48dp source badge, the
 * item's name filling the remaining width, move-up and move-down buttons wrapped in haptic click
 * handlers, and an overflow menu. The caller supplies index and itemCount, which decide whether
 * each move button is enabled. The open state of the overflow menu lives in the shared
 * expandedState, which is read by the menu and written by the button that opens it.
 */
package app.playlist2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.playlist.ui2.SourceBadge
import com.cylelia.data.api.PlaylistItemViewDto

/** The content of one editable item's card: a thumbnail, the item's name, move up / move down
 *  buttons and an overflow menu. */
internal class EditableItemCardContent(
    val item: PlaylistItemViewDto,
    val index: Int,
    val haptics: HapticFeedback,
    val onMoveUp: () -> Unit,
    val itemCount: Int,
    val onMoveDown: () -> Unit,
    val expandedState: MutableState<Boolean>,
    val onPlay: () -> Unit,
    val onRemove: () -> Unit
) {
    /**
     * The operator form lets the card call an instance directly as composable content for its
     * column.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Row(
            modifier = Modifier.padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SourceBadge(item.thumbnailUrl, item.mimeType, Modifier.size(48.dp))
            Spacer(Modifier.size(10.dp))
            // With weight(1f) the name takes only the space left after the badge and buttons, so a
            // long name wraps to two lines and then ends in an ellipsis instead of pushing the
            // buttons out.
            Text(
                item.name,
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.bodyMedium
            )
            // Keyed on haptics and the callback, so the click handler is rebuilt when either
            // changes; the up request passes 0 and the down request passes 1.
            val upMove = remember(haptics, onMoveUp) { HapticMoveClick(onMoveUp, haptics, 0) }
            // Enabled only when index > 0, so the first item can't be moved up.
            IconButton(upMove, Modifier.testTag("item_up"), index > 0, content = PlaylistIcons.moveUpIcon)
            val downMove = remember(haptics, onMoveDown) { HapticMoveClick(onMoveDown, haptics, 1) }
            // Enabled only while index < itemCount - 1: with itemCount 5 the item at index 4 gets
            // a disabled button, and with itemCount 1 the only item gets a disabled button.
            IconButton(downMove, Modifier.testTag("item_down"), index < itemCount - 1, content = PlaylistIcons.moveDownIcon)
            // overflow button and its menu
            Box {
                // The button only sets the shared flag; the menu below opens when recomposition
                // reads it as true.
                IconButton(onClick = remember { { expandedState.value = true } }, content = PlaylistIcons.moreIcon)
                // Dismissal through onDismissRequest resets the same flag, so the menu and the
                // button stay in step.
                DropdownMenu(
                    expanded = expandedState.value,
                    onDismissRequest = remember { { expandedState.value = false } },
                    content = ItemMenuContent(onPlay, onRemove, expandedState)
                )
            }
        }
    }
}
