/*
 * Maps integer tags to no-argument actions on view models, so one dispatcher class can stand for
 * many bound method references. actionForTag picks a lambda by tag, and the lambda casts the
 * receiver only when it runs, so a receiver of the wrong type fails with ClassCastException at
 * that point. ActionDispatcher stores a receiver and tag and runs the matching action on each
 * invoke, sending import receivers to reset instead. Tags 0–5 act on the player, 6–9 on a
 * playlist, 10 on the playlist player, 11–13 on the playlists list and 14–17 on uploads; every
 * other tag clears the vault query.
 */
package app.player

import androidx.lifecycle.viewModelScope
import app.downloads.VaultViewModel
import app.playlist2.PlaylistPlayerViewModel
import app.playlist2.PlaylistViewModel
import app.playlist2.PlaylistsViewModel
import app.upload.UploadPicked
import app.upload.UploadProgress
import app.upload.UploadViewModel
import importstate.ImportViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * A new lambda is built on each call, and nothing is checked until it is invoked.
 */
fun actionForTag(receiver: Any?, tag: Int): () -> Unit {
    return when (tag) {
        0 -> { { (receiver as PlayerViewModel).errorState.value = null } }
        1 -> { { (receiver as PlayerViewModel).playNext() } }
        2 -> { { (receiver as PlayerViewModel).errorState.value = null } }
        3 -> { { (receiver as PlayerViewModel).onClose?.invoke() } }
        4 -> { { (receiver as PlayerViewModel).toggleCaptions() } }
        5 -> { { (receiver as PlayerViewModel).restart() } }
        6 -> {
            { (receiver as PlaylistViewModel).let { vm ->
                vm.state.update { it.copy(pickerOpen = true, pickerLoading = true, selected = emptySet()) }
                vm.viewModelScope.launch { vm.loadFiles() }
            } } }
        7 -> { { (receiver as PlaylistViewModel).let { vm ->
            val selected = vm.state.value.selected.toList() as List<String>
            // With nothing selected, the picker stays open and only the message is cleared.
            if (selected.isEmpty()) {
                vm.clearMessage()
            } else {
                // The picker is closed at once, before addFiles starts in the view model's scope.
                vm.state.update { it.copy(pickerOpen = false) }
                vm.viewModelScope.launch { vm.addFiles(selected) }
            }
        } } }
        8 -> { { (receiver as PlaylistViewModel).clearMessage() } }
        9 -> { { (receiver as PlaylistViewModel).loadPlaylist() } }
        10 -> { { (receiver as PlaylistPlayerViewModel).loadPlaylist() } }
        11 -> {
            { (receiver as PlaylistsViewModel).let { vm ->
                if (!vm.uiState.value.creating) {
                    vm.uiState.update { it.copy(creating = true) }
                    vm.viewModelScope.launch { vm.createPlaylist() }
                }
            } } }
        12 -> {
            { (receiver as PlaylistsViewModel).let { vm ->
                vm.uiState.update { it.copy(refreshing = true) }
                vm.load()
            } } }
        13 -> { { (receiver as PlaylistsViewModel).load() } }
        14 -> { { (receiver as UploadViewModel).let { vm ->
            val pending = vm.uploadState.value as? UploadPicked
            if (pending != null) {
                // Any earlier job is cancelled first, so pendingJob only ever tracks the newest
                // upload. Progress starts at 0 under the picked display name.
                vm.pendingJob?.cancel()
                vm.uploadState.value = UploadProgress(pending.displayName, 0)
                vm.pendingJob = vm.viewModelScope.launch { vm.upload(pending) }
            }
        } } }
        15, 16, 17 -> {
            { (receiver as UploadViewModel).cancelUpload() } }
        else -> { { (receiver as VaultViewModel).query.value = "" } }
    }
}

/**
 * A bound reference to [receiver]'s method [name] (as ComposeSlotLambda builds it): runs the action [tag]
 * of [actionForTag] on [receiver].
 */
class ActionDispatcher(
    val arity: Int,
    val receiver: Any?,
    val owner: Class<*>,
    val name: String,
    val signature: String,
    val flags: Int,
    val tag: Int,
) : () -> Unit, N4.e_2 {
    // ImportViewModel.reset (the import screen's tags 16 and 17) is not among actionForTag's actions.
    override fun invoke() = if (receiver is ImportViewModel) receiver.reset() else actionForTag(receiver, tag)()
}
