/*
 * Draws one list item in Compose. invoke receives an item scope, the item's index, the Composer
 * and a changed-flags integer, and turns the flags into dirty bits that may end the call early.
 * Otherwise the constructor id chooses how list[index] is shown: as a playlist card, a playlist
 * row, a creator upload row, or an r0_2.c chip for an IntRange. Each branch reads a stored click
 * lambda from the composer and builds a new one when onClick or the item is flagged.
 */
package app.playlist2

import N.K1_2
import N.r0_2
import androidx.compose.material3.SelectableChipColors
import androidx.compose.runtime.Composer
import com.cylelia.data.api.CreatorUploadItemDto
import com.cylelia.data.api.PlaylistSummaryDto
import R.l_2
import cards.PlaylistCardCalls
import labels.LabelContent
import rows.ProfileRows

class PlaylistItemRenderer(
    private val list: List<*>,
    private val onClick: Function1<*, *>?,
    private val id: Int
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?, obj4: Any?): Any? {
        val index = (obj2 as Number).toInt()
        val composer = obj3 as Composer
        val changed = (obj4 as Number).toInt()
        // Example: with changed = 0, composer.f(obj) true gives 4, then composer.d(index) false
        // adds 16, so dirty = 20; bits already set in changed are kept.
        var dirty = if ((changed and 6) == 0) (if (composer.f(obj)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }
        // Skip when item and index are unchanged and the composer allows skipping.
        if ((dirty and 0x93) == 146 && composer.x()) {
            composer.L()
            return Unit
        }
        // list[index] must hold the type the branch casts to (PlaylistSummaryDto for 0 and 1,
        // CreatorUploadItemDto for 2, IntRange for any other id), or the cast throws.
        when (id) {
            0 -> {
                val item = list[index] as PlaylistSummaryDto
                composer.R(-1378933352)
                composer.R(94066416)
                val invalid = composer.f(onClick) or composer.f(item)
                var value = composer.G()
                // The value from composer.G() is reused unless a tracked input was flagged or it
                // is identical to l_2.a; then a new lambda is built and passed to composer.b0.
                if (invalid || value === l_2.a) {
                    value = PlaylistClickAction(onClick, item, 0)
                    composer.b0(value)
                }
                composer.p(false)
                @Suppress("UNCHECKED_CAST")
                PlaylistCardCalls.playlistCard(item, value as () -> Unit, composer, 0)
                composer.p(false)
            }

            1 -> {
                val item = list[index] as PlaylistSummaryDto
                composer.R(-1415306710)
                composer.R(231440368)
                val invalid = composer.f(onClick) or composer.f(item)
                var value = composer.G()
                if (invalid || value === l_2.a) {
                    value = PlaylistClickAction(onClick, item, 1)
                    composer.b0(value)
                }
                composer.p(false)
                @Suppress("UNCHECKED_CAST")
                ProfileRows.playlistRow(item, value as () -> Unit, composer, 0)
                w.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(d0.n_2.b, 8f))
                composer.p(false)
            }

            2 -> {
                val item = list[index] as CreatorUploadItemDto
                composer.R(-1414730482)
                composer.R(231458894)
                val invalid = composer.f(onClick) or composer.f(item)
                var value = composer.G()
                if (invalid || value === l_2.a) {
                    // ItemClickAction gets 1 here and 0 in the IntRange branch.
                    value = ItemClickAction(onClick, item, 1)
                    composer.b0(value)
                }
                composer.p(false)
                @Suppress("UNCHECKED_CAST")
                ProfileRows.creatorUploadRow(item, value as () -> Unit, composer, 0)
                w.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(d0.n_2.b, 8f))
                composer.p(false)
            }

            else -> {
                val range = list[index] as IntRange
                composer.R(-1095969106)
                // True exactly when first ≤ 1 ≤ last: 1..10 gives true, while 11..20 (first > 1)
                // and the empty range 1..0 (1 > last) give false.
                val selected = !(1 > range.last || range.first > 1)
                val chipColors: SelectableChipColors = K1_2.a(composer)
                // The string carries the range start, e.g. "episode_range_11" for 11..20.
                val chipModifier = androidx.compose.ui.platform.a_2.a(d0.n_2.b, "episode_range_" + range.first)
                composer.R(-866634120)
                val invalid = composer.f(onClick) or composer.h(range)
                var value = composer.G()
                if (invalid || value === l_2.a) {
                    value = ItemClickAction(onClick, range, 0)
                    composer.b0(value)
                }
                composer.p(false)
                @Suppress("UNCHECKED_CAST")
                r0_2.c(selected, value as () -> Unit, Z.b_2.b(2050643400, LabelContent(range, 5), composer), chipModifier, false, null, null, null, chipColors, null, null, null, composer, 384, 0, 3824)
                composer.p(false)
            }
        }

        return Unit
    }
}
