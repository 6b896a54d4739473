/*
 * Drives DownloadRepository, CreatorRepository and PlaylistRepository through NetSetup and checks
 * their results against the server's store. The download test takes one token through request, a
 * refused early redeem, redeem after the wait is cleared, fetching the bytes, and play. It also
 * checks how failures map to DownloadErrorCode. The playlist test logs in first and then creates,
 * edits and deletes one playlist.
 */
package app.data.remote

import android.app.Application
import com.cylelia.data.api.CreatorApi
import com.cylelia.data.api.DownloadApi
import com.cylelia.data.api.DownloadPlayResponse
import com.cylelia.data.api.DownloadRedeemResponse
import com.cylelia.data.api.DownloadRequestResponse
import com.cylelia.data.api.FilesApi
import com.cylelia.data.api.PlaylistApi
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoriesTest {
    private val net = NetSetup()
    /**
     * The test reads and changes the server's state directly, always inside synchronized(store)
     * because the server's threads use it too.
     */
    private val store = net.server.store

    @After fun stop() = net.server.stop()

    @Test
    fun downloadRequestWaitRedeemPlayAndErrorCodes() = runBlocking {
        val repo = DownloadRepository(net.api<DownloadApi>(), net.json)
        // Without an ad token the server sets a 5 s wait, and it records the playlist source given
        // with the request.
        val req = (repo.request("Clip000001", null, "pl_p_mix") as Success).value as DownloadRequestResponse
        assertEquals(5, req.waitSeconds)
        assertEquals("clip.mp4", req.file.name)
        assertEquals("pl_p_mix", synchronized(store) { store.downloads[req.token]!!.src })

        // Redeeming before the wait ends fails with WAIT_REQUIRED and a remaining time between 1
        // and 5 s.
        val early = repo.redeem(req.token) as DownloadFailure
        assertEquals(DownloadErrorCode.WAIT_REQUIRED, early.code)
        assertTrue(early.remainingSeconds!! in 1..5)

        // Setting readyAt to 0 makes the wait count as over without sleeping.
        synchronized(store) { store.downloads[req.token]!!.readyAt = 0 }
        val url = ((repo.redeem(req.token) as Success).value as DownloadRedeemResponse).downloadUrl
        // The download URL is fetched through the same client, and the body is checked to be
        // 262144 bytes.
        val bytes = net.client.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }
        assertEquals(262144, bytes.size)
        val play = (repo.play(req.token, null) as Success).value as DownloadPlayResponse
        assertEquals(262144L, play.fileSize)
        // After redeem and play, the server's download count for f_clip reads 2.
        assertEquals(2L, synchronized(store) { store.files["f_clip"]!!.downloadCount })

        assertEquals(DownloadErrorCode.INVALID_TOKEN, (repo.redeem("nope") as DownloadFailure).code)
        assertEquals(DownloadErrorCode.NOT_FOUND, (repo.request("Missing001", null, null) as DownloadFailure).code)
        // The ad token "bad" is refused as AD_NOT_VERIFIED rather than being ignored.
        assertEquals(DownloadErrorCode.AD_NOT_VERIFIED, (repo.request("Clip000001", "bad", null) as DownloadFailure).code)
    }

    @Test
    fun creatorLookupsAndPublicPlaylistView() = runBlocking {
        val creators = CreatorRepository(net.api<CreatorApi>(), net.api<FilesApi>())
        assertEquals("ann", (creators.getCreatorProfile("ann") as ProfileOk).profile.handle)
        assertEquals(ProfileResult.NotFound, creators.getCreatorProfile("nobody"))
        assertEquals("Ann Creator", creators.getCreatorBySlug("Clip000001")!!.displayName)

        val playlists = PlaylistRepository(net.api<PlaylistApi>())
        // The public playlist has 3 items; a draft playlist gives ForbiddenResult and an unknown
        // slug gives NotFoundResult.
        assertEquals(3, (playlists.fetchPublicView("Mix0000001") as OkResult).view.items.size)
        assertEquals(ForbiddenResult, playlists.fetchPublicView("Drafts0001"))
        assertEquals(NotFoundResult, playlists.fetchPublicView("Nothing001"))
    }

    @Test
    fun playlistCrudThroughTheRepository() = runBlocking {
        // Playlist CRUD needs a session, so the test logs in first.
        net.login()
        val repo = PlaylistRepository(net.api<PlaylistApi>())
        assertEquals(setOf("p_mix", "p_drafts"), repo.listPlaylists().getOrThrow().map { it.id }.toSet())
        // The title is sent with spaces around it and comes back trimmed.
        val id = repo.createPlaylist("  Road trip ").getOrThrow().also { assertEquals("Road trip", it.title) }.id
        repo.addItem(id, "f_clip").getOrThrow()
        // One single add plus a batch of two gives an item count of 3.
        assertEquals(3, repo.addBatch(id, listOf("f_song", "f_pic")).getOrThrow().itemCount)
        val order = repo.reorder(id, arrayListOf("f_pic", "f_clip", "f_song")).getOrThrow()
        assertEquals(listOf("f_pic", "f_clip", "f_song"), order.items.map { it.fileId })
        assertTrue(repo.setCover(id, "f_pic").getOrThrow().coverThumbnailUrl!!.endsWith("/t/f_pic"))
        // Removing one of the three items leaves 2.
        assertEquals(2, repo.removeItem(id, "f_clip").getOrThrow().items.size)
        val upd = repo.updatePlaylist(id, "Trip", "public").getOrThrow()
        // Visibility is sent in lower case and comes back upper-case.
        assertEquals("Trip" to "PUBLIC", upd.title to upd.visibility)
        assertEquals("Trip", repo.fetchDetail(id).getOrThrow().title)
        repo.deletePlaylist(id).getOrThrow()
        // After deletion the detail call fails and its exception message is HTTP 404.
        assertEquals("HTTP 404", repo.fetchDetail(id).exceptionOrNull()?.message)
    }
}
