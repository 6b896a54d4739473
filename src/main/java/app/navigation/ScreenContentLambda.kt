/*
 * Emits one of fourteen composable blocks, chosen by idx, each built from the two untyped values
 * first and second cast to what that block needs, so a wrong pairing of idx and values fails with
 * ClassCastException during composition. Modes 0 to 3 serve the navigation graph: a Title with a
 * NavBarRowLambda row, then the downloads, recent and settings tabs. The other modes render cards,
 * dialogs, buttons and text for earnings, playlists, the picker, the player, the vault, sharing
 * and sort options. Every branch first tests the changed flags and skips when the composer
 * permits. Callbacks built from view models or other callbacks are cached with rememberedValue and
 * updateRememberedValue inside a keyed replace group, so they stay the same object until their
 * inputs change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.navigation

import adfree.AdFreeUi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import androidx.navigation.NavHostController
import app.downloads.VaultSortOrder
import app.playlist.ui.DispatchingComposable
import com.cylelia.data.api.PlaylistPublicViewDto
import compose.ComposableLambdas
import downloads.DownloadScreens
import app.earnings.CreatorViewModel
import earnings.EarningsComposables
import files.FileManagerIcons
import playlist.files.FileManagerUiState
import playlist.files.PlaylistPickerViewModel
import items.SelectedItem
import layout.LinearLayouts
import material.ButtonComposables
import material.CardComposables
import material.ColorLocals
import material.TextComposables
import material.TitleComposables
import app.playlist2.PlaylistIcons
import playlist.PlaylistPlayerIcons
import app.playlist2.PlaylistPlayerUiState
import app.playlist2.PlaylistPlayerViewModel
import app.playlist2.PlaylistViewModel
import recent.RecentScreens
import app.playlist.ui.ComposableSlots
import app.playlist.ui.NavigationContent
import app.settings.ClearVaultButton
import app.settings.SettingsViewModel
import sharing.ShareIcons
import theme.ThemeComposables
import kotlin.reflect.KFunction
import com.cylelia.R

/**
 * Composable content blocks; [idx] selects which one is emitted from [first] and [second].
 */
