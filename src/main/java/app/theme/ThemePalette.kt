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
)
