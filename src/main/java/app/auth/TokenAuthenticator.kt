package app.auth

import com.cylelia.data.api.AuthApi
import j5.P_2
import j5.T_2
import j5.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import javax.inject.Provider

/**
 * Answers authentication challenges from the API by refreshing the access token via
 * [awaitRefresh] and replaying the request with the new token.
 * Returns null if the refresh does not succeed; when the server rejects the refresh,
 * the stored session is cleared as well.
 */
class TokenAuthenticator(
    private val authApiProvider: Provider<AuthApi>,
    private val tokenStore: TokenStore,
    private val cookieJar: CookieStore
) : b_2 {

    override fun a(route: T_2?, response: P_2): j5.K? {
        val request = response.b

        // Never retry the auth calls themselves
        if (request.a.b().endsWith("/api/auth/refresh") ||
            request.a.b().endsWith("/api/auth/login") ||
            request.a.b().endsWith("/api/auth/register")
        ) {
            return null
        }

        // Avoid infinite loops -- bail if we've already retried once
        if (response.responseCount() >= 2) return null

        // The callback is synchronous, so it blocks this thread until the shared refresh finishes;
        // concurrent challenges all wait on that one refresh.
        val result = runBlocking {
            awaitRefresh()
        }

        return when (result) {
            is RefreshSuccess -> request.b().o("Authorization", "Bearer ${result.accessToken}").h()
            is RefreshFailed -> {
                // Only a rejected refresh clears the session; a refresh that threw keeps the
                // stored tokens.
                tokenStore.clear(); cookieJar.clear()
                null
            }
            is RefreshUnavailable -> null
        }
    }

    /**
     * Coalesces concurrent refresh requests into one refresh. The Mutex guards only the
     * start/claim of the job (and the null-reset) - never the network call itself, so
     * [Mutex.isLocked] cannot be used as a proxy for "a refresh is in flight".
     */
    private val refreshMutex = Mutex()
    private var refreshJob: Deferred<RefreshResult>? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Joins the single in-flight refresh if there is one, or starts it. Only clears
     * [refreshJob] if it still refers to the job this call awaited, so a newer refresh
     * started by another caller is never clobbered.
     */
    suspend fun awaitRefresh(): RefreshResult {
        // Only claiming or starting the job is locked; the network call runs in [scope] outside
        // the lock.
        val job = refreshMutex.withLock {
            refreshJob ?: scope.async { refreshAndStore() }.also { refreshJob = it }
        }
        try {
            return job.await()
        } finally {
            // Every caller runs this, but only the first whose job still matches clears it, so the
            // next challenge starts a fresh refresh instead of reusing a finished result.
            refreshMutex.withLock {
                if (refreshJob === job) refreshJob = null
            }
        }
    }

    suspend fun refreshAndStore(): RefreshResult {
        val result = try {
            authApiProvider.get().refresh()
        } catch (e: Throwable) {
            // Any throwable here is reported as unavailable, so the session survives.
            return RefreshUnavailable
        }
        if (!result.isSuccessful) return RefreshFailed(result.code())
        val data = result.body()?.data ?: return RefreshFailed(result.code())
        // expiresIn is added to seconds since the epoch, e.g. now 1,700,000,000 and expiresIn 3600
        // give 1,700,003,600.
        val expiryEpochSec = System.currentTimeMillis() / 1000 + data.expiresIn
        // Only the token and expiry are written; the stored user id is left as it is.
        tokenStore.prefs.edit()
            .putString(TokenStore.KEY_ACCESS_TOKEN, data.accessToken)
            .putLong(TokenStore.KEY_TOKEN_EXPIRY, expiryEpochSec)
            .apply()
        return RefreshSuccess(data.accessToken)
    }
}

/** Number of responses in this response's chain, counting this one. */
private fun P_2.responseCount(): Int {
    // A response with one prior response counts 2, which stops the retry check.
    var count = 1
    var prior = l
    while (prior != null) {
        count++
        prior = prior.l
    }
    return count
}
