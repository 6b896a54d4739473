package ads

/** InMobi is configured when any of its placements has a value ([ShowDelayConfig]). */
object ConfigurationChecker {
    fun isConfigured(): Boolean = ShowDelayConfig.hasAnyDelay()
}
