package app.common

import androidx.compose.runtime.Composer

/** stringResource(id) with an explicit composer, as Java content lambdas call it. */
fun stringResource(id: Int, composer: Composer): String = t0.c_2.K0(id, composer)

/** stringResource(id, *args) with an explicit composer. */
fun formattedStringResource(id: Int, args: Array<Any?>, composer: Composer): String = t0.c_2.L0(id, args, composer)

/** One row of the playlist editor's list (ProfileSlotLambda variant 0): move up, move down, remove. */
fun PlaylistItemRow(
    item: app.playlist.ui.PlaylistItem, onMoveUp: () -> Any?, onMoveDown: () -> Any?, onRemove: () -> Any?,
    modifier: androidx.compose.ui.Modifier?, composer: Composer, changed: Int,
) = runtime.ComposableCalls.invoke(@androidx.compose.runtime.Composable {
    app.playlist.ui2.PlaylistItemRow(item.dto, item.index, item.total, { onMoveUp() }, { onMoveDown() }, { onRemove() }, {}, modifier ?: androidx.compose.ui.Modifier)
}, composer, changed)
