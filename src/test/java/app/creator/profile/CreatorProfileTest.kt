package app.creator.profile

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import com.cylelia.CyleLiaApplication
import java.io.File
import keystore.SoftwareAndroidKeyStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer

/** J19: a creator's profile opens by handle (playlists, uploads) and lands in recent history; an unknown handle is not found. */
@RunWith(RobolectricTestRunner::class)
class CreatorProfileTest {
    companion object {
        private val server = ReplacementServer(File("stubs/server/data"))

        @BeforeClass @JvmStatic
        fun start() { SoftwareAndroidKeyStore.install(); server.start(); System.setProperty("cylelia.api.baseUrl", server.baseUrl) }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }

    private fun open(c: AppComponent, handle: String): CreatorProfileUiState {
        val vm = CreatorProfileViewModel(c.creatorRepositoryProvider.get(), c.recentHistoryRepositoryProvider.get(), SavedStateHandle(mapOf("handle" to handle)))
        val until = System.currentTimeMillis() + 5000
        while (vm.uiState.value.status == LoadStatus.LOADING && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        return vm.uiState.value
    }

    @Test
    fun profileOpensByHandleAndIsRemembered() {
        val c = ApplicationProvider.getApplicationContext<CyleLiaApplication>().generatedComponent() as AppComponent
        val state = open(c, "ann")
        assertEquals(LoadStatus.OK, state.status)
        val profile = state.profile!!
        assertEquals(listOf("Starter mix"), profile.playlists.map { it.title })
        assertTrue(profile.recentUploads.map { it.name }.containsAll(listOf("clip.mp4", "song.mp3")))
        val recent = runBlocking { c.recentHistoryRepositoryProvider.get().dao.observeRecentCreators(10).first { it.isNotEmpty() } }
        assertEquals("ann", recent.single().handle)

        assertEquals(LoadStatus.NOT_FOUND, open(c, "nobody-here").status)
    }
}
