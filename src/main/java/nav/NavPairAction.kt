package nav

import com.cylelia.data.api.PlaylistItemViewDto

/**
 * Navigation actions taking two arguments. Kind 1 opens a shared playlist's item (item, index) on its
 * download screen; the playlist's queue was handed to the player before this runs.
 */
class NavPairAction(private val host: NavController, private val kind: Int) : G4.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val item = p1 as PlaylistItemViewDto
        host.navigate("download/${item.slug}")
        return Unit
    }
}
