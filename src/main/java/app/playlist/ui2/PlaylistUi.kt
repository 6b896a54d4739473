package app.playlist.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import app.data.remote.FileItem

/**
 * The player and picker composables under the names Java code calls (PlaylistUiKt.kt compiles as
 * PlaylistUiKtKt).
 */
object PlaylistUiKt {
    @JvmStatic
    @Composable
    fun PlayerEndCardReplay(onReplay: () -> Unit) = controls.PlayerEndCardReplay(onReplay)

    @JvmStatic
    @Composable
    fun PlayerLockOverlay(onUnlock: () -> Unit) = controls.PlayerLockOverlay(onUnlock)

    /** PlayerTopControls' seven arguments. */
    @JvmStatic
    @Composable
    fun PlayerControls(
        onClose: () -> Unit,
        onEnterPip: () -> Unit,
        onLock: () -> Unit,
        showCaptions: Boolean,
        captionsOn: Boolean,
        onToggleCaptions: () -> Unit,
        onReport: (() -> Unit)?,
    ) {
        Box { PlayerTopControls(onClose, onEnterPip, onLock, showCaptions, captionsOn, onToggleCaptions, onReport) }
    }

    /** PlaylistAddPicker: loading, the files, the selected ids, toggle, confirm, dismiss. */
    @JvmStatic
    @Composable
    fun showAddPicker(
        loading: Boolean,
        files: List<*>,
        selected: Set<*>,
        onToggle: (Any?) -> Any?,
        onConfirm: functions.ClickAction,
        onDismiss: functions.ClickAction,
    ) {
        @Suppress("UNCHECKED_CAST")
        PlaylistAddPicker(loading, files as List<FileItem>, selected as Set<String>, { onToggle(it) }, { onConfirm() }, { onDismiss() })
    }
}
