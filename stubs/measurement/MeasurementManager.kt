// Stand-in for the platform attribution (privacy-sandbox measurement) manager, named
// `measurement.MeasurementManager` in the copied code; its library is not served. Plain: reports no status
// and registers nothing.
package measurement

import android.content.Context
import android.net.Uri
import android.view.InputEvent

class MeasurementManager(context: Context) {
    suspend fun getApiStatus(): Int = 0

    suspend fun registerSource(uri: Uri, event: InputEvent?) {}

    suspend fun registerTrigger(uri: Uri) {}
}
