/*
 * Builds composable lambdas for several unrelated screen fragments from one factory, where an
 * integer kind picks the branch and the two untyped arguments, captured and stateSlot, are cast
 * inside that branch to whatever it needs. Each branch reads its own pair, such as a route string
 * with a NavController, a NumberFormat with an EarningsSummary, a view model with a MutableState,
 * or a profile DTO with a click callback. Only kind 0 uses the scope passed to the returned
 * lambda, casting it to RowScope. Arguments that do not match the kind fail with a
 * ClassCastException when the lambda is composed, not when it is created. The two-argument
 * overload always produces the else branch.
 */
package app.navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.data.remote.FileSortOrder
import app.keys.EarningsRow
import playlist.files.PlaylistPickerViewModel
import app.playlist.ui2.EditorContent
import app.playlist2.PlaylistEditorUiState
import app.playlist2.PlaylistViewModel
import app.settings.VaultStats
import app.settings.VaultUsageSummary
import app.ui.components.InitialsAvatar
import app.upload.UploadSuccess
import com.cylelia.R
import com.cylelia.data.api.CreatorPublicProfileDto
import com.cylelia.data.api.EarningsSummary
import java.text.NumberFormat

/**
 * Composable content blocks for several screens, selected by [kind].
 * The scope argument is the receiver of the slot the block is placed in.
 */
