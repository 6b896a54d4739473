// Stand-in: the R8 member name of androidx.compose.ui.Modifier as called from this package: i(other) = then(other).
package app.earnings

import androidx.compose.ui.Modifier

internal fun Modifier.i(other: Modifier): Modifier = then(other)
