package app.model

/** What the root screen shows over the app: an update on offer ([updateMessage], opened at [updateUrl]), or none. */
data class MainUiState(val updateMessage: String? = null, val updateUrl: String? = null)
