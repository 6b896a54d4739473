/*
 * Builds a wrapper around the platform measurement manager only when the device can provide one,
 * logging the detected AdServices version first. On SDK levels below R the version is logged as 0
 * without being queried.
 */
package app.measurement

import measurement.MeasurementManager
import adservices.AdServicesVersion
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.InputEvent
import com.google.common.util.concurrent.ListenableFuture

abstract class MeasurementManagerFactory {
    companion object {
        @JvmStatic
        fun create(context: Context): MeasurementManagerImpl? {
            Log.d(
                "MeasurementManager",
                "AdServicesInfo.version=" + (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) AdServicesVersion.version() else 0)
            )
            // The platform manager is only available from AdServices version 5 on
            val platformManager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && AdServicesVersion.version() >= 5) {
                MeasurementManager(context)
            } else {
                null
            }
            // Returns null when the platform manager is unavailable, so callers must handle a
            // missing wrapper.
            return platformManager?.let { MeasurementManagerImpl(it) }
        }
    }

    abstract fun registerSourceAsync(uri: Uri, event: InputEvent): ListenableFuture<Unit>
}
