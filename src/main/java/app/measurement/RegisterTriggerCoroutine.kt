package app.measurement

import android.net.Uri

/**
 * Registers a trigger from [uri] through the platform measurement manager.
 */
internal class RegisterTriggerCoroutine(
    private val manager: MeasurementManagerImpl,
    private val uri: Uri
) {
    /**
     * Unlike source registration, no input event is passed; exceptions reach the caller.
     */
    suspend fun run() {
        manager.measurementManager.registerTrigger(uri)
    }
}
