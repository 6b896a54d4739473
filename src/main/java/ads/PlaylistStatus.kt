package ads

/** The name the mediator gives the ad-free credits store. */
typealias PlaylistStatus = PlacementConfigStore
