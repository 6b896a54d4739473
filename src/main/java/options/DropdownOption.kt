package options

/** The vault sort menu's options (ComposeSlotLambda kind 6): the vault sort orders. */
typealias DropdownOption = app.downloads.PlaylistStatus
