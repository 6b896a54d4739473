/*
 * Supplies composable content for two places through one function object: a file's dropdown menu
 * and the playlist editor's top bar, chosen by the private kind value that each public constructor
 * sets. invoke casts its three arguments to a layout scope, the Composer and an int of flags, then
 * either skips or emits the content for that kind. Click handlers are kept in the composer's
 * remembered slots and rebuilt only when their inputs change, so every group or node start must be
 * matched by its end on each path.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class)
package playlist.files

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.testTag
import app.data.remote.FileItem
import app.earnings.ComposeSlotLambda
import app.playlist.ui.DispatchingAction
import app.playlist2.EventLambda
import app.playlist2.PlaylistEditorUiState
import app.playlist2.PlaylistIcons
import app.playlist2.PlaylistViewModel
import com.cylelia.data.api.PlaylistDetailDto

/**
 * The eight fields are untyped and their meaning depends on kind. For kind 0, playlist,
 * dataSource, editorState, handler and secondaryState hold the open, copy-link, rename,
 * add-to-playlist and delete callbacks, repository holds the file and state holds the menu state.
 * For kind 1 they hold what the second constructor's parameters name.
 */
class EditorBarContent private constructor(
    private val kind: Int,
    private val state: Any?,
    private val playlist: Any?,
    private val dataSource: Any?,
    private val editorState: Any?,
    private val handler: Any?,
    private val secondaryState: Any?,
    private val repository: Any?,
) : (Any?, Any?, Any?) -> Any {

    // Content of a file's dropdown menu: five items, each bound to its own
    // callback for the file.
    constructor(
        onOpen: (FileItem) -> Unit,
        file: FileItem,
        onCopyLink: (FileItem) -> Unit,
        onRename: (FileItem) -> Unit,
        onAddToPlaylist: (FileItem) -> Unit,
        onDelete: (FileItem) -> Unit,
        menuState: MutableState<*>,
    ) : this(0, menuState, onOpen, onCopyLink, onRename, onAddToPlaylist, onDelete, file)

    // Top bar actions: a share button while the playlist is public, then the
    // overflow menu.
    constructor(
        playlist: PlaylistDetailDto?,
        dataSource: ClipboardManager,
        editorState: PlaylistViewModel,
        state: MutableState<*>,
        handler: MutableState<*>,
        secondaryState: MutableState<*>,
        repository: MutableState<*>,
    ) : this(1, state, playlist, dataSource, editorState, handler, secondaryState, repository)

    /**
     * p1 must be the scope for the kind (ColumnScope for 0, RowScope otherwise), p2 the Composer
     * and p3 the flags; a wrong type throws ClassCastException. Both branches return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val flags = p3 as Int
        when (kind) {
            0 -> {
                val scope = p1 as ColumnScope
                // When the flags test passes and the composer is skipping, the earlier output is
                // kept and none of the five items is rebuilt.
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val firstText = FileMenuComposables.openItemText
                    // Each of the five items follows one pattern in its own replaceable group:
                    // read the remembered action, build a new FileMenuAction if the callback or
                    // the file changed or nothing is stored yet, store it, then close the group
                    // before using it.
                    composer.startReplaceableGroup(2003500442)
                    val onFirst = playlist as (FileItem) -> Unit
                    val firstChanged = composer.changed(onFirst)
                    val file = repository as FileItem
                    val firstInvalid = firstChanged or composer.changed(file)
                    var firstCached = composer.rememberedValue()
                    val empty = Composer.Empty
                    val menuState = state as MutableState<*>
                    // Composer.Empty marks a slot that was never written, as on first composition.
                    // For example, if the parent passes a new onOpen lambda but the same file,
                    // firstChanged is true and a new FileMenuAction replaces the cached one; if
                    // both are unchanged, the old instance is reused.
                    if (firstInvalid || firstCached == empty) {
                        firstCached =
                            FileMenuAction(onFirst, file, menuState, 0)
                        composer.updateRememberedValue(firstCached)
                    }
                    val firstAction = firstCached as () -> Unit
                    composer.endReplaceableGroup()
                    // Only the text, action and icon differ between the five calls; the other
                    // arguments are the same each time.
                    N.r_2.b(firstText, firstAction, null, FileMenuComposables.openItemIcon, null, false, null, null, null, composer, 3078, 500)
                    val secondText = FileMenuComposables.copyLinkItemText
                    composer.startReplaceableGroup(2003507162)
                    val onSecond = dataSource as (FileItem) -> Unit
                    val secondInvalid = composer.changed(onSecond) or composer.changed(file)
                    var secondCached = composer.rememberedValue()
                    if (secondInvalid || secondCached == empty) {
                        secondCached =
                            FileMenuAction(onSecond, file, menuState, 1)
                        composer.updateRememberedValue(secondCached)
                    }
                    val secondAction = secondCached as () -> Unit
                    composer.endReplaceableGroup()
                    N.r_2.b(secondText, secondAction, null, FileMenuComposables.copyLinkItemIcon, null, false, null, null, null, composer, 3078, 500)
                    val thirdText = FileMenuComposables.renameItemText
                    composer.startReplaceableGroup(2003513847)
                    val onThird = editorState as (FileItem) -> Unit
                    val thirdInvalid = composer.changed(onThird) or composer.changed(file)
                    var thirdCached = composer.rememberedValue()
                    if (thirdInvalid || thirdCached == empty) {
                        thirdCached =
                            FileMenuAction(onThird, file, menuState, 2)
                        composer.updateRememberedValue(thirdCached)
                    }
                    val thirdAction = thirdCached as () -> Unit
                    composer.endReplaceableGroup()
                    N.r_2.b(thirdText, thirdAction, null, FileMenuComposables.renameItemIcon, null, false, null, null, null, composer, 3078, 500)
                    val fourthText = FileMenuComposables.addToPlaylistItemText
                    composer.startReplaceableGroup(2003520385)
                    val onFourth = handler as (FileItem) -> Unit
                    val fourthInvalid = composer.changed(onFourth) or composer.changed(file)
                    var fourthCached = composer.rememberedValue()
                    if (fourthInvalid || fourthCached == empty) {
                        fourthCached =
                            FileMenuAction(onFourth, file, menuState, 3)
                        composer.updateRememberedValue(fourthCached)
                    }
                    val fourthAction = fourthCached as () -> Unit
                    composer.endReplaceableGroup()
                    N.r_2.b(fourthText, fourthAction, null, FileMenuComposables.addToPlaylistItemIcon, null, false, null, null, null, composer, 3078, 500)
                    val fifthText = FileMenuComposables.deleteItemText
                    composer.startReplaceableGroup(2003527703)
                    val onFifth = secondaryState as (FileItem) -> Unit
                    val fifthInvalid = composer.changed(onFifth) or composer.changed(file)
                    var fifthCached = composer.rememberedValue()
                    if (fifthInvalid || fifthCached == empty) {
                        fifthCached =
                            FileMenuAction(onFifth, file, menuState, 4)
                        composer.updateRememberedValue(fifthCached)
                    }
                    val fifthAction = fifthCached as () -> Unit
                    composer.endReplaceableGroup()
                    N.r_2.b(fifthText, fifthAction, null, FileMenuComposables.deleteItemIcon, null, false, null, null, null, composer, 3078, 500)
                }
                return Unit
            }
            else -> {
                // Any kind other than 0 lands here, which is the value 1 that the top-bar
                // constructor sets.
                val scope = p1 as RowScope
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(1177969707)
                    // The editor state is read from state's current value on every run; reading a
                    // MutableState during composition makes this content recompose when it
                    // changes.
                    val uiState = (state as MutableState<*>).value as PlaylistEditorUiState
                    val detail = uiState.detail
                    // With a null detail the nullable equals returns false, so no share button is
                    // shown; the match ignores case, so "public" also counts.
                    val isPublic = detail?.visibility.equals("PUBLIC", ignoreCase = true)
                    val empty = Composer.Empty
                    val modifier = Modifier
                    if (isPublic) {
                        // The button needs both a public uiState.detail and a non-null playlist
                        // argument, and the action uses the argument, not uiState.detail.
                        val shareDetail = playlist as PlaylistDetailDto?
                        if (shareDetail != null) {
                            composer.startReplaceableGroup(1177972127)
                            val shareHost = dataSource as ClipboardManager
                            // The share action is rebuilt when the clipboard manager, the playlist
                            // or the view model differs from the previous composition, or when
                            // nothing is remembered yet.
                            val hostChanged = composer.changedInstance(shareHost) or composer.changedInstance(shareDetail)
                            val viewModel = editorState as PlaylistViewModel
                            val shareInvalid = hostChanged or composer.changedInstance(viewModel)
                            var shareCached = composer.rememberedValue()
                            if (shareInvalid || shareCached == empty) {
                                shareCached = DispatchingAction(3, shareHost, shareDetail, viewModel)
                                composer.updateRememberedValue(shareCached)
                            }
                            val shareAction = shareCached as () -> Unit
                            composer.endReplaceableGroup()
                            N.x2_2.h(
                                shareAction,
                                modifier.testTag("editor_share"),
                                false,
                                null,
                                null,
                                PlaylistIcons.shareIcon,
                                composer,
                                196656,
                                28,
                            )
                        }
                    }
                    // This closes the group opened before the visibility check on both the public
                    // and the non-public path, which keeps groups balanced.
                    composer.endReplaceableGroup()
                    // Box holding the overflow button and its dropdown menu.
                    val measurePolicy = w.r_2.e(d0.b_2.b, false)
                    // The node is created on first insertion and reused afterwards; its measure
                    // policy, composition locals, key hash and modifier are then applied to it.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = d0.a_2.d(composer, modifier)
                    val factory =
                        ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    R.d_2.U(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
                    R.d_2.U(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on insertion or when the remembered value
                    // differs from the current compoundKeyHash.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        p.a_2.l(keyHash, composer, keyHash, setKeyHash)
                    }
                    R.d_2.U(ComposeUiNode.SetModifier, composer, materialized)
                    composer.startReplaceableGroup(-679072245)
                    var menuClickCached = composer.rememberedValue()
                    val menuOpen = handler as MutableState<Boolean>
                    // No change keys are checked here: the click and dismiss handlers are created
                    // once, when the slot is empty, and keep the menuOpen instance they were built
                    // with.
                    if (menuClickCached == empty) {
                        menuClickCached = EventLambda(menuOpen, 1)
                        composer.updateRememberedValue(menuClickCached)
                    }
                    val onMenuClick = menuClickCached as () -> Unit
                    composer.endReplaceableGroup()
                    N.x2_2.h(onMenuClick, null, false, null, null, PlaylistIcons.menuIcon, composer, 196614, 30)
                    // expanded is read on each run, so a change to menuOpen's value reaches
                    // N.r_2.a on the next recomposition.
                    val expanded = menuOpen.value
                    composer.startReplaceableGroup(-679064660)
                    var dismissCached = composer.rememberedValue()
                    if (dismissCached == empty) {
                        dismissCached = EventLambda(menuOpen, 2)
                        composer.updateRememberedValue(dismissCached)
                    }
                    val onDismiss = dismissCached as () -> Unit
                    composer.endReplaceableGroup()
                    // Z.b_2.b receives a fixed number, a ComposeSlotLambda holding menuOpen,
                    // secondaryState and repository, and the composer; its result is passed as the
                    // content argument of N.r_2.a.
                    val menuContent = Z.b_2.b(-136367225, ComposeSlotLambda(1, menuOpen, secondaryState as MutableState<*>, repository as MutableState<*>), composer)
                    N.r_2.a(expanded, onDismiss, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null, menuContent, composer, 48, 48)
                    // This matches startReusableNode above; without it, the node would stay open
                    // for whatever content follows.
                    composer.endNode()
                }
                return Unit
            }
        }
    }
}
