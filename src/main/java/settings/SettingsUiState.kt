package settings

/** The settings screen's state as its slot contents read it. */
typealias SettingsUiState = app.settings.SettingsState
