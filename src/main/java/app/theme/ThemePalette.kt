package app.theme

import androidx.compose.ui.graphics.Color

/**
 * findPalette returns the first id match, so ids should stay unique.
 */
data class ThemePalette(
    val id: String,
    val label: String,
    val primary: Color,
    val primaryBright: Color,
    val onPrimary: Color
) {
    /** The theme card's names: the label, and the swatch and mark colours as packed longs. */
    val name: String get() = label
    val color: Long get() = primary.value.toLong()
    val contentColor: Long get() = onPrimary.value.toLong()
}
