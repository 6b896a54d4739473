/*
 * Renders the bodies of several composable screens from one callable object: caseIndex picks which
 * branch of invoke runs, and arg1 to arg3 hold the values that branch casts back to its own types.
 * invoke takes the composer and a change mask, may skip the whole body, and otherwise runs one
 * branch. Most branches build callbacks the same way. A callback is created from captured values
 * and passed to composer.b0 only when composer.h or composer.f returns true for one of its inputs,
 * or when composer.G() returns the empty marker. Otherwise the object already returned by
 * composer.G() is cast and reused. The branches cover the main shell, a titled navigation screen,
 * each download state, playlist dialogs and pickers, and a vault confirmation.
 */
package app.di

import N.I3_2
import N.L4_2
import N.S3_2
import N.U4_2
import N.c0_2
import N.c2_2
import N.v0_2
import N.x2_2
import android.content.Context
import androidx.compose.foundation.layout.c_2
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.a_2
import androidx.navigation.Navigator
import app.data.remote.FileItem
import app.download.state.ButtonLabelContent
import app.download.state.CompletedState
import app.download.state.ConfirmingState
import app.download.state.DownloadButtonContent
import app.download.state.DownloadScreenConstants
import app.download.state.Failed
import app.download.state.Ready
import app.download.state.StreamStartEffect
import app.download.state.Streaming
import app.downloads.DialogDescriptors
import app.downloads.VaultViewModel
import app.earnings.TextLambda
import app.main.MainViewModel
import app.media.MediaKind
import app.model.MainUiState
import app.navigation.NavigateAction
import app.navigation.NavigateArgsAction
import app.navigation.RoutePathAction
import app.navigation.ScreenBlocks
import app.navigation.StateClickAction
import app.playlist.ui.RegisterStore
import app.playlist.ui.DispatchingAction
import app.playlist.ui.NavigationContent
import app.playlist.ui.PlaylistUiComposables
import app.playlists.CreatePlaylistAction
import app.playlists.CreatePlaylistComposables
import app.playlists.FilesTopBar
import com.cylelia.MainActivity
import com.cylelia.data.db.entities.DownloadedFileEntity
import kotlinx.coroutines.CoroutineScope
import nav.NavController
import playlist.files.PlaylistPickerViewModel
import w.M_2

