package app.playlist.ui

/** The store DispatchingAction 0 writes the picked date of birth into: the register screen's, as its only caller passes. */
typealias DetailsViewModel = AccountSettingsStore
