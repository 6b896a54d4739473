/*
 * Shows a vertical-dots button that opens a dropdown of five file actions. Each row pairs one
 * caller callback with a label and an icon taken from FileMenuComposables. One remembered flag
 * holds whether the menu is open: the button sets it, dismissing clears it, and each row's click
 * handler is given it so a chosen row can close the menu. Row labels and icons are stored
 * composable lambdas, drawn through the private call helper.
 */
package app.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.data.remote.FileItem
import com.cylelia.R
import playlist.files.FileMenuAction
import playlist.files.FileMenuComposables

/**
 * A file card's overflow button (playlist.files.CardContent) and its dropdown of the five file actions, each handed
 * [file]: the items EditorBarContent kind 0 draws (FileMenuComposables labels and icons, FileMenuAction clicks).
 */
@Composable
fun VideoActionsMenu(
    file: FileItem,
    first: (FileItem) -> Unit,
    second: (FileItem) -> Unit,
    third: (FileItem) -> Unit,
    fourth: (FileItem) -> Unit,
    fifth: (FileItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the open state survives recomposition; the menu starts closed.
    val expanded = remember { mutableStateOf(false) }
    Box(modifier) {
        // The test tag embeds the file id, so each card's button is distinct when several cards
        // are on screen; for example, id 42 gives file_menu_42.
        IconButton({ expanded.value = true }, Modifier.testTag("file_menu_${file.id}")) {
            Icon(Icons.Filled.MoreVert, stringResource(R.string.cd_more_options))
        }
        // The menu's visibility follows the same flag, and a dismiss request such as a tap outside
        // sets it back to false.
        DropdownMenu(expanded.value, { expanded.value = false }) {
            // The list order fixes each row's position on screen and its index: open, copy link,
            // rename, add to playlist, delete, paired with first through fifth.
            val items = listOf(
                Triple(first, FileMenuComposables.openItemText, FileMenuComposables.openItemIcon),
                Triple(second, FileMenuComposables.copyLinkItemText, FileMenuComposables.copyLinkItemIcon),
                Triple(third, FileMenuComposables.renameItemText, FileMenuComposables.renameItemIcon),
                Triple(fourth, FileMenuComposables.addToPlaylistItemText, FileMenuComposables.addToPlaylistItemIcon),
                Triple(fifth, FileMenuComposables.deleteItemText, FileMenuComposables.deleteItemIcon),
            )
            // The index given to FileMenuAction is the row's place in the list, 0 for open through
            // 4 for delete. The click handler is remembered per action and file, so a new one is
            // built only when either changes.
            items.forEachIndexed { index, (action, text, icon) ->
                DropdownMenuItem(
                    text = { call(text, currentComposer) },
                    onClick = remember(action, file) { FileMenuAction(action, file, expanded, index) },
                    leadingIcon = { call(icon, currentComposer) },
                )
            }
        }
    }
}

/**
 * Calls a stored composable lambda directly with the current composer, passing 0 as its second
 * argument.
 */
private fun call(content: Function2<Composer, Int, Unit>, composer: Composer) = content(composer, 0)
