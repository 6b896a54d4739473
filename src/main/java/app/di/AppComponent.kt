/*
 * Holds each application-wide binding as a javax.inject Provider made from a SwitchingProvider
 * with a numeric id. Scoped providers wrap that in DoubleCheck, so the first get() builds the
 * object and later calls return the same one; unscoped providers go to SwitchingProvider on each
 * get(). The component also hands out builders for the retained-activity and service components,
 * passing itself to each as the parent. It answers the ad entry point by reading three of its
 * scoped providers.
 */
package app.di

import dagger.hilt.internal.GeneratedComponent
import ads.AdMediator
import ads.AdMobProvider
import ads.AdPresenter
import ads.AppOpenAdController
import ads.ConsentGate
import ads.InMobiProvider
import ads.InterstitialShowFlow
import ads.PlacementConfigStore
import ads.WebAdProvider
import app.entrypoint.AdControllerEntryPoint
import ads.WebAdConfig
import android.app.Service
import android.content.ContentResolver
import android.content.SharedPreferences
import app.auth.TokenAuthenticator
import app.auth.TokenStore
import app.data.remote.AuthRepository
import app.data.remote.CreatorRepository
import app.data.remote.DownloadRepository
import app.data.remote.EarningsRepository
import app.data.remote.PlaylistRepository
import app.data.remote.RecentHistoryRepository
import app.download.FreeSpaceProbe
import app.gallery.ContextHolder
import app.prefs.UserPreferences
import auth.PersistentCookieJar
import com.cylelia.CyleLiaApplication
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
import com.cylelia.data.db.AppDatabase
import com.cylelia.data.db.DownloadedFileDao
import com.cylelia.data.push.DeviceRegistrar
import com.cylelia.data.push.FcmTokenRegistry
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The singleton component, written as the generated one would be: one provider per [SwitchingProvider] id, scoped
 * (built once) where the binding holds state, unscoped for the API proxies and plain values. Fields keep the names
 * SwitchingProvider reads; the names with a Provider suffix that ServiceFactory and the media service read are the
 * same providers. Providers typed Any are ids whose classes do not compile yet (SwitchingProvider throws for them).
 */
