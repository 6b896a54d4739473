/*
 * Builds, for tests, the same network stack the app uses, aimed at a ReplacementServer it starts
 * from the stubs data directory. One SharedPreferences file backs TokenStore, the cookie jar and
 * the FCM registry, so tests can read raw keys after each call. Property initializers and init run
 * in declaration order: client first, then retrofit in init, then auth. auth must stay below init
 * because it creates APIs from retrofit. The caller owns the running server and must stop it.
 */
package app.data.remote

import android.content.Context
import app.auth.TokenAuthenticator
import app.auth.TokenStore
import auth.AuthInterceptor
import auth.PersistentCookieJar
import com.cylelia.data.api.AuthApi
import com.cylelia.data.api.DeviceApi
import com.cylelia.data.api.UserAgentInterceptor
import com.cylelia.data.push.DefaultDeviceRegistrar
import com.cylelia.data.push.FcmTokenRegistry
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import io.sentry.okhttp.SentryOkHttpInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.serialization.json.Json
import okhttp3.CertificatePinner
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import server.ReplacementServer

/** The app's network graph as SwitchingProvider (providers 13-20, 42-45) builds it, aimed at a running ReplacementServer. */
class NetSetup {
    /**
     * The server starts as soon as NetSetup is constructed.
     */
    val server = ReplacementServer(File("stubs/server/data")).also { it.start() }
    /**
     * Plain preferences under the app's secure-preferences name, shared by the token store, the
     * cookie jar and the FCM registry.
     */
    val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("cylelia_secure_prefs", Context.MODE_PRIVATE)
    val tokenStore = TokenStore(prefs)
    val cookieJar = PersistentCookieJar(prefs)
    /**
     * ignoreUnknownKeys lets responses carry fields the DTOs lack; explicitNulls = false leaves
     * null properties out when encoding.
     */
    val json = Json { ignoreUnknownKeys = true; explicitNulls = false }
    private lateinit var retrofit: Retrofit
    /**
     * Interceptors run in the order they are added: user agent, then the auth header, then logging
     * and Sentry. The authenticator handles 401 responses and gets AuthApi lazily through a
     * Provider, because retrofit does not exist yet when the client is built.
     */
    val client: OkHttpClient = OkHttpClient.Builder().cookieJar(cookieJar).addInterceptor(UserAgentInterceptor())
        .addInterceptor(AuthInterceptor(tokenStore)).addInterceptor(HttpLoggingInterceptor())
        .addInterceptor(SentryOkHttpInterceptor())
        .authenticator(TokenAuthenticator(Provider { api<AuthApi>() }, tokenStore, cookieJar))
        .connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS)
        .certificatePinner(CertificatePinner.Builder().add("cloudfiles.example",
            "sha256/zlsWw6y/Zjh9ah3cyFD7UK33L8j1/PhzgLUgp8Pvpxg=", "sha256/s/tdAOmUzd8syaTuqfgGvFcn6DzA5Cmb+Vby1ST+U3Y=").build())
        .build()

    /**
     * retrofit is set here, after client, because it is built on that client.
     */
    init {
        retrofit = Retrofit.Builder().baseUrl(server.baseUrl).client(client)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
    }

    /**
     * retrofitFor() is public because a public inline function cannot reach the private retrofit
     * property directly.
     */
    inline fun <reified T> api(): T = retrofitFor().create(T::class.java)
    fun retrofitFor(): Retrofit = retrofit

    /**
     * This must come after init: api() reads retrofit, which is only set there.
     */
    val auth = AuthRepository(api(), tokenStore, cookieJar, FcmTokenRegistry(prefs, DefaultDeviceRegistrar(api<DeviceApi>())), json)

    /**
     * The defaults are the account that the server data knows, and the session goes through the
     * same AuthRepository and token store the other calls use.
     */
    suspend fun login(email: String = "creator@example.com", password: String = "creator-pass-1") =
        auth.login { requestLogin(auth, email, password) }
}
