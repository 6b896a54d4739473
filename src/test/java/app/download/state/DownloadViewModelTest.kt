/*
 * Builds a DownloadViewModel from real repositories over NetSetup, an in-memory Room database and
 * a DownloadCache under the app's files directory. It then follows appState through each step:
 * confirm, wait, ready, completed, then streaming. Each await has a timeout, so a state that never
 * arrives fails the test rather than hanging it. The server's unverified wait is shortened to 1 s
 * before each test.
 */
package app.download.state

import ads.AdRefreshController
import ads.AdVerifier
import ads.VerificationRunner
import ads.WebAdConfig
import ads.WebAdProvider
import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.remote.CreatorRepository
import app.data.remote.DownloadErrorCode
import app.data.remote.DownloadRepository
import app.data.remote.NetSetup
import app.data.remote.RecentHistoryRepository
import app.download.DownloadCache
import app.download.FreeSpaceProbe
import app.download.ThumbnailGenerator
import app.download.service.DownloadNotifications
import app.download.service.DownloadProgressSource
import app.playback.PlaybackHandoff
import app.prefs.UserPreferences
import com.cylelia.data.db.AppDatabase
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Downloading and playing a file through DownloadViewModel against the replacement server (no activity: the ad step is skipped). */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val net = NetSetup()
    /**
     * The in-memory database is thrown away when the test ends, and tearDown closes it.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val cache = DownloadCache(context, db.downloadedFileDao(), net.client, FreeSpaceProbe(context), ThumbnailGenerator(), UserPreferences(context))
    /**
     * lazy defers building the view model until first use, which comes after setUp has replaced
     * the Main dispatcher.
     */
    private val vm by lazy {
        DownloadViewModel(
            DownloadRepository(net.api(), net.json), DownloadProgressSource(cache), DownloadNotifications(context),
            CreatorRepository(net.api(), net.api()), PlaybackHandoff(), VerificationRunner(AdVerifier(context, net.api(), net.json)),
            AdRefreshController(WebAdProvider(context, WebAdConfig.DEFAULT)), RecentHistoryRepository(db.recentHistoryDao()),
        )
    }

    /**
     * An Unconfined Main dispatcher runs view-model coroutines at once on the calling thread. The
     * 1 s wait keeps the countdown short, and it is set under the store's lock because the server
     * reads it from its own threads.
     */
    @Before fun setUp() { Dispatchers.setMain(Dispatchers.Unconfined); synchronized(net.server.store) { net.server.store.config.waitUnverifiedSeconds = 1 } }
    @After fun tearDown() { Dispatchers.resetMain(); db.close(); net.server.stop() }

    /**
     * Each state wait fails after 20 s instead of blocking forever.
     */
    private fun <T> await(block: suspend () -> T) = runBlocking { withTimeout(20_000) { block() } }

    @Test
    fun linkIsRequestedCountedDownRedeemedAndSavedThenWatched() {
        vm.startDownload("Clip000001", "", null)
        val confirming = await { vm.appState.first { it is ConfirmingState } } as ConfirmingState
        // The wait shown to the user matches the 1 s set on the server.
        assertEquals(1, confirming.waitSeconds)
        vm.acceptDetail()
        val ready = await { vm.appState.first { it is Ready } } as Ready
        vm.confirmDownload()
        val done = await { vm.appState.first { it is CompletedState || it is Failed } } as CompletedState
        val file = File(done.localPath)
        // The file is saved straight into download_cache under filesDir, with the full 262144
        // bytes.
        assertEquals(File(context.filesDir, "download_cache"), file.parentFile)
        assertEquals(262144L, file.length())
        // The cache also writes a database row, and the download lands in recent history.
        assertEquals("Clip000001", await { db.downloadedFileDao().get(done.fileId) }!!.slug)
        assertEquals("clip.mp4", await { db.recentHistoryDao().observeRecentFiles(10).first() }.single().name)

        // The saved Ready state is put back so the watch path starts from the same file.
        vm._state.value = ready
        vm.confirmWatch()
        val streaming = await { vm.appState.first { it is Streaming } } as Streaming
        // Watching gives a URL under the server's stream/ path rather than the local file.
        assertTrue(streaming.playUrl.startsWith(net.server.baseUrl + "stream/"))
    }

    @Test
    fun unknownSlugFails() {
        // An unknown slug fails with NOT_FOUND instead of reaching the confirm step.
        vm.startDownload("NoSuchFile", "", null)
        val failed = await { vm.appState.first { it is Failed } } as Failed
        assertEquals(DownloadErrorCode.NOT_FOUND, failed.code)
    }
}