class ScreenContentLambda(
    val first: Any?,
    val second: Any?,
    val idx: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * At run time, casts to generic function and State types can check only the raw interface,
     * which is why unchecked casts are suppressed for the whole method.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(rawComposer: Any?, changed: Any?): Any? {
        when (idx) {
            0 -> {
                val composer = rawComposer as Composer
                // The group is skipped only when changed masked with 0b11 equals 0b10 and the
                // composer can skip. For example, changed 2 may skip, while 0, 1 or 3 always run
                // the body. Every later branch opens with this same test.
                if ((changed as Number).toInt() and 0b11 == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // first must be the current route and second the NavHostController; both go
                    // only to NavBarRowLambda in mode 0, remembered under its own key as the
                    // Title's content slot.
                    val currentRoute = first as String
                    val navController = second as NavHostController
                    TitleComposables.Title(
                        null,
                        0L,
                        0L,
                        0.0f,
                        null,
                        ComposableLambdas.remember(482855488, NavBarRowLambda(currentRoute, navController, 0), composer),
                        composer,
                        196608
                    )
                }
            }
            // Mode 1 serves the downloads destination and builds two cached callbacks, a file
            // action and a back action, before rendering DownloadsTab.
            1 -> {
                val composer = rawComposer as Composer
                if ((changed as Number).toInt() and 0b11 == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Each cached value lives in its own replace group with a fixed key, so the
                    // slots read by rememberedValue stay in the same order on every recomposition.
                    composer.startReplaceGroup(-1678111417)
                    val onSelect = first as Function4<Any?, Any?, Any?, Any?, Any?>
                    // changed compares the callback by equality, while the controller below is
                    // compared with changedInstance, by identity.
                    val selectChanged = composer.changed(onSelect)
                    val rememberedSelect = composer.rememberedValue()
                    val empty = Composer.Empty
                    val selectAction = if (selectChanged || rememberedSelect === empty) {
                        // DownloadedFileAction in mode 1 unpacks an entity into id, path, MIME
                        // type and name and forwards them to onSelect.
                        val fileAction = DownloadedFileAction(onSelect, 1)
                        composer.updateRememberedValue(fileAction)
                        fileAction
                    } else {
                        rememberedSelect
                    }
                    val onOpenFile = selectAction as Function1<Any?, Any?>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1678103360)
                    // The controller is passed to NavigateRoute in mode 0 after a second cast to
                    // nav.NavController, which throws if the object is not one.
                    val controller = second as NavHostController
                    val controllerChanged = composer.changedInstance(controller)
                    val rememberedBack = composer.rememberedValue()
                    val backAction = if (controllerChanged || rememberedBack === empty) {
                        // The action is rebuilt only when the controller changes, so
                        // DownloadsTab gets the same callback across recompositions.
                        val popAction = NavigateRoute(controller as nav.NavController, 0)
                        composer.updateRememberedValue(popAction)
                        popAction
                    } else {
                        rememberedBack
                    }
                    val onBack = backAction as Function0<Any?>
                    composer.endReplaceGroup()
                    // DownloadsTab receives the cached callbacks, null as its third argument and
                    // flags 0.
                    DownloadScreens.DownloadsTab(onOpenFile, onBack, null, composer, 0)
                }
            }
            // Mode 2 passes both callbacks to RecentScreen unchanged and caches nothing, since no
            // new object is built here.
            2 -> {
                val composer = rawComposer as Composer
                if ((changed as Number).toInt() and 0b11 == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    RecentScreens.RecentScreen(
                        first as Function1<Any?, Any?>,
                        second as Function1<Any?, Any?>,
                        null,
                        composer,
                        0
                    )
                }
            }
            // Mode 3 hands the two callbacks to AdFreeUi.SettingsTab in the order first, second.
            3 -> {
                val composer = rawComposer as Composer
                if ((changed as Number).toInt() and 0b11 == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val onSignOut = first as Function0<Any?>
                    val onDownload = second as Function0<Any?>
                    AdFreeUi.SettingsTab(onSignOut, onDownload, null, composer, 0)
                }
            }
            // Mode 4 builds the earnings Card. The title is EarningsComposables.title, one slot is
            // NavigationContent in mode 4 around onBack, and another is DispatchingComposable in
            // mode 1 around the CreatorViewModel, each remembered under its own key.
            4 -> {
                val composer = rawComposer as Composer
                if ((changed as Number).toInt() and 0b11 == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val onBack = first as Function0<Any?>
                    val viewModel = second as CreatorViewModel
                    CardComposables.Card(
                        EarningsComposables.title,
                        null,
                        ComposableLambdas.remember(2140008705, NavigationContent(onBack, 4), composer),
                        ComposableLambdas.remember(-1715517782, DispatchingComposable(viewModel, 1), composer),
                        0.0f,
                        null,
                        null,
                        composer,
                        3462,
                        242
                    )
                }
            }
            // Mode 5 renders a clear button only when the picker's query is non-empty: a query
            // "ab" of length 2 shows it, while an empty query makes this branch emit nothing at
            // all.
            5 -> {
                val composer = rawComposer as Composer
                if ((changed as Number).toInt() and 0b11 == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if ((first as FileManagerUiState).query.length > 0) {
                    // The viewModel::clearQuery reference is cached in this group and rebuilt only
                    // when a different PlaylistPickerViewModel instance arrives or the slot is
                    // empty.
                    composer.startReplaceGroup(238332596)
                    val viewModel = second as PlaylistPickerViewModel
                    val viewModelChanged = composer.changedInstance(viewModel)
                    val rememberedClear = composer.rememberedValue()
                    val clearReference = if (viewModelChanged || rememberedClear === Composer.Empty) {
                        val clearQuery = viewModel::clearQuery
                        composer.updateRememberedValue(clearQuery)
                        clearQuery
                    } else {
                        rememberedClear
                    }
                    val clearFunction = clearReference as KFunction<*>
                    composer.endReplaceGroup()
                    // The cached clearQuery reference is the click action and
                    // FileManagerIcons.clear the button content.
                    ButtonComposables.IconButton(
                        clearFunction as Function0<Any?>,
                        null,
                        false,
                        null,
                        null,
                        FileManagerIcons.clear,
                        composer,
                        196608,
                        30
                    )
                }
            }
            // Mode 6 renders the add-files confirm dialog from a set of selected URIs in first and
            // a callback in second, which Dialog gets as its first argument.
            6 -> {
                val composer = rawComposer as Composer
                if ((changed as Number).toInt() and 0b11 == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val selectedUris = first as Set<*>
                    // The enabled flag is true only for a non-empty set: three selected URIs give
                    // true, none give false.
                    val confirmEnabled = selectedUris.isNotEmpty()
                    val dialogModifier = Modifier.testTag("add_files_confirm")
                    // The dialog content is DispatchingComposable in mode 5 built from the same
                    // set, remembered under its own key.
                    val dialogContent = ComposableLambdas.remember(
                        1951592565,
                        DispatchingComposable(selectedUris, 5),
                        composer
                    )
                    ButtonComposables.Dialog(
                        second as Function0<Any?>,
                        dialogModifier,
                        confirmEnabled,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        dialogContent,
                        composer,
                        805306416,
                        504
                    )
                }
            }
            // Mode 7 renders the playlist delete dialog with a cached action that first sets the
            // dialog state in second to false and then calls deletePlaylist.
            7 -> {
                val composer = rawComposer as Composer
                if ((changed as Number).toInt() and 0b11 == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(791503692)
                    val viewModel = first as PlaylistViewModel
                    val viewModelChanged = composer.changedInstance(viewModel)
                    val rememberedDelete = composer.rememberedValue()
                    // Only the view model instance is the cache key; a different State object in
                    // second does not rebuild the lambda, so the state captured first keeps being
                    // the one cleared.
                    val deleteAction = if (viewModelChanged || rememberedDelete === Composer.Empty) {
                        val dialogShown = second as State<*>
                        // second is cast to State when the lambda is built, but to
                        // MutableState<Boolean> only when the action runs, so a read-only State
                        // fails at click time.
                        val confirmDelete = { (dialogShown as androidx.compose.runtime.MutableState<Boolean>).value = false; viewModel.deletePlaylist() }
                        composer.updateRememberedValue(confirmDelete)
                        confirmDelete
                    } else {
                        rememberedDelete
                    }
                    val onDelete = deleteAction as Function0<Any?>
                    composer.endReplaceGroup()
                    // The third argument is always false here, unlike mode 6 where it follows the
                    // selection.
                    ButtonComposables.Dialog(
                        onDelete,
                        Modifier.testTag("editor_delete_confirm"),
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        PlaylistIcons.delete,
                        composer,
                        805306416,
                        508
                    )
                }
            }
            // Mode 8 builds a Card for a public playlist view. The first slot is
            // app.download.state.ScreenContentLambda in mode 6 around the playlist, which is a
            // different class from this one. The third slot is NavigationContent in mode 13 around
            // onBack.
            8 -> {
                val composer = rawComposer as Composer
                if ((changed as Number).toInt() and 0b11 == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val playlist = first as PlaylistPublicViewDto
                    val onBack = second as Function0<Any?>
                    CardComposables.Card(
                        ComposableLambdas.remember(-1182713499, app.download.state.ScreenContentLambda(playlist, 6), composer),
                        null,
                        ComposableLambdas.remember(-1655949149, NavigationContent(onBack, 13), composer),
                        null,
                        0.0f,
                        null,
                        null,
                        composer,
                        390,
                        250
                    )
                }
            }
            // Mode 9 drives its node directly through the composer, so the steps below must run in
            // this order: measure policy, node start, node properties, children, then endNode.
            9 -> {
                val composer = rawComposer as Composer
                if ((changed as Number).toInt() and 0b11 == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Emits a layout node holding the status text and a reload button.
                    val horizontalAlignment = Alignment.CenterHorizontally
                    val modifier = Modifier
                    // Children are centered along the main axis by Arrangement.Center and across
                    // it by CenterHorizontally.
                    val measurePolicy = LinearLayouts.measurePolicy(
                        Arrangement.Center,
                        horizontalAlignment,
                        composer,
                        48
                    )
                    // These three values are captured before startReusableNode and applied to the
                    // node once it exists.
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    // startReusableNode is matched by endNode at the end of this branch, after the
                    // text and button are emitted as its children.
                    composer.startReusableNode()
                    // On first composition a new ComposeUiNode is created; on recomposition the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    composer.apply(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    composer.apply(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is stored in a slot and reapplied only on insertion or when it
                    // differs from the stored value, so an unchanged hash causes no node update.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    composer.apply(materialized, ComposeUiNode.SetModifier)
                    val playerState = second as State<*>
                    // playerState.value is read during composition and must be a PlaylistPlayerUiState,
                    // or the cast throws.
                    val error = (playerState.value as PlaylistPlayerUiState).error
                    // The title shows the error when one is present and the now_playing string
                    // otherwise: an error of "Timeout" shows "Timeout", while a null error shows
                    // the label.
                    composer.startReplaceGroup(-1590241664)
                    val playerTitle = if (error == null) {
                        ThemeComposables.label(R.string.now_playing, composer)
                    } else {
                        error
                    }
                    composer.endReplaceGroup()
                    // The text is drawn in the error colour read from LocalColors, even when it
                    // shows the now_playing label.
                    TextComposables.Text(
                        playerTitle,
                        null,
                        composer.consume(ColorLocals.LocalColors).error.value.toLong(),
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131066
                    )
                    composer.startReplaceGroup(-1590237190)
                    // The viewModel::loadPlaylist reference is cached in its own group and rebuilt
                    // only for a new view model instance, so the retry button keeps the same click
                    // action.
                    val viewModel = first as PlaylistPlayerViewModel
                    val loadChanged = composer.changedInstance(viewModel)
                    val rememberedLoad = composer.rememberedValue()
                    val loadReference = if (loadChanged || rememberedLoad === Composer.Empty) {
                        val load = viewModel::loadPlaylist
                        composer.updateRememberedValue(load)
                        load
                    } else {
                        rememberedLoad
                    }
                    val loadFunction = loadReference as KFunction<*>
                    composer.endReplaceGroup()
                    ButtonComposables.Dialog(
                        loadFunction as Function0<Any?>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        PlaylistPlayerIcons.retry,
                        composer,
                        805306368,
                        510
                    )
                    // Closes the node opened by startReusableNode; leaving it out would unbalance
                    // the composer's node stack.
                    composer.endNode()
                }
            }
            // Mode 10 builds a Card whose first slot is ComposableSlots in mode 6 around the
            // profile state, which must be a MutableState, and whose third slot is
            // NavigationContent in mode 16 around onBack.
            10 -> {
                val composer = rawComposer as Composer
                if ((changed as Number).toInt() and 0b11 == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val profileState = first as State<*>
                    val onBack = second as Function0<Any?>
                    CardComposables.Card(
                        ComposableLambdas.remember(1357669255, ComposableSlots(runtime.MutableState(profileState as androidx.compose.runtime.MutableState<*>), 6), composer),
                        null,
                        ComposableLambdas.remember(-572832571, NavigationContent(onBack, 16), composer),
                        null,
                        0.0f,
                        null,
                        null,
                        composer,
                        390,
                        250
                    )
                }
            }
            // Mode 11 renders the clear-vault confirm dialog with a cached action that is rebuilt
            // only when a different SettingsViewModel instance arrives.
            11 -> {
                val composer = rawComposer as Composer
                if ((changed as Number).toInt() and 0b11 == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1496415907)
                    val settingsViewModel = first as SettingsViewModel
                    val settingsChanged = composer.changedInstance(settingsViewModel)
                    val rememberedSave = composer.rememberedValue()
                    val saveAction = if (settingsChanged || rememberedSave === Composer.Empty) {
                        val dialogShown = second as State<*>
                        // The dialog state is set to false before clearVault runs, so it is
                        // already hidden even if clearVault throws.
                        val save = { (dialogShown as androidx.compose.runtime.MutableState<Boolean>).value = false; settingsViewModel.clearVault() }
                        composer.updateRememberedValue(save)
                        save
                    } else {
                        rememberedSave
                    }
                    val onSave = saveAction as Function0<Any?>
                    composer.endReplaceGroup()
                    ButtonComposables.Dialog(
                        onSave,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ClearVaultButton.label,
                        composer,
                        805306368,
                        510
                    )
                }
            }
            // Mode 12 renders an outlined share button whose cached action calls onShare with the
            // selected item.
            12 -> {
                val composer = rawComposer as Composer
                if ((changed as Number).toInt() and 0b11 == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-478749969)
                    val onShare = first as Function1<Any?, Any?>
                    val shareChanged = composer.changed(onShare)
                    val selectedItem = second as SelectedItem
                    // Both changed calls always run, because the second is evaluated as an
                    // argument before or combines them. Each changed call reads a slot, so both
                    // must run on every pass to keep the slot order.
                    val anyChanged = shareChanged or composer.changed(selectedItem)
                    val rememberedShare = composer.rememberedValue()
                    val shareAction = if (anyChanged || rememberedShare === Composer.Empty) {
                        // The lambda captures selectedItem; it is rebuilt when either the callback
                        // or the item compares unequal, by equals, to the stored one.
                        val share = { onShare(selectedItem) }
                        composer.updateRememberedValue(share)
                        share
                    } else {
                        rememberedShare
                    }
                    val onShareClick = shareAction as Function0<Any?>
                    composer.endReplaceGroup()
                    ButtonComposables.OutlinedDialog(
                        onShareClick,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ShareIcons.share,
                        composer,
                        805306368,
                        510
                    )
                }
            }
            else -> {
                // Any other idx, including 13 and negative values, renders one sort option as
                // text: first is the option and second the current selection, both VaultSortOrder.
                val composer = rawComposer as Composer
                if ((changed as Number).toInt() and 0b11 == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val option = first as VaultSortOrder
                    val selected = second as VaultSortOrder
                    // The check mark is added only when option is the same instance as
                    // selected, so an equal but distinct event gets no mark. For example, the
                    // label "Bug" when selected becomes "Bug  ✓", with two spaces.
                    val label = option.label +
                        if (option === selected) "  \u2713" else ""
                    TextComposables.Text(
                        label,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                }
            }
        }
        // Every branch returns Unit, including the skipped ones.
        return Unit
    }
}
