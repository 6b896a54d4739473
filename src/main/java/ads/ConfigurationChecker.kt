package ads

/** InMobi is configured when any of its placements has a value ([InMobiPlacementIds]). */
object ConfigurationChecker {
    fun isConfigured(): Boolean = InMobiPlacementIds.hasAnyPlacementId()
}
