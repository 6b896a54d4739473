/*
 * Builds each object the dependency graph hands out, choosing what to construct by the integer id
 * fixed when the provider is created. Each branch of get() pulls its own dependencies back through
 * the component's other providers, so one request can construct a chain of objects. A repository
 * resolves its API interface, the API is created from the Retrofit instance, and the Retrofit
 * branch in turn resolves the OkHttp client, whose branch resolves the cookie jar, token store and
 * authenticator. No state is kept here beyond the component and the id, so any reuse of built
 * objects depends on how the component wraps these providers.
 */
package app.di

import ads.AdProvider
import ads.AdVerifier
import ads.ConsentGate
import ads.InterstitialShowFlow
import ads.PlacementConfigStore
import ads.WebAdConfig
import android.content.ContentResolver
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import androidx.room.Room
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import app.download.service.DownloadNotifications
import app.download.service.DownloadProgressSource
import auth.PersistentCookieJar
import app.auth.TokenAuthenticator
import app.auth.TokenStore
import com.cylelia.data.api.AdApi
import com.cylelia.data.api.AuthApi
import com.cylelia.data.api.CreatorApi
import com.cylelia.data.api.DeviceApi
import com.cylelia.data.api.DownloadApi
import com.cylelia.data.api.EarningsApi
import com.cylelia.data.api.FilesApi
import com.cylelia.data.api.PlaylistApi
import com.cylelia.data.api.ReportApi
import com.cylelia.data.api.UploadApi
import com.cylelia.data.api.UserAgentInterceptor
import com.cylelia.data.db.AppDatabase
import com.cylelia.data.push.DefaultDeviceRegistrar
import com.cylelia.data.push.DeviceRegistrar
import com.cylelia.data.push.FcmTokenRegistry
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Preconditions
import app.download.CacheSpec
import app.download.FreeSpaceProbe
import app.download.ThumbnailGenerator
import io.sentry.okhttp.SentryOkHttpInterceptor
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import okhttp3.CertificatePinner
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import app.prefs.UserPreferences
import retrofit2.Retrofit

/**
 * One provider per binding: providerId selects the branch of get(), and component supplies every
 * dependency that branch needs. get() builds a new object on every call and caches nothing itself,
 * and any id without a branch throws an AssertionError carrying that id.
 */
