package ads

/**
 * Per-placement ad-unit config: test and production unit ids plus the banner shape.
 */
data class AdUnitConfig(
    val testId: String,
    val prodId: String,
    val shape: AdShape = AdShape.BANNER,
)
