/*
 * Checks AuthRepository and the OkHttp stack from NetSetup against a running server. It covers how
 * login and register failures map to ErrorCode, what a successful login stores (access token and
 * refresh-token cookie), and that logout removes both. It also checks that an expired access token
 * is refreshed and the call retried, and that a rejected refresh wipes the token and all cookies,
 * both through the authenticator and through refreshToken().
 */
package app.data.remote

import android.app.Application
import app.auth.TokenStore
import com.cylelia.data.api.AuthUser
import com.cylelia.data.api.EarningsApi
import com.cylelia.data.api.RegisterRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthSessionTest {
    /**
     * Each test instance builds its own NetSetup, so each test gets a newly started server and its
     * own repositories.
     */
    private val net = NetSetup()
    private val earnings = EarningsRepository(net.api<EarningsApi>())

    /**
     * The server is stopped after each test, since NetSetup starts it on construction.
     */
    @After fun stop() = net.server.stop()

    private fun token() = net.prefs.getString(TokenStore.KEY_ACCESS_TOKEN, null)

    @Test
    fun loginStoresSessionAndFailuresMapToErrorCodes() = runBlocking {
        // A wrong password comes back as a Failure carrying both the code and the server's
        // message.
        assertEquals(Failure(ErrorCode.INVALID_CREDENTIALS, "Wrong email or password"), net.login(password = "nope-nope"))
        fun reg(email: String, dob: String) = RegisterRequest(email, "secret123", null, dob, true)
        // Registering an email that already has an account maps to USER_EXISTS.
        assertEquals(ErrorCode.USER_EXISTS, (net.auth.login { net.auth.authApi.register(reg("creator@example.com", "1990-01-01")) } as Failure).code)
        // A birth date of 2020-01-01 is rejected with the VALIDATION code.
        assertEquals(ErrorCode.VALIDATION, (net.auth.login { requestRegister(net.auth, "x@y.z", "secret123", null, "2020-01-01", true) } as Failure).code)

        val ok = net.login() as Success
        assertEquals("u_creator", (ok.value as AuthUser).id)
        assertTrue(net.auth.hasValidToken())
        // The refresh token is kept as a cookie; PersistentCookieJar stores it under a key
        // starting with cookie:refresh_token.
        assertTrue(net.prefs.all.keys.any { it.startsWith("cookie:refresh_token") })
        // An authenticated call succeeds with the new session and returns an available balance of
        // 1.5.
        assertEquals(1.5, earnings.getSummary().getOrThrow().available, 0.0)

        net.auth.logout()
        assertNull(token())
        // Logout removes every stored cookie, not only the access token.
        assertTrue(net.prefs.all.keys.none { it.startsWith("cookie:") })
    }

    @Test
    fun expiredTokenIsRefreshedOnceAndRetried() = runBlocking {
        net.login()
        val before = token()
        // After this the server rejects the current access token, so getSummary first gets a 401;
        // the authenticator refreshes the token and retries, and success together with a changed
        // token shows both steps ran.
        net.server.expireAccessTokens()
        assertEquals("USD", earnings.getSummary().getOrThrow().currency)
        assertNotEquals(before, token())
        // refreshToken() with a fresh token does not call the server
        assertTrue(net.auth.refreshToken())
    }

    @Test
    fun rejectedRefreshClearsTheSession() = runBlocking {
        net.login()
        // Every refresh token is revoked under the store's lock, since the server's request
        // threads use the same store.
        synchronized(net.server.store) { net.server.store.refreshTokens.values.forEach { it.revoked = true } }
        net.server.expireAccessTokens()
        // When the refresh itself is refused, the original 401 surfaces as the result's exception.
        assertEquals("HTTP 401", earnings.getSummary().exceptionOrNull()?.message)
        assertNull(token())
        assertTrue(net.prefs.all.keys.none { it.startsWith("cookie:") })

        // AuthRepository's own refresh: rejected -> false, token and cookies wiped
        net.login()
        synchronized(net.server.store) { net.server.store.refreshTokens.values.forEach { it.revoked = true } }
        // An expiry of 0 makes the stored token look expired, so refreshToken() really calls the
        // server instead of returning early.
        net.prefs.edit().putLong(TokenStore.KEY_TOKEN_EXPIRY, 0L).apply()
        assertFalse(net.auth.refreshToken())
        assertNull(token())
        assertTrue(net.prefs.all.keys.none { it.startsWith("cookie:") })
    }
}