class SwitchingProvider<T>(val component: AppComponent, val providerId: Int) :
    Provider<T> {
    /**
     * T is erased, so every cast to T is unchecked: pairing an id with the wrong T does not fail
     * here, but with a ClassCastException where the caller first uses the value.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    @OptIn(ExperimentalSerializationApi::class)
    // Ids whose classes do not compile yet are commented out below and reach the else branch until they do.
    override fun get(): T = when {
        // The three AdProvider arguments are passed in a fixed order (adMobProvider, webProvider,
        // inMobiProvider), so swapping these component fields changes which provider fills each
        // constructor parameter.
        providerId == 0 -> ads.AdMediator(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.adMobProvider.get() as AdProvider, component.webProvider.get() as AdProvider, component.inMobiProvider.get() as AdProvider, component.placementConfigStore.get() as PlacementConfigStore) as T

        providerId == 1 -> ads.AdMobProvider(component.consentGate.get() as ConsentGate) as T

        providerId == 2 -> ads.ConsentGate() as T

        providerId == 3 -> ads.WebAdProvider(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.webAdConfig.get() as WebAdConfig) as T

        providerId == 4 -> {
                    val config = WebAdConfig.DEFAULT
                    // checkNotNullFromProvides throws a NullPointerException if the default is
                    // null, so a missing config fails at injection time rather than later inside
                    // WebAdProvider.
                    Preconditions.checkNotNullFromProvides(config) as T
                }

        // Takes the same consentGate provider as AdMobProvider; the two see one ConsentGate only
        // if the component reuses it, since id 2 here builds a new one on each call.
        providerId == 5 -> ads.InMobiProvider(component.consentGate.get() as ConsentGate) as T

        providerId == 6 -> ads.PlacementConfigStore(component.userPreferences.get() as UserPreferences) as T

        providerId == 7 -> app.prefs.UserPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)) as T

        providerId == 8 -> ads.AppOpenAdController(component.interstitialShowFlow.get() as InterstitialShowFlow, component.userPreferences.get() as UserPreferences) as T

        providerId == 9 -> ads.InterstitialShowFlow(component.adProvider.get() as AdProvider) as T

        providerId == 10 -> ads.AdPresenter(component.adProvider.get() as AdProvider) as T

        providerId == 11 -> app.data.remote.CreatorRepository(component.creatorApi.get() as CreatorApi, component.filesApi.get() as FilesApi) as T

        // Retrofit.create returns a dynamic proxy for the interface, and providerHolder must yield
        // a Retrofit or the cast throws. Ids 19, 21, 25, 27, 36, 41, 45, 46 and 49 follow the same
        // pattern for the other API interfaces.
        providerId == 12 -> (component.providerHolder.get() as Retrofit).create(CreatorApi::class.java) as T

        // The base URL comes from a system property with a fixed fallback; trimming and then
        // appending means a value ending in "/api//" becomes "/api/" and one ending in "/api" also
        // becomes "/api/". Bodies are converted with the component's Json under the
        // application/json media type.
        providerId == 13 -> {
                    val client = component.okHttpClient.get() as OkHttpClient
                    val json = component.json.get() as Json
                    // Normalise the base URL to end in a single '/', which Retrofit requires
                    Retrofit.Builder().baseUrl(System.getProperty("cylelia.api.baseUrl", "https://api.cloudfiles.example").trimEnd('/') + "/").client(client).addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build() as T
                }

        // Application interceptors run in the order added, so UserAgentInterceptor and
        // AuthInterceptor act on each request before the logging and Sentry interceptors see it.
        providerId == 14 -> {
                    val cookieJar = component.persistentCookieJar.get() as PersistentCookieJar
                    val userAgentInterceptor = UserAgentInterceptor()
                    val authInterceptor = auth.AuthInterceptor(component.tokenStore.get() as TokenStore)
                    // OkHttp consults the authenticator only when a response asks for credentials,
                    // such as a 401, whereas the interceptor above runs on every request.
                    val authenticator = component.tokenAuthenticator.get() as TokenAuthenticator
                    val loggingInterceptor = HttpLoggingInterceptor()
                    // Two pins are listed for the same host pattern; a connection is accepted if
                    // any certificate in the verified chain matches either pin, so one key can be
                    // replaced while the other still matches.
                    val certificatePin1 = "sha256/zlsWw6y/Zjh9ah3cyFD7UK33L8j1/PhzgLUgp8Pvpxg="
                    val certificatePin2 = "sha256/s/tdAOmUzd8syaTuqfgGvFcn6DzA5Cmb+Vby1ST+U3Y="
                    // The "**." pattern matches the domain itself and subdomains at any depth, and
                    // other hosts are not pinned. Connect timeout is 15 seconds and read timeout
                    // 30 seconds, while the remaining timeouts keep OkHttp's defaults.
                    OkHttpClient.Builder().cookieJar(cookieJar).addInterceptor(userAgentInterceptor).addInterceptor(authInterceptor).addInterceptor(loggingInterceptor).addInterceptor(SentryOkHttpInterceptor()).authenticator(authenticator).connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).certificatePinner(CertificatePinner.Builder().add("**.cloudfiles.example", certificatePin1, certificatePin2).build()).build() as T
                }

        providerId == 15 -> auth.PersistentCookieJar(component.sharedPreferences.get() as SharedPreferences) as T

        providerId == 16 -> {
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)
                    // MasterKeys.getOrCreate reuses an existing keystore entry under this alias,
                    // so the GCM, no-padding, 256-bit spec only takes effect when the key is first
                    // generated.
                    val keyGenParameterSpec = KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build()
                    val keystoreAlias = MasterKeys.getOrCreate(keyGenParameterSpec)
                    val prefFileName = "cylelia_secure_prefs"
                    // Key names are encrypted deterministically with AES256_SIV, so one name
                    // always maps to the same stored entry and lookups work, while values use
                    // AES256_GCM. Changing prefFileName or the master key means entries written
                    // earlier are not carried over.
                    EncryptedSharedPreferences.create(
                        prefFileName,
                        keystoreAlias,
                        context,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                    ) as T
                }

        providerId == 17 -> app.auth.TokenStore(component.sharedPreferences.get() as SharedPreferences) as T

        // authApiProvider is passed unresolved, unlike the TokenStore and cookie jar, so no
        // AuthApi is built while the authenticator is constructed; one is created only when
        // something calls get() on that provider.
        providerId == 18 -> app.auth.TokenAuthenticator(component.authApiProvider, component.tokenStore.get() as TokenStore, component.persistentCookieJar.get() as PersistentCookieJar) as T

        providerId == 19 -> (component.providerHolder.get() as Retrofit).create(AuthApi::class.java) as T

        // ignoreUnknownKeys lets responses carry fields the models lack without failing to decode.
        // explicitNulls = false leaves null properties out when encoding and treats absent
        // nullable fields as null when decoding.
        providerId == 20 -> Json {
                    ignoreUnknownKeys = true
                    explicitNulls = false
                } as T

        providerId == 21 -> (component.providerHolder.get() as Retrofit).create(FilesApi::class.java) as T

        providerId == 22 -> {
                    val database = component.appDatabaseProvider.get() as AppDatabase
                    // The DAO from the database is null-checked here, so a null DAO fails at
                    // injection rather than inside the repository.
                    val dao = Preconditions.checkNotNullFromProvides(database.recentHistoryDao())
                    app.data.remote.RecentHistoryRepository(dao) as T
                }

        providerId == 23 -> {
                    // The migrations chain each schema step from 1 to 5, and no destructive
                    // fallback is set. An installed database at a version with no path through
                    // these steps makes Room throw when it is first opened.
                    val database = Room.databaseBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), AppDatabase::class.java, AppDatabase.DB_NAME).addMigrations(AppDatabase.MIGRATION_1_2, AppDatabase.MIGRATION_2_3, AppDatabase.MIGRATION_3_4, AppDatabase.MIGRATION_4_5).build()
                    Preconditions.checkNotNullFromProvides(database) as T
                }

        providerId == 24 -> app.data.remote.EarningsRepository(component.earningsApi.get() as EarningsApi) as T

        providerId == 25 -> (component.providerHolder.get() as Retrofit).create(EarningsApi::class.java) as T

        providerId == 26 -> app.data.remote.DownloadRepository(component.downloadApi.get() as DownloadApi, component.json.get() as Json) as T

        providerId == 27 -> (component.providerHolder.get() as Retrofit).create(DownloadApi::class.java) as T

        providerId == 28 -> DownloadProgressSource(component.cacheSpec.get() as CacheSpec) as T

        // The DAO is taken through the static AppComponent.provideDownloadedFileDao(component)
        // rather than a provider field, while the other five arguments come from component
        // providers.
        providerId == 29 -> app.download.DownloadCache(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), AppComponent.provideDownloadedFileDao(component), component.okHttpClient.get() as OkHttpClient, component.freeSpaceProbe.get() as FreeSpaceProbe, component.thumbnailGenerator.get() as ThumbnailGenerator, component.userPreferences.get() as UserPreferences) as T

        providerId == 30 -> app.download.FreeSpaceProbe(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)) as T

        providerId == 31 -> app.download.ThumbnailGenerator() as T

        providerId == 32 -> DownloadNotifications(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)) as T

        providerId == 33 -> app.playback.PlaybackHandoff() as T

        providerId == 34 -> ads.VerificationRunner(component.adVerifier.get() as AdVerifier) as T

        providerId == 35 -> ads.AdVerifier(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.adApi.get() as AdApi, component.json.get() as Json) as T

        providerId == 36 -> (component.providerHolder.get() as Retrofit).create(AdApi::class.java) as T

        providerId == 37 -> ads.AdRefreshController(component.adProvider.get() as AdProvider) as T

        providerId == 38 -> app.gallery.ContextHolder(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)) as T

        providerId == 39 -> app.data.remote.FilesRepository(component.filesApi.get() as FilesApi) as T

        providerId == 40 -> app.data.remote.PlaylistRepository(component.playlistApi.get() as PlaylistApi) as T

        providerId == 41 -> (component.providerHolder.get() as Retrofit).create(PlaylistApi::class.java) as T

        // Unlike the authenticator in id 18, this resolves authApiProvider at once, so building
        // the repository also builds its AuthApi.
        providerId == 42 -> app.data.remote.AuthRepository(component.authApiProvider.get() as AuthApi, component.tokenStore.get() as TokenStore, component.persistentCookieJar.get() as PersistentCookieJar, component.fcmTokenRegistry.get() as FcmTokenRegistry, component.json.get() as Json) as T

        providerId == 43 -> FcmTokenRegistry(component.sharedPreferences.get() as SharedPreferences, component.deviceRegistrar.get() as DeviceRegistrar) as T

        providerId == 44 -> DefaultDeviceRegistrar(component.deviceApi.get() as DeviceApi) as T

        providerId == 45 -> (component.providerHolder.get() as Retrofit).create(DeviceApi::class.java) as T

        providerId == 46 -> (component.providerHolder.get() as Retrofit).create(ReportApi::class.java) as T

        // providerId == 47 -> network.AudioGameLoop(component.okHttpClient.get() as OkHttpClient, component.json.get() as Json) as T

        providerId == 48 -> app.data.remote.UploadRepository(component.uploadApi.get() as UploadApi, component.contentResolver.get() as ContentResolver) as T

        providerId == 49 -> (component.providerHolder.get() as Retrofit).create(UploadApi::class.java) as T

        providerId == 50 -> {
                    // Taken from the application context, so the resolver is not tied to any
                    // activity's lifetime.
                    val contentResolver = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule).getContentResolver()
                    contentResolver as T
                }

        // Receives the application context too, so the controller holds no reference to an
        // activity.
        providerId == 51 -> app.player.ExoPlaybackController(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)) as T

        else -> throw AssertionError(providerId)
    }
}
