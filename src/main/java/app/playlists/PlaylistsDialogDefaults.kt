package app.playlists

/** Defaults of the create-playlist dialog. */
object PlaylistsDialogDefaults {
    /** Dismissing by tapping outside does nothing; the dialog closes through its buttons. */
    val onDismiss: () -> Unit = {}
}
