package app.player

/** What a vertical drag on the player changes. */
enum class IndicatorType { BRIGHTNESS, VOLUME }
