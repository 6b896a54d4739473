/*
 * Defines the fixed set of selectable palettes and resolves a stored palette id to one of them, so
 * callers always get a usable palette.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The first entry is also the fallback in findPalette, so reordering changes what an unmatched id
 * resolves to.
 */
val palettes: List<ThemePalette> = listOf(
    ThemePalette("emerald", "Emerald (current)", Color(4279286145L), Color(4281655945L), Color(4278457356L)),
    ThemePalette("indigo", "Indigo", Color(4284181759L), Color(4287338495L), Color(4294967295L)),
    ThemePalette("violet", "Violet", Color(4287323382L), Color(4289170426L), Color(4294967295L)),
    ThemePalette("blue", "Ocean Blue", Color(4282090230L), Color(4284524026L), Color(4294967295L)),
    ThemePalette("cyan", "Cyan", Color(4278630100L), Color(4280472558L), Color(4278458396L)),
    ThemePalette("amber", "Amber", Color(4294286859L), Color(4294688548L), Color(4279898885L)),
    ThemePalette("rose", "Rose", Color(4294197086L), Color(4294668677L), Color(4280944400L))
)

/**
 * Matches ids exactly and case-sensitively and takes the first hit, so a duplicate id would hide
 * the later entry.
 */
fun findPalette(id: String): ThemePalette {
    val themePalette = palettes.firstOrNull { it.id == id }
    // Unknown ids fall back to the first palette
    return themePalette ?: palettes.first()
}
