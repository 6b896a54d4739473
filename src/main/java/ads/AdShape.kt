package ads

/** Banner size: 320x50 or the 300x250 medium rectangle. */
enum class AdShape { BANNER, MEDIUM_RECTANGLE }
