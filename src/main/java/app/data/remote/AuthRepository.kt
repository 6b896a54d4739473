/*
 * Manages the signed-in session. login runs a caller-supplied request, stores the returned access
 * token, user id and absolute expiry in TokenStore, then tries to register the push token.
 * refreshToken skips the network while the stored token is still valid, and it wipes the token and
 * cookie stores when the server rejects the refresh. logout clears both stores whatever the server
 * call does. Error responses become ErrorCode values taken from the parsed envelope first, then
 * from the raw error body, then from the HTTP status.
 */
package app.data.remote

import app.auth.CookieStore
import app.auth.TokenStore
import com.cylelia.data.api.ApiEnvelope
import com.cylelia.data.api.AuthApi
import com.cylelia.data.api.AuthSession
import com.cylelia.data.push.FcmTokenRegistry
import kotlinx.serialization.json.Json

class AuthRepository(
    private val api: AuthApi,
    private val tokenStore: TokenStore,
    private val cookieJar: CookieStore,
    private val fcmRegistry: FcmTokenRegistry,
    private val json: Json,
) {
    internal val authApi: AuthApi get() = api

    /**
     * The request is a lambda, so any endpoint that returns an AuthSession envelope can share this
     * handling. Any thrown exception, including one from saving the session, becomes a NETWORK
     * failure carrying the exception's message.
     */
    suspend fun login(request: suspend () -> retrofit2.Response<ApiEnvelope<AuthSession>>): Result =
        runCatching {
            val response = request()
            val env = response.body()
            if (!response.isSuccessful || env == null || !env.success || env.data == null) {
                val failure = toFailure(response, env)
                Failure(failure.first, failure.second)
            } else {
                val d = env.data
                // expiresIn is added to the current epoch seconds. For example, now 1000 and
                // expiresIn 3600 store an expiry of 4600.
                val exp = (System.currentTimeMillis() / 1000) + d.expiresIn
                tokenStore.saveSession(d.accessToken, d.user.id, exp)
                // Push registration failures must not fail the login
                runCatching { fcmRegistry.registerCurrentToken(d.user.id) }
                Success(d.user)
            }
        }.getOrElse { Failure(ErrorCode.NETWORK, it.message) }

    suspend fun refreshToken(): Boolean {
        if (hasValidToken()) return true
        // Without a saved user id there is nothing to refresh, so the method returns false and
        // makes no call.
        val userId = tokenStore.prefs.getString("user_id", null) ?: return false
        return runCatching {
            val r = api.refresh()
            val env = r.body()
            if (r.isSuccessful && env != null && env.success && env.data != null) {
                val d = env.data
                val exp = (System.currentTimeMillis() / 1000) + d.expiresIn
                tokenStore.prefs.edit()
                    .putString(TokenStore.KEY_ACCESS_TOKEN, d.accessToken)
                    .putLong(TokenStore.KEY_TOKEN_EXPIRY, exp)
                    .apply()
                true
            } else {
                // Only a rejected response clears the session. A thrown exception falls through to
                // getOrDefault and returns false with the stored state kept.
                tokenStore.clear(); cookieJar.clear(); false
            }
        }.getOrDefault(false)
    }

    suspend fun logout() {
        // The server call is wrapped so that a failing logout request still lets the local stores
        // be cleared.
        runCatching { api.logout() }
        tokenStore.clear()
        cookieJar.clear()
        fcmRegistry.clearAllRegistrations()
    }

    // A token counts as valid only if it is still good for more than 30 seconds
    fun hasValidToken(): Boolean {
        val token = tokenStore.prefs.getString(TokenStore.KEY_ACCESS_TOKEN, null) ?: return false
        if (token.isBlank()) return false
        val now = System.currentTimeMillis() / 1000
        // With now 1000, an expiry of 1030 fails because 1030 is not greater than 1030. A missing
        // expiry reads as 0 and always fails.
        return tokenStore.prefs.getLong(TokenStore.KEY_TOKEN_EXPIRY, 0L) > now + 30
    }

    private fun toFailure(response: retrofit2.Response<ApiEnvelope<AuthSession>>, parsed: ApiEnvelope<AuthSession>?): Pair<ErrorCode, String?> {
        parsed?.error?.let { return Pair(mapErrorCode(it.code), it.message) }
        // The body is read only when the parsed envelope has no error. A blank body or one that
        // fails to parse moves on to the status-code mapping.
        response.errorBody()?.string()?.takeIf { !it.isBlank() }?.let { body ->
            runCatching { json.decodeFromString(ApiEnvelope.serializer(AuthSession.serializer()), body) }
                .getOrNull()?.error?.let { return Pair(mapErrorCode(it.code), it.message) }
        }
        val code = response.code()
        return when (code) {
            401 -> Pair(ErrorCode.INVALID_CREDENTIALS, null)
            409 -> Pair(ErrorCode.USER_EXISTS, null)
            429 -> Pair(ErrorCode.RATE_LIMITED, null)
            else -> Pair(ErrorCode.UNKNOWN, "HTTP $code")
        }
    }

    /**
     * Two different server codes, RATE_LIMITED and FST_ERR_RATE_LIMIT, both map to RATE_LIMITED.
     */
    private fun mapErrorCode(code: String): ErrorCode = when (code) {
        "INVALID_CREDENTIALS" -> ErrorCode.INVALID_CREDENTIALS
        "USER_EXISTS" -> ErrorCode.USER_EXISTS
        "RATE_LIMITED", "FST_ERR_RATE_LIMIT" -> ErrorCode.RATE_LIMITED
        "VALIDATION_ERROR" -> ErrorCode.VALIDATION
        else -> ErrorCode.UNKNOWN
    }
}
