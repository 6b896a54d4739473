package app.playlists

/** The playlists list's view model lives in app.playlist2; this is the name DownloadScreenLambda imports. */
typealias PlaylistsViewModel = app.playlist2.PlaylistsViewModel