class AppComponent(val contextModule: ApplicationContextModule) :
    GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    AdControllerEntryPoint {
    /**
     * DoubleCheck.provider memoizes with double-checked locking, so concurrent first calls still
     * yield one instance per id.
     */
    private fun <T : Any> scoped(id: Int): Provider<T> = DoubleCheck.provider(SwitchingProvider<T>(this, id))
    /**
     * No caching: each get() asks SwitchingProvider again, so the API interfaces and plain values
     * declared with this helper may be different objects on each call.
     */
    private fun <T> unscoped(id: Int): Provider<T> = SwitchingProvider(this, id)

    /**
     * The id given to scoped or unscoped is what SwitchingProvider uses to choose what to build.
     * Ids run from 0 to 51 in declaration order with no gaps, and a new binding needs the next
     * free id plus a matching case there.
     */
    val adProvider: Provider<AdMediator> = scoped(0)
    val adMobProvider: Provider<AdMobProvider> = scoped(1)
    val consentGate: Provider<ConsentGate> = scoped(2)
    val webProvider: Provider<WebAdProvider> = scoped(3)
    val webAdConfig: Provider<WebAdConfig> = unscoped(4)
    val inMobiProvider: Provider<InMobiProvider> = scoped(5)
    val placementConfigStore: Provider<PlacementConfigStore> = scoped(6)
    /**
     * These Provider-suffixed getters return the same provider objects, so a scoped binding read
     * through either name yields one shared instance.
     */
    val placementConfigStoreProvider: Provider<PlacementConfigStore> get() = placementConfigStore
    val userPreferences: Provider<UserPreferences> = scoped(7)
    val userPreferencesProvider: Provider<UserPreferences> get() = userPreferences
    val appOpenAdControllerProvider: Provider<AppOpenAdController> = scoped(8)
    val interstitialShowFlow: Provider<InterstitialShowFlow> = scoped(9)
    val interstitialShowFlowProvider: Provider<InterstitialShowFlow> get() = interstitialShowFlow
    val adPresenterProvider: Provider<AdPresenter> = scoped(10)
    val creatorRepositoryProvider: Provider<CreatorRepository> = scoped(11)
    val creatorApi: Provider<CreatorApi> = unscoped(12)
    val providerHolder: Provider<Retrofit> = scoped(13)
    val okHttpClient: Provider<OkHttpClient> = scoped(14)
    val persistentCookieJar: Provider<PersistentCookieJar> = scoped(15)
    val sharedPreferences: Provider<SharedPreferences> = scoped(16)
    val tokenStore: Provider<TokenStore> = scoped(17)
    val tokenAuthenticator: Provider<TokenAuthenticator> = scoped(18)
    val authApiProvider: Provider<AuthApi> = unscoped(19)
    val json: Provider<Json> = scoped(20)
    val filesApi: Provider<FilesApi> = unscoped(21)
    val recentHistoryRepositoryProvider: Provider<RecentHistoryRepository> = scoped(22)
    val appDatabaseProvider: Provider<AppDatabase> = scoped(23)
    val earningsRepositoryProvider: Provider<EarningsRepository> = scoped(24)
    val earningsApi: Provider<EarningsApi> = unscoped(25)
    val downloadRepositoryProvider: Provider<DownloadRepository> = scoped(26)
    val downloadApi: Provider<DownloadApi> = unscoped(27)
    val progressSourceProvider: Provider<app.download.service.DownloadProgressSource> = scoped(28)
    val cacheSpec: Provider<app.download.CacheSpec> = scoped(29)
    val cacheSpecProvider: Provider<app.download.CacheSpec> get() = cacheSpec
    val freeSpaceProbe: Provider<FreeSpaceProbe> = scoped(30)
    val freeSpaceProbeProvider: Provider<FreeSpaceProbe> get() = freeSpaceProbe
    val thumbnailGenerator: Provider<app.download.ThumbnailGenerator> = scoped(31)
    val progressPollerProvider: Provider<app.download.service.DownloadNotifications> = scoped(32)
    val playbackHandoffProvider: Provider<app.playback.PlaybackHandoff> = scoped(33)
    val verificationRunnerProvider: Provider<ads.VerificationRunner> = scoped(34)
    val adVerifier: Provider<ads.AdVerifier> = scoped(35)
    val adApi: Provider<AdApi> = unscoped(36)
    val adRefreshControllerProvider: Provider<ads.AdRefreshController> = scoped(37)
    val contextHolderProvider: Provider<ContextHolder> = scoped(38)
    val filesRepositoryProvider: Provider<app.data.remote.FilesRepository> = scoped(39)
    val playlistRepositoryProvider: Provider<PlaylistRepository> = scoped(40)
    val playlistApi: Provider<PlaylistApi> = unscoped(41)
    val authRepositoryProvider: Provider<AuthRepository> = scoped(42)
    val fcmTokenRegistry: Provider<FcmTokenRegistry> = scoped(43)
    val deviceRegistrar: Provider<DeviceRegistrar> = scoped(44)
    val deviceApi: Provider<DeviceApi> = unscoped(45)
    val reportApiProvider: Provider<ReportApi> = unscoped(46)
    /**
     * Typed Any, so callers must cast what get() returns.
     */
    val uploadQueueProvider: Provider<Any> = scoped(47)
    val uploadRepositoryProvider: Provider<app.data.remote.UploadRepository> = scoped(48)
    val uploadApi: Provider<UploadApi> = unscoped(49)
    /**
     * Unscoped, and contentResolverProvider below returns this same provider, so both names behave
     * alike.
     */
    val contentResolver: Provider<ContentResolver> = unscoped(50)
    val contentResolverProvider: Provider<ContentResolver> get() = contentResolver
    @JvmField val playerControllerProvider: Provider<app.player.PlayerController> = scoped(51)

    /**
     * Each call returns a fresh builder. savedStateHandleHolder must be set before build, or the
     * non-null assertion throws; the built RetainedComponent gets this component as its parent.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = object : ActivityRetainedComponentBuilder {
        private var holder: SavedStateHandleHolder? = null
        override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder = apply { this.holder = holder }
        override fun build() = RetainedComponent(this@AppComponent, holder!!)
    }

    /**
     * As above: service must be supplied before build, and the built ServiceComponentImpl gets
     * this component as its parent.
     */
    override fun serviceComponentBuilder(): ServiceComponentBuilder = object : ServiceComponentBuilder {
        private var service: Service? = null
        override fun service(service: Service): ServiceComponentBuilder = apply { this.service = service }
        override fun build() = ServiceComponentImpl(this@AppComponent, service!!)
    }

    /** The application has no injected fields. */
    fun injectCyleLiaApplication(application: CyleLiaApplication) {}

    /**
     * These three entry-point methods call get() on scoped providers, so repeated calls return the
     * same controller, mediator and presenter.
     */
    override fun appOpenAdController(): AppOpenAdController = appOpenAdControllerProvider.get()

    override fun adMediator(): AdMediator = adProvider.get()

    override fun adPresenter(): AdPresenter = adPresenterProvider.get()

    companion object {
        // Static for Java callers. It reads the scoped AppDatabase and, through
        // Preconditions.checkNotNullFromProvides, throws if downloadedFileDao() returns null.
        @JvmStatic
        fun provideDownloadedFileDao(component: AppComponent): DownloadedFileDao =
            Preconditions.checkNotNullFromProvides(component.appDatabaseProvider.get().downloadedFileDao())
    }
}
