package app.downloads

/** The sort menu's name for a vault sort order. */
typealias ContactFormEvent = PlaylistStatus
