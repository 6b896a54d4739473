package app.measurement

/**
 * Queries the platform measurement manager for its API status.
 */
internal class GetApiStatusCoroutine(private val manager: MeasurementManagerImpl) {
    /**
     * Suspends until the platform reports a status, returned untyped as Any.
     */
    suspend fun run(): Any = manager.measurementManager.getApiStatus()
}
