// Stand-in for app.util.shrinkCornerRadius: foundation's private border helper CornerRadius.shrink(value), each
// radius made smaller by value, not below 0.
package app.util

import androidx.compose.ui.geometry.CornerRadius

fun shrinkCornerRadius(value: Float, radius: CornerRadius): CornerRadius =
    CornerRadius(maxOf(0f, radius.x - value), maxOf(0f, radius.y - value))
