package app.measurement

import android.net.Uri
import android.view.InputEvent

/**
 * Registers a source from [uri] together with the given input [event]
 * through the platform measurement manager.
 */
internal class RegisterSourceCoroutine(
    private val manager: MeasurementManagerImpl,
    private val uri: Uri,
    private val event: InputEvent
) {
    /**
     * Suspends until the platform call returns; any exception reaches the caller.
     */
    suspend fun run() {
        manager.measurementManager.registerSource(uri, event)
    }
}
