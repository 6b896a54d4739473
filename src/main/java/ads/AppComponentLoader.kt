package ads

/** The name MainActivity's injected ad-free store has there (its `loader` member; AdFreeCheck reads it as `adFree`). */
typealias AppComponentLoader = PlacementConfigStore
