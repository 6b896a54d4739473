package ads

/** A callback handed an int (DeferredInit kind 1 hands it 1). */
typealias IntCallback = (Int) -> Any?
