package app.playlists

/**
 * The name DownloadScreenLambda imports for the file manager's view model: case 10 hands it to the top bar's view
 * toggle (ScreenBlocks kind 2), which takes a PlaylistPickerViewModel.
 */
typealias PlaylistsViewModel = playlist.files.PlaylistPickerViewModel
