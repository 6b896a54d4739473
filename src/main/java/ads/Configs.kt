package ads

/**
 * Ad units per placement. The unit ids are build configuration that is not in the tree, so they are blank here
 * (like InMobiPlacementIds's values); the pause placement is the medium rectangle, every other banner 320x50.
 */
object Configs {
    val units: Map<AdPlacement, AdUnitConfig> = AdPlacement.entries.associateWith {
        AdUnitConfig("", "", if (it == AdPlacement.MREC_PLAYER_PAUSE) AdShape.MEDIUM_RECTANGLE else AdShape.BANNER)
    }
}
