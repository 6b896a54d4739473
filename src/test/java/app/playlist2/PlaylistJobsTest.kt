/*
 * Drives the playlist view models against the server held by ServerRule, and checks the results
 * both in view-model state and in the server's store. Before each test, signIn swaps
 * Dispatchers.Main for Unconfined so view-model coroutines run inline, then signs in through the
 * started application's component; tearDown restores Main. Each test builds its view model
 * directly from repositories the component provides. It then waits on a state flow with await
 * until a predicate holds, which lets asynchronous server replies arrive in any number of steps.
 * Server-side checks read server.store only while holding that store's lock.
 */
package app.playlist2

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.navigation.ServerRule
import app.playback.PlaybackQueue
import com.cylelia.CyleLiaApplication
import com.cylelia.data.api.LoginRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Playlists (create, edit, play) through the playlist view models of the started app, against the replacement server. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class PlaylistJobsTest {
    companion object {
        /**
         * One server serves every test in the class; server is a shortcut to it.
         */
        @ClassRule @JvmField val serving = ServerRule()
        private val server = serving.server
    }

    /**
     * Set in signIn; any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var component: AppComponent

    @Before fun signIn() = runBlocking {
        Dispatchers.setMain(Dispatchers.Unconfined)
        component = ApplicationProvider.getApplicationContext<CyleLiaApplication>().generatedComponent() as AppComponent
        val auth = component.authRepositoryProvider.get()
        auth.login { auth.authApi.login(LoginRequest("creator@example.com", "creator-pass-1")) }
        Unit
    }

    @After fun tearDown() = Dispatchers.resetMain()

    /**
     * Getters, so each use asks the provider again after signIn has set component.
     */
    private val playlists get() = component.playlistRepositoryProvider.get()
    private val files get() = component.filesRepositoryProvider.get()
    /**
     * Copies the items while holding the store lock, so later server changes cannot alter the list
     * being asserted; the !! throws if the playlist no longer exists.
     */
    private fun items(id: String) = synchronized(server.store) { server.store.playlists[id]!!.items.toList() }
    /**
     * Suspends until the first value that passes test; after 10 s withTimeout throws and fails the
     * test instead of hanging.
     */
    private suspend fun <T> await(flow: kotlinx.coroutines.flow.Flow<T>, test: (T) -> Boolean) = withTimeout(10_000) { flow.first(test) }

    @Test
    fun listsAndCreatesPlaylists() = runBlocking {
        val vm = PlaylistsViewModel(playlists)
        val listed = await(vm.state) { !it.loading }
        // The server is expected to start with these two playlists.
        assertTrue(listed.playlists.map { it.title }.containsAll(listOf("Starter mix", "Drafts")))
        vm.uiState.value = vm.uiState.value.copy(creating = true)
        CreatePlaylistAction(vm)()
        // Waits for both an opened id and one more playlist than before, so the list has reloaded
        // with the new one.
        val after = await(vm.state) { it.openId != null && it.playlists.size == listed.playlists.size + 1 }
        assertEquals("Untitled playlist", after.playlists.single { it.id == after.openId }.title)
    }

    @Test
    fun editsAndDeletesAPlaylist() = runBlocking {
        val id = playlists.createPlaylist("Edit me").getOrThrow().id
        // Items are added in the order f_clip, f_song, f_pic, which the move below relies on.
        playlists.addBatch(id, listOf("f_clip", "f_song", "f_pic"))
        val vm = PlaylistViewModel(playlists, files, SavedStateHandle(mapOf("id" to id)))
        await(vm.state) { it.detail?.items?.size == 3 }

        // The detail title is changed locally before the rename action runs.
        vm.state.value = vm.state.value.copy(detail = vm.state.value.detail!!.copy(title = "Renamed"))
        RenamePlaylistAction(vm, "Renamed")()
        vm.setVisibility(true)
        // Waits for the rename and visibility calls to finish before the move starts.
        await(vm.state) { !it.busy }
        // Index 2 to 0 takes [f_clip, f_song, f_pic] to [f_pic, f_clip, f_song].
        vm.moveItem(2, 0)
        // The server's reply numbers the positions afresh; the local move keeps the old ones.
        await(vm.state) { it.detail!!.items.map { i -> i.fileId to i.position } == listOf("f_pic" to 0, "f_clip" to 1, "f_song" to 2) }
        assertEquals(listOf("f_pic", "f_clip", "f_song"), items(id))
        vm.removeItem("f_clip")
        // After f_clip is removed, f_pic and f_song are renumbered to positions 0 and 1.
        await(vm.state) { it.detail!!.items.map { i -> i.fileId to i.position } == listOf("f_pic" to 0, "f_song" to 1) }
        assertEquals(listOf("f_pic", "f_song"), items(id))
        RemoveOrSetCoverAction(vm, vm.state.value.detail!!.items[1], 1)()
        await(vm.state) { it.message == "Cover updated" }
        synchronized(server.store) { server.store.playlists[id]!!.let { assertEquals(listOf("Renamed", "PUBLIC", "f_song"), listOf(it.title, it.visibility, it.coverFileId)) } }

        // Opens the picker in state before loading its candidates.
        vm.state.value = vm.state.value.copy(pickerOpen = true, pickerLoading = true, selected = emptySet())
        vm.loadFiles()
        val candidates = vm.state.value.candidates.map { (it as app.data.remote.FileItem).id }
        // f_clip, removed above, is offered again, while f_pic and f_song, still in the playlist,
        // are not.
        assertEquals(setOf("f_clip", "f_notes"), candidates.toSet())
        vm.addFiles(candidates)
        // The picked files are added after the existing items, in candidate order.
        assertEquals(listOf("f_pic", "f_song") + candidates, items(id))

        vm.deletePlaylist()
        assertTrue(await(vm.state) { it.deleted }.deleted)
        assertNull(synchronized(server.store) { server.store.playlists[id] })
    }

    @Test
    fun opensASharedPlaylistAndQueuesItsFirstItem() = runBlocking {
        // The handoff receives the queue that startPlaybackAt builds.
        val handoff = app.playback.PlaybackHandoff()
        val vm = PlaylistPlayerViewModel(playlists, component.appDatabaseProvider.get().watchProgressDao(), handoff,
            SavedStateHandle(mapOf("slug" to "Mix0000001")))
        // Waits for the playlist that the slug in SavedStateHandle names to load.
        val loaded = await(vm.uiState) { it.status == PlaylistStatus.OK }
        assertEquals(listOf("Clip000001", "Song000001", "Pic0000001"), loaded.view!!.items.map { it.slug })
        vm.startPlaybackAt(0)
        val queue: PlaybackQueue = handoff.pendingQueue!!
        assertEquals(0, queue.startIndex)
        // p_mix is the id of the playlist behind slug Mix0000001.
        assertEquals("p_mix", queue.playlistId)
        assertEquals("Clip000001", queue.items[queue.startIndex].id)
    }
}
