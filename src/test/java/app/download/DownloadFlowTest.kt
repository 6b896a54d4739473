package app.download

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.remote.DownloadErrorCode
import app.data.remote.DownloadFailure
import app.data.remote.DownloadRepository
import app.data.remote.NetSetup
import app.data.remote.RecentHistoryRepository
import app.data.remote.Success
import app.download.service.DownloadProgressSource
import app.prefs.UserPreferences
import ads.AdVerifier
import com.cylelia.data.api.AdApi
import com.cylelia.data.api.AdProof
import com.cylelia.data.api.ChallengeRequest
import com.cylelia.data.api.VerifyRequest
import com.cylelia.data.api.DownloadRedeemResponse
import com.cylelia.data.api.DownloadRequestResponse
import com.cylelia.data.db.AppDatabase
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J9 below the view model (DownloadViewModel waits on ads.AdRefreshController): the calls its
 * startDownload / countdown / confirmDownload make, against the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadFlowTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val net = NetSetup()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val cache = DownloadCache(context, db.downloadedFileDao(), net.client, FreeSpaceProbe(context), ThumbnailGenerator(), UserPreferences(context))
    private val repo = DownloadRepository(net.api(), net.json)

    @After fun tearDown() { db.close(); net.server.stop() }

    @Test
    fun requestCountdownRedeemSaveIntoVault() = runBlocking {
        synchronized(net.server.store) { net.server.store.config.waitUnverifiedSeconds = 1 }
        val req = (repo.request("Clip000001", null, null) as Success).value as DownloadRequestResponse
        RecentHistoryRepository(db.recentHistoryDao()).recordFile("Clip000001", req.file.name, req.file.mimeType, req.file.thumbnailUrl)
        Thread.sleep(req.waitSeconds * 1000L)
        val url = ((repo.redeem(req.token) as Success).value as DownloadRedeemResponse).downloadUrl
        val updates = DownloadProgressSource(cache).downloadFlow("Clip000001", url, req.file.name, req.file.size, req.file.mimeType, req.file.thumbnailUrl).toList()

        assertEquals(RangeState(req.file.size, req.file.size), updates[updates.size - 2])
        val entity = (updates.last() as Done).entity
        assertEquals(File(context.filesDir, "download_cache"), File(entity.path).parentFile)
        assertEquals(262144L, File(entity.path).length())
        assertEquals(entity, db.downloadedFileDao().get(entity.id))
        assertEquals("clip.mp4", db.recentHistoryDao().observeRecentFiles(10).first().single().name)

        assertEquals(DownloadErrorCode.NOT_FOUND, (repo.request("NoSuchFile", null, null) as DownloadFailure).code)
    }

    @Test
    fun adProofSignedByAdVerifierIsAcceptedAndItsTokenSkipsTheWait() = runBlocking {
        val adApi = net.api<AdApi>()
        val challenge = adApi.challenge(ChallengeRequest("Clip000001", "device")).body()!!.data!!
        val proof = AdProof(challenge.challengeId, challenge.nonce, null, null, challenge.timestamp - 4000, 5000, 2,
            true, false, "1080x2400", "UTC", "en-US")
        val verified = adApi.verify(VerifyRequest(proof, AdVerifier(context, adApi).sign(proof))).body()!!.data!!
        assertTrue(verified.verified)
        val req = (repo.request("Clip000001", verified.verificationToken, null) as Success).value as DownloadRequestResponse
        assertEquals(0, req.waitSeconds)
    }
}
