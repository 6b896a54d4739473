package app.theme

/** The palettes as the theme card (ComposeSlotLambda kind 4) lists them. */
object ThemePalettes {
    val all: List<ThemePalette> get() = palettes
}
