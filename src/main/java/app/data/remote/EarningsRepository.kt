package app.data.remote

import com.cylelia.data.api.EarningsApi
import com.cylelia.data.api.EarningsSummary
import com.cylelia.data.api.requireData
import kotlin.Result

/** Loads the earnings summary; any error becomes a failed [Result]. */
class EarningsRepository(private val earningsApi: EarningsApi) {
  /**
   * Any exception, including one from requireData, is returned as a failed Result, not thrown.
   */
  suspend fun getSummary(): Result<EarningsSummary> =
    runCatching { earningsApi.summary().requireData() }
}
