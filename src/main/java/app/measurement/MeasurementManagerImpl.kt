package app.measurement

import measurement.MeasurementManager

/**
 * Holds the platform measurement manager the coroutines call.
 */
class MeasurementManagerImpl(val measurementManager: MeasurementManager)
