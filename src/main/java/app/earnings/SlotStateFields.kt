package app.earnings

import app.playlist2.PlaylistEditorUiState
import app.settings.SettingsState

/** The safe-preview toggle (kind 3) shows as enabled while safe preview mode is on. */
internal val SettingsState.disabled: Boolean get() = !safePreviewMode

internal val PlaylistEditorUiState.isLoading: Boolean get() = loading