/** Composable bodies for several screens; caseIndex picks the body, arg1..arg3 hold what it captured. */
class DownloadScreenLambda(
    private val caseIndex: Int,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?
) : (Any?, Any?) -> Unit {

    /**
     * Builds case 8 with slug in arg1, state in arg2 and onStream in arg3, which are the slots
     * branch 8 reads them from. The parameter order here differs from the slot order, so callers
     * must not assume they match.
     */
    constructor(state: Streaming, onStream: Function4<*, *, *, *, *>, slug: String) : this(8, slug, state, onStream)

    /**
     * Builds case 2 with title in arg1, subtitle in arg2 and navController in arg3. Branch 2
     * passes title and subtitle as the first and third arguments of its screen call.
     */
    constructor(title: String, navController: NavController, subtitle: String) : this(2, title, subtitle, navController)

    override fun invoke(p1: Any?, p2: Any?) {
        // p1 must be the Composer and p2 a Number, or these casts throw ClassCastException. Only
        // the low two bits of p2 matter for skipping. For p2 = 6, 6 and 3 is 2, so composer.x() is
        // consulted. For p2 = 1 the result is 1, and the body runs without that check.
        val composer = p1 as Composer
        // Nothing changed and the composer may skip this group
        if (((p2 as Number).toInt() and 3) == 2 && composer.x()) {
            composer.L()
            return
        }
        // Every branch shares modifier and empty. modifier is the base that sizes and tags are
        // chained onto. empty is compared by identity with what composer.G() returns, and a match
        // forces a fresh callback to be built.
        val modifier = d0.n_2.b
        val empty = R.l_2.a
        // Any caseIndex not listed below, including a negative one, falls through to the vault
        // confirmation in else.
        when (caseIndex) {
            0 -> {
                // Case 0 requires arg3 to be a MainActivity. Its intentChannel is forwarded
                // together with the two nullable strings in arg1 and arg2.
                val intentChannel = (arg3 as MainActivity).intentChannel
                A5.b_2.d(arg1 as String?, arg2 as String?, intentChannel, composer, 0)
            }

            1 -> {
                // Case 1 is the main shell. It gets a fresh nav controller with no extra
                // navigators and reads the current Context so it can build context-bound
                // callbacks.
                val navController = io.sentry.config.a_2.a0(arrayOf<Navigator<*>>(), composer)
                val context = composer.k(LocalContext)
                val secondaryLink = arg2 as String?
                val primaryLink = arg1 as String?
                val active = !(primaryLink == null && secondaryLink == null)
                composer.R(646231862)
                val effectChanged = composer.h(context) or composer.g(active)
                var effect = composer.G()
                // The suspend block is rebuilt only when context or active changes, or when
                // nothing is stored yet. A stable context and flag keep the same block.
                if (effectChanged || effect === empty) {
                    val check: suspend (CoroutineScope) -> Unit = { activityCheck(context, active) }
                    effect = check
                    composer.b0(effect)
                }
                composer.p(false)
                // Unit is passed next to the effect here. Case 8 passes the stream URL in the same
                // slot.
                R.d_2.g(effect as suspend (CoroutineScope) -> Unit, composer, Unit)
                val fill = c_2.b
                val insets = w.d_2.e(composer)
                // The shell fills the screen and takes its padding from the insets object's g
                // value. Its content is MainContentLambda, which captures the nav controller, both
                // links and arg3.
                S3_2.a(
                    fill, null, null, null, null, 0, 0L, 0L, M_2(insets.g, (0x10 or 0xf)),
                    Z.b_2.b(
                        -2139666163,
                        MainContentLambda(navController, primaryLink, secondaryLink, arg3 as V4.I_2<*>, 0),
                        composer
                    ),
                    composer, 805306374, 254
                )
                composer.S(1890788296)
                // The MainViewModel lookup needs a ViewModelStoreOwner. Without one in scope this
                // throws IllegalStateException instead of rendering.
                val owner = G1.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = io.sentry.config.a_2.w(owner, composer)
                composer.S(1729797275)
                // Owners of type j_2 supply their own default creation extras. Any other owner
                // uses F1.a_2.b instead.
                val extras = if (owner is androidx.lifecycle.j_2) owner.defaultViewModelCreationExtras else F1.a_2.b
                val viewModel = A5.b_2.Q(MainViewModel::class.java, owner, factory, extras, composer)
                composer.p(false)
                composer.p(false)
                // The cast assumes that MainViewModel.uiState holds a MainUiState. The value is
                // read afresh on each pass through this branch.
                val uiState = R.d_2.x((viewModel as MainViewModel).uiState, composer).value as MainUiState
                composer.R(646296642)
                val openUrlChanged = composer.h(context)
                var openUrl = composer.G()
                // The URL handler is LinkActionLambda case 0 and is rebuilt only when context
                // changes. Links coming from the UI state are therefore opened with an ACTION_VIEW
                // intent.
                if (openUrlChanged || openUrl === empty) {
                    openUrl = LinkActionLambda(context, 0)
                    composer.b0(openUrl)
                }
                composer.p(false)
                j3.g_2.n(uiState, openUrl as (Any?) -> Unit, composer, 0)
            }

            2 -> {
                composer.R(-1586573018)
                // arg3 must be a NavController. All four callbacks below capture it and are each
                // rebuilt when it changes.
                val navController = arg3 as NavController
                val backChanged = composer.h(navController)
                var onBack = composer.G()
                if (backChanged || onBack === empty) {
                    onBack = NavigateAction(navController, 10)
                    composer.b0(onBack)
                }
                composer.p(false)
                composer.R(-1586570634)
                val openChanged = composer.h(navController)
                var onOpen = composer.G()
                if (openChanged || onOpen === empty) {
                    onOpen = S4.k_2(navController, 1)
                    composer.b0(onOpen)
                }
                composer.p(false)
                composer.R(-1586556551)
                val argsChanged = composer.h(navController)
                var onNavigateArgs = composer.G()
                if (argsChanged || onNavigateArgs === empty) {
                    onNavigateArgs = NavigateArgsAction(navController)
                    composer.b0(onNavigateArgs)
                }
                composer.p(false)
                composer.R(-1586533207)
                val routeChanged = composer.h(navController)
                var onRoute = composer.G()
                if (routeChanged || onRoute === empty) {
                    onRoute = RoutePathAction(navController, 9)
                    composer.b0(onRoute)
                }
                composer.p(false)
                // arg1 and arg2 must be non-null Strings here; a null value fails the cast. The
                // seventh argument is passed as null.
                i2.q_2.e(
                    arg1 as String,
                    onBack as () -> Unit,
                    arg2 as String,
                    onOpen as (Any?, Any?, Any?) -> Unit,
                    onNavigateArgs as (Any?, Any?, Any?, Any?) -> Unit,
                    onRoute as (Any?) -> Unit,
                    null,
                    composer,
                    0
                )
            }

            3 -> {
                composer.R(-1810319149)
                // Case 3 expects arg1 to be a DatePickerState and arg2 a RegisterStore. The
                // handler is rebuilt when either one changes.
                val host = arg1 as DatePickerState
                val hostChanged = composer.f(host)
                val settingsStore = arg2 as RegisterStore
                val changed = hostChanged or composer.h(settingsStore)
                var onClick = composer.G()
                // DispatchingAction case 0 bundles the picker state, the store and arg3 into one
                // no-argument click handler for the button.
                if (changed || onClick === empty) {
                    onClick = DispatchingAction(0, host, settingsStore, arg3 as R.W_2<*>)
                    composer.b0(onClick)
                }
                composer.p(false)
                x2_2.l(
                    onClick as () -> Unit, null, false, null, null, null, null, null, null,
                    PlaylistUiComposables.buttonContent, composer, 805306368, 510
                )
            }

            4 -> {
                // Case 4 shows the completed download: the file header, a 64-size icon, a title,
                // an open button and a done button.
                val state = arg1 as CompletedState
                i2.q_2.h(state.file, composer, 0)
                c2_2.b(
                    i2.q_2.I(), null, c_2.m(modifier, 64f),
                    composer.k(v0_2.a).a, composer, 432, 0
                )
                L4_2.b(
                    t0.c_2.K0(com.cylelia.R.string.download_complete, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, composer.k(U4_2.a).h, composer, 0, 0, 65534
                )
                val mimeType = state.file.mimeType
                // The open label depends on the enum position of the kind derived from the MIME
                // type. Ordinal 1 reads as play, 3 as open file, and 0 and 2 as plain open. A kind
                // at ordinal 4 or above throws NoWhenBranchMatchedException.
                val openTextRes = when (MediaKind.fromMimeType(mimeType).ordinal) {
                    0 -> com.cylelia.R.string.action_open
                    1 -> com.cylelia.R.string.action_play
                    2 -> com.cylelia.R.string.action_open
                    3 -> com.cylelia.R.string.action_open_file
                    else -> throw NoWhenBranchMatchedException()
                }
                val openLabel = t0.c_2.K0(openTextRes, composer)
                composer.R(-1375386262)
                val onOpen = arg2 as (Any?, Any?, Any?) -> Unit
                // arg2 is the three-argument open callback. StateClickAction binds it with the
                // completed state into a no-argument handler, which is rebuilt when either value
                // changes.
                val changed = composer.f(onOpen) or composer.f(state)
                var onClick = composer.G()
                if (changed || onClick === empty) {
                    onClick = StateClickAction(onOpen, state, 6)
                    composer.b0(onClick)
                }
                composer.p(false)
                x2_2.b(
                    onClick as () -> Unit,
                    a_2.a(c_2.e(c_2.d(modifier, 1.0f), 48f), "download_open"),
                    false, null, null, null, null, null, null,
                    Z.b_2.b(-1541195771, TextLambda(openLabel, 1), composer),
                    composer, 805306416, 508
                )
                // Done calls arg3 directly, with only the download_done tag added to the base
                // modifier.
                val doneModifier = a_2.a(modifier, "download_done")
                x2_2.l(
                    arg3 as () -> Unit, doneModifier, false, null, null, null, null, null, null,
                    DownloadScreenConstants.doneContent, composer, 805306416, 508
                )
            }

            5 -> {
                // Case 5 asks the user to confirm. arg2 is the confirm callback and arg3 the
                // cancel callback.
                val state = arg1 as ConfirmingState
                i2.q_2.h(state.file, composer, 0)
                val playable = state.file.playable
                // The prompt text is chosen by playable and formatted with waitSeconds as its only
                // argument.
                L4_2.b(
                    t0.c_2.L0(if (playable) com.cylelia.R.string.download_confirm_playable else com.cylelia.R.string.download_confirm_file, arrayOf<Any?>(state.waitSeconds), composer),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer.k(U4_2.a).k, composer, 0, 0, 65534
                )
                // Confirm passes arg2 through l3.f_2.q and gets a full-width button of height 48.
                // Its label comes from DownloadButtonContent, built with the same state and
                // playable flag.
                x2_2.b(
                    l3.f_2.q(arg2 as () -> Unit, composer, 0),
                    a_2.a(c_2.e(c_2.d(modifier, 1.0f), 48f), "confirm_download"),
                    false, null, null, null, null, null, null,
                    Z.b_2.b(842110162, DownloadButtonContent(0, state, playable), composer),
                    composer, 805306416, 508
                )
                x2_2.l(
                    arg3 as () -> Unit, null, false, null, null, null, null, null, null,
                    DownloadScreenConstants.cancelContent, composer, 805306368, 510
                )
            }

            6 -> {
                // Case 6 shows a failure: an icon drawn in the scheme's w colour, a title, a
                // message, a retry button and a close button.
                c2_2.b(
                    t0.c_2.r0(), null, c_2.m(modifier, 64f),
                    composer.k(v0_2.a).w, composer, 432, 0
                )
                val title = t0.c_2.K0(com.cylelia.R.string.download_failed, composer)
                // typography is read once. Its h style is used for the title and its k style for
                // the message.
                val typography = U4_2.a
                L4_2.b(
                    title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer.k(typography).h, composer, 0, 0, 65534
                )
                val state = arg1 as Failed
                var message = state.message
                composer.R(1873462591)
                // A message supplied with the state takes priority over the code-based text. For
                // example, code ordinal 3 with a null message shows download_error_cooldown.
                // Ordinals above 10 throw NoWhenBranchMatchedException.
                if (message == null) {
                    // Fall back to the localized text for the error code
                    val textRes = when (state.code.ordinal) {
                        0 -> com.cylelia.R.string.download_error_network
                        1 -> com.cylelia.R.string.download_error_ad_not_verified
                        2 -> com.cylelia.R.string.download_error_invalid_token
                        3 -> com.cylelia.R.string.download_error_cooldown
                        4 -> com.cylelia.R.string.download_error_ip_mismatch
                        5 -> com.cylelia.R.string.download_error_wait_required
                        6 -> com.cylelia.R.string.download_error_datacenter_blocked
                        7 -> com.cylelia.R.string.download_error_not_found
                        8 -> com.cylelia.R.string.download_error_validation
                        9 -> com.cylelia.R.string.download_error_rate_limited
                        10 -> com.cylelia.R.string.download_error_unknown
                        else -> throw NoWhenBranchMatchedException()
                    }
                    message = t0.c_2.K0(textRes, composer)
                }
                composer.p(false)
                L4_2.b(
                    message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer.k(typography).k, composer, 0, 0, 65534
                )
                val buttonModifier = c_2.e(c_2.d(modifier, 1.0f), 48f)
                // Retry calls arg2 and Close calls arg3. Only Retry gets the full-width, height-48
                // modifier.
                x2_2.b(
                    arg2 as () -> Unit, buttonModifier, false, null, null, null, null, null, null,
                    DownloadScreenConstants.retryContent, composer, 805306416, 508
                )
                x2_2.l(
                    arg3 as () -> Unit, null, false, null, null, null, null, null, null,
                    DownloadScreenConstants.closeContent, composer, 805306368, 510
                )
            }

            7 -> {
                // Case 7 shows a file that is ready. Its buttons depend on whether the file is
                // playable.
                val state = arg1 as Ready
                i2.q_2.h(state.file, composer, 0)
                val title = t0.c_2.K0(com.cylelia.R.string.download_ready, composer)
                val style = composer.k(U4_2.a).h
                L4_2.b(
                    title, a_2.a(modifier, "download_ready"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, style, composer, 48, 0, 65532
                )
                val file = state.file
                // An explicit mediaKind takes priority over the MIME type. "audio" gives true, and
                // any other non-null value such as "video" gives false even for an audio MIME
                // type. Only a null mediaKind falls back to MediaKind.fromMimeType.
                val isAudio =
                    if (file.mediaKind == "audio") true else if (file.mediaKind != null) false else MediaKind.fromMimeType(file.mimeType) == MediaKind.AUDIO
                // Playable files get a primary watch button calling arg2 through l3.f_2.q and a
                // secondary start button calling arg3. Other files get only a primary start
                // button, which calls arg3 through l3.f_2.q. Both paths tag the start action
                // download_start.
                if (file.playable) {
                    composer.R(106173604)
                    x2_2.b(
                        l3.f_2.q(arg2 as () -> Unit, composer, 0),
                        a_2.a(c_2.e(c_2.d(modifier, 1.0f), 48f), "download_watch"),
                        false, null, null, null, null, null, null,
                        Z.b_2.b(1491733687, ButtonLabelContent(isAudio), composer),
                        composer, 805306416, 508
                    )
                    val startModifier = a_2.a(modifier, "download_start")
                    x2_2.l(
                        arg3 as () -> Unit, startModifier, false, null, null, null, null, null, null,
                        DownloadScreenConstants.downloadContent, composer, 805306416, 508
                    )
                    composer.p(false)
                } else {
                    composer.R(106704572)
                    x2_2.b(
                        l3.f_2.q(arg3 as () -> Unit, composer, 0),
                        a_2.a(c_2.e(c_2.d(modifier, 1.0f), 48f), "download_start"),
                        false, null, null, null, null, null, null,
                        DownloadScreenConstants.startContent,
                        composer, 805306416, 508
                    )
                    composer.p(false)
                }
            }

            8 -> {
                // Case 8 prepares a stream. Its slots were filled by the Streaming constructor
                // above.
                val state = arg2 as Streaming
                val playUrl = state.playUrl
                composer.R(341687195)
                val onStream = arg3 as (Any?, Any?, Any?, Any?) -> Unit
                val changed = composer.f(onStream) or composer.f(state)
                val slug = arg1 as String
                val changedAll = changed or composer.f(slug)
                var effect = composer.G()
                // The stream effect is rebuilt when onStream, state or slug changes.
                // StreamStartEffect receives null as its fourth argument.
                if (changedAll || effect === empty) {
                    effect = StreamStartEffect(onStream, state, slug, null)
                    composer.b0(effect)
                }
                composer.p(false)
                // playUrl goes into the slot where case 1 passes Unit.
                R.d_2.g(effect as suspend (CoroutineScope) -> Unit, composer, playUrl)
                // The visible part is only an indicator and the preparing text; the rest of the
                // work is in the effect.
                I3_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                L4_2.b(
                    t0.c_2.K0(com.cylelia.R.string.download_preparing_stream, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, composer.k(U4_2.a).k, composer, 0, 0, 65534
                )
            }

            9 -> {
                // Nothing is drawn unless arg2 holds true, and its value must be a Boolean or the
                // cast throws.
                if ((arg2 as R.W_2<*>).value as Boolean) {
                    composer.R(311847997)
                    val onCreate = arg1 as (Any?) -> Unit
                    val changed = composer.f(onCreate)
                    var onClick = composer.G()
                    if (changed || onClick === empty) {
                        // CreatePlaylistAction receives onCreate and arg3 and becomes the handler
                        // for the confirm button. The handler is rebuilt only when onCreate
                        // changes.
                        onClick = CreatePlaylistAction(onCreate, arg3 as R.W_2<*>, 0)
                        composer.b0(onClick)
                    }
                    composer.p(false)
                    x2_2.l(
                        onClick as () -> Unit, a_2.a(modifier, "create_playlist_confirm"), false, null, null,
                        null, null, null, null, CreatePlaylistComposables.confirmContent, composer, 805306416, 508
                    )
                }
            }

            10 -> {
                // Case 10 draws a top bar. Its navigation slot calls arg1, and its action slot
                // gets the picker view model and arg3.
                N.z_2.b(
                    FilesTopBar.title, null,
                    Z.b_2.b(1058430632, NavigationContent(arg1 as () -> Unit, 9), composer),
                    Z.b_2.b(1497871441, ScreenBlocks(arg2 as PlaylistPickerViewModel, arg3 as R.W_2<*>, 2), composer),
                    0.0f, null, null, composer, 3462, 242
                )
            }

            11 -> {
                val item = arg2 as FileItem
                val id = item.id
                // The checkbox is checked when the item's id is in the set from arg1. For example,
                // the set {"a"} and item id "a" give true.
                val contains = (arg1 as Set<String>).contains(id)
                composer.R(-990035940)
                val onToggle = arg3 as (Any?) -> Unit
                val changed = composer.f(onToggle) or composer.f(item)
                var onCheckedChange = composer.G()
                if (changed || onCheckedChange === empty) {
                    // T4.d_2 binds onToggle to this item. It is rebuilt when either one changes.
                    onCheckedChange = T4.d_2(onToggle, item, 6)
                    composer.b0(onCheckedChange)
                }
                composer.p(false)
                c0_2.a(contains, onCheckedChange as (Any?) -> Unit, null, false, null, null, composer, 0, 60)
            }

            else -> {
                composer.R(290419327)
                // The default branch expects arg1 to be a VaultViewModel and arg2 a
                // DownloadedFileEntity. DispatchingAction case 8 combines them with arg3 into the
                // confirm button's handler.
                val viewModel = arg1 as VaultViewModel
                val viewModelChanged = composer.h(viewModel)
                val entity = arg2 as DownloadedFileEntity
                val changed = viewModelChanged or composer.f(entity)
                var onClick = composer.G()
                if (changed || onClick === empty) {
                    onClick = DispatchingAction(8, viewModel, entity, arg3 as R.W_2<*>)
                    composer.b0(onClick)
                }
                composer.p(false)
                x2_2.l(
                    onClick as () -> Unit, null, false, null, null, null, null, null, null,
                    DialogDescriptors.confirmContent, composer, 805306368, 510
                )
            }
        }
    }
}
