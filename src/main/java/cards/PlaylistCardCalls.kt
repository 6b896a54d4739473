/*
 * Exposes the playlist card to callers that hold an explicit Composer. A stored composable lambda
 * forwards to PlaylistCard, and playlistCard runs it through ComposableCalls with the playlist,
 * the click handler and the changed flags.
 */
package cards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.playlist2.PlaylistCard
import com.cylelia.data.api.PlaylistSummaryDto

/** The playlist card PlaylistItemRenderer kind 0 draws, called with an explicit composer: app.playlist2.PlaylistCard. */
object PlaylistCardCalls {
    private val card: @Composable (PlaylistSummaryDto, () -> Unit) -> Unit = { playlist, onClick -> PlaylistCard(playlist, onClick) }

    @JvmStatic
    fun playlistCard(playlist: PlaylistSummaryDto, onClick: () -> Unit, composer: Composer, changed: Int) =
        runtime.ComposableCalls.invoke(card, playlist, onClick, composer, changed)
}
