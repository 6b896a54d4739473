/*
 * Wraps the play, request and redeem download calls and turns each outcome into a DownloadResult.
 * Each call runs inside runCatching, so a thrown exception becomes a NETWORK failure carrying the
 * exception message, while any received response goes through toResult. request yields the action
 * token that redeem later exchanges. toResult returns Success only when the HTTP status is
 * successful, the envelope reports success and it carries data. Otherwise it builds a
 * DownloadFailure from the envelope error or from the parsed raw error body.
 */
package app.data.remote

import com.cylelia.data.api.ApiEnvelope
import com.cylelia.data.api.ApiError
import com.cylelia.data.api.DownloadApi
import com.cylelia.data.api.DownloadPlayBody
import com.cylelia.data.api.DownloadRedeemBody
import com.cylelia.data.api.DownloadRequestBody
import com.cylelia.data.repository.ErrorEnvelope
import kotlinx.serialization.json.Json
import retrofit2.Response

/** Download play / redeem / request — raw envelopes, not auto-unwrapped ([Response]). */
class DownloadRepository(
  private val api: DownloadApi,
  private val json: Json,
) {
  /** Presigns a download of [fileId]. */
  suspend fun play(fileId: String, turnstileToken: String?): DownloadResult =
    runCatching {
      api.play(DownloadPlayBody(fileId, turnstileToken))
    }.fold(
      onSuccess = { response ->
        response.toResult { it }
      },
      onFailure = { DownloadFailure(DownloadErrorCode.NETWORK, it.message, null) },
    )

  /** Exchanges an action token issued by [request]. */
  suspend fun redeem(actionToken: String): DownloadResult =
    runCatching {
      api.redeem(DownloadRedeemBody(actionToken))
    }.fold(
      onSuccess = { response -> response.toResult { it } },
      onFailure = { DownloadFailure(DownloadErrorCode.NETWORK, it.message, null) },
    )

  /** Requests the action token that [redeem] consumes. */
  suspend fun request(
    fileId: String,
    password: String?,
    playlistId: String?,
  ): DownloadResult =
    runCatching {
      api.request(DownloadRequestBody(fileId, password, playlistId))
    }.fold(
      onSuccess = { response -> response.toResult { it } },
      onFailure = { DownloadFailure(DownloadErrorCode.NETWORK, it.message, null) },
    )

  /**
   * Buckets a response by its error `code`, falling back to the HTTP status when the code is
   * missing or unknown.
   */
  fun <T> Response<ApiEnvelope<T>>.toResult(
    transform: (T) -> Any?,
  ): DownloadResult {
    val env = body()
    val code = code()

    if (isSuccessful && env?.success == true && env.data != null) {
      // transform runs only on non-null data, and all three callers pass the identity function.
      return DownloadResult.Success(transform(env.data))
    }

    // Without an error in the envelope, try to parse one from the raw error body.
    val serverError: ApiError? =
      if (env != null && env.error != null) {
        env.error
      } else {
        // Reading or decoding the error body may throw, and any such failure leaves serverError
        // null so the status-code fallback below still applies.
        runCatching {
          errorBody()
            ?.string()
            ?.takeIf { !it.isNullOrBlank() }
            ?.let { json.decodeFromString(ErrorEnvelope.serializer(), it).error }
        }.getOrNull()
      }

    // Server codes are checked before the HTTP status, so a 429 whose body says COOLDOWN maps to
    // COOLDOWN rather than RATE_LIMITED, and a 403 with no recognized code maps to
    // DATACENTER_BLOCKED.
    val failureCode =
      when {
        serverError?.code == "AD_NOT_VERIFIED" -> DownloadErrorCode.AD_NOT_VERIFIED
        serverError?.code == "INVALID_TOKEN" -> DownloadErrorCode.INVALID_TOKEN
        serverError?.code == "COOLDOWN" -> DownloadErrorCode.COOLDOWN
        serverError?.code == "IP_MISMATCH" -> DownloadErrorCode.IP_MISMATCH
        serverError?.code == "WAIT_REQUIRED" -> DownloadErrorCode.WAIT_REQUIRED
        serverError?.code == "DATACENTER_BLOCKED" -> DownloadErrorCode.DATACENTER_BLOCKED
        serverError?.code == "NOT_FOUND" -> DownloadErrorCode.NOT_FOUND
        serverError?.code == "VALIDATION_ERROR" -> DownloadErrorCode.VALIDATION
        code == 403 -> DownloadErrorCode.DATACENTER_BLOCKED
        code == 429 -> DownloadErrorCode.RATE_LIMITED
        code == 404 -> DownloadErrorCode.NOT_FOUND
        else -> DownloadErrorCode.UNKNOWN
      }

    // message and remainingSeconds are null when no error could be read from either source.
    return DownloadFailure(failureCode, serverError?.message, serverError?.remainingSeconds)
  }
}
