package grid

/** What the downloaded-files grid's items act on (save to gallery), as the vault list's rows do: the vault's ViewModel. */
typealias GridController = app.downloads.VaultViewModel
