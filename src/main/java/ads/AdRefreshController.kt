/*
 * Keeps an ad provider, a last-load time starting at zero, a backoff object and a five-minute
 * refresh interval.
 */
package ads

import java.util.concurrent.TimeUnit

class AdRefreshController(private val provider: AdProvider) {
    private var lastLoadTime: Long = 0L

    private val backoff = SdkInitTask(2)

    companion object {
        val refreshIntervalMillis: Long = TimeUnit.MINUTES.toMillis(5)
    }
}