fun screenBlocks(captured: Any?, stateSlot: Any?, kind: Int): @Composable (Any) -> Unit =
    { scope ->
        when (kind) {
            // Bottom navigation items
            0 -> with(scope as RowScope) {
                // A null route selects no item; otherwise selection is a prefix match, so a
                // current route of "files/42" marks the item whose route is "files".
                val currentRoute = captured as String?
                val navController = stateSlot as NavController
                // One NavigationBarItem is emitted per NavItem value, in declaration order, and a
                // click always navigates to that item's route.
                for (item in NavItem.values()) {
                    NavigationBarItem(
                        selected = currentRoute != null && currentRoute.startsWith(item.route),
                        onClick = { navController.navigate(item.route) },
                        icon = { Icon(item.icon, contentDescription = item.label) },
                        label = { Text(item.label) },
                        colors = NavigationBarItemDefaults.colors(
                            selectedIconColor = MaterialTheme.colorScheme.onPrimaryContainer,
                            selectedTextColor = MaterialTheme.colorScheme.primary,
                            indicatorColor = MaterialTheme.colorScheme.primaryContainer,
                        ),
                    )
                }
            }
            // EarningsScreen
            1 ->
                Column(Modifier.padding(16.dp)) {
                    Text(stringResource(R.string.creator_earnings_title), style = MaterialTheme.typography.titleMedium)
                    Spacer(Modifier.height(8.dp))
                    // The summary and formatter come from the opposite slots to the view-model
                    // branches below, with stateSlot holding the data and captured holding the
                    // formatter.
                    val summary = stateSlot as EarningsSummary
                    val format = captured as NumberFormat
                    // All three amounts go through the same passed NumberFormat, so currency
                    // symbol and grouping follow whatever locale the caller built it for.
                    EarningsRow("Lifetime", format.format(summary.lifetime))
                    EarningsRow("Available", format.format(summary.available))
                    EarningsRow("Pending", format.format(summary.pending))
                    Spacer(Modifier.height(8.dp))
                    Text(
                        stringResource(R.string.creator_tier_format, summary.tier),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            // View toggle action in the top app bar
            2 -> {
                val viewModel = captured as PlaylistPickerViewModel
                // The grid flag is only read here to pick the icon; toggling goes through the view
                // model, so the icon changes only when that call updates this same state.
                val gridView = stateSlot as MutableState<Boolean>
                IconButton(
                    onClick = viewModel::toggleView,
                    modifier = Modifier.testTag("files_view_toggle"),
                ) {
                    // A true flag shows the List icon and a false flag shows the Menu icon.
                    Icon(if (gridView.value) Icons.Default.List else Icons.Default.Menu, contentDescription = null)
                }
            }
            // Dropdown menu options
            3 -> {
                // The selection callback is invoked with the chosen FileSortOrder before the menu
                // closes.
                val onSelect = captured as (FileSortOrder) -> Unit
                val expanded = stateSlot as MutableState<Boolean>
                // Every FileSortOrder entry becomes an item, labelled by its enum name rather than
                // a string resource.
                for (option in FileSortOrder.entries) {
                    DropdownMenuItem(
                        text = { Text(option.name) },
                        onClick = remember(onSelect, option) {
                            {
                                onSelect(option)
                                // Setting expanded to false collapses the menu after any
                                // selection.
                                expanded.value = false
                            }
                        },
                    )
                }
            }
            // EditorBody
            4 ->
                EditorContent(
                    (stateSlot as MutableState<PlaylistEditorUiState>).value,
                    captured as PlaylistViewModel,
                )
            // PublicProfileContent
            5 -> {
                // This spacer and the one after the column are emitted into the caller's layout,
                // outside the centered Column.
                Spacer(Modifier.height(16.dp))
                Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                    val creator = captured as CreatorPublicProfileDto
                    // The avatar is drawn at size 96, from the handle, the display name and a
                    // possibly absent URL.
                    InitialsAvatar(creator.handle, creator.displayName, creator.avatarUrl, 96)
                    Spacer(Modifier.height(12.dp))
                    Text(
                        creator.displayName,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleLarge,
                    )
                    Text(
                        "@" + creator.handle,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    val bio = creator.bio
                    // A null or whitespace-only bio drops both the text and its 8dp spacer, so the
                    // gap closes up.
                    if (!bio.isNullOrBlank()) {
                        Spacer(Modifier.height(8.dp))
                        Text(bio, style = MaterialTheme.typography.bodyMedium)
                    }
                    Spacer(Modifier.height(12.dp))
                    // stateSlot is cast to a no-argument callback and used directly as the share
                    // action.
                    Button(
                        onClick = stateSlot as () -> Unit,
                        modifier = Modifier.testTag("share_profile"),
                    ) {
                        Text("Share profile")
                    }
                }
                Spacer(Modifier.height(16.dp))
            }
            // StorageSection
            6 ->
                Column(Modifier.padding(16.dp)) {
                    Text(stringResource(R.string.settings_storage_title), style = MaterialTheme.typography.titleMedium)
                    Spacer(Modifier.height(8.dp))
                    val stats = captured as MutableState<VaultStats>
                    // Reading stats.value here subscribes this block to the state, so replacing
                    // the VaultStats recomposes the summary and the button's enabled flag.
                    VaultUsageSummary(stats.value.vaultFileCount, stats.value.vaultBytes)
                    Spacer(Modifier.height(12.dp))
                    val showClearConfirm = stateSlot as MutableState<Boolean>
                    // Clicking only sets the confirmation flag to true and does not clear anything
                    // itself; a vault file count of 0 disables the button.
                    OutlinedButton(
                        onClick = remember { { showClearConfirm.value = true } },
                        modifier = Modifier.fillMaxWidth().testTag("clear_vault"),
                        enabled = stats.value.vaultFileCount > 0L,
                    ) {
                        Text("Clear vault")
                    }
                }
            // SuccessView
            else ->
                Column(Modifier.padding(12.dp)) {
                    // The queued message formats the name from the upload response, and the
                    // caller's message string is shown beneath it.
                    Text(
                        stringResource(R.string.upload_queued_format, (stateSlot as UploadSuccess).response.name),
                        style = MaterialTheme.typography.titleSmall,
                    )
                    Text(captured as String, style = MaterialTheme.typography.bodySmall)
                }
        }
    }

/**
 * The message becomes captured and the upload becomes stateSlot; kind 7 matches no numbered
 * branch, so it falls through to the else branch.
 */
fun screenBlocks(upload: UploadSuccess, message: String): @Composable (Any) -> Unit =
    screenBlocks(message, upload, 7)
