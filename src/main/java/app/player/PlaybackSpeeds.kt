package app.player

/** The speeds the speed sheet offers. */
object PlaybackSpeeds {
    val options = listOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f)
}
