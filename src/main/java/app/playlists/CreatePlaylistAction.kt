package app.playlists

import androidx.compose.runtime.MutableState

/** The create dialog's confirm click: hands the typed name to [onCreate]. */
class CreatePlaylistAction(
    private val onCreate: (Any?) -> Unit,
    private val name: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onCreate(name.value)
    }
}
