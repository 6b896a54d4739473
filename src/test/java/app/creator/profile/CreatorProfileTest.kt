/*
 * Builds a CreatorProfileViewModel from the application component's repositories and polls its UI
 * state until it leaves LOADING. One lookup is for a known handle; it checks the profile's
 * playlists and uploads and that the creator was written to recent history. A second lookup, for
 * an unknown handle, must end as NOT_FOUND.
 */
package app.creator.profile

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.navigation.ServerRule
import com.cylelia.CyleLiaApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A creator's profile opens by handle (playlists, uploads) and lands in recent history; an unknown handle is not found. */
@RunWith(RobolectricTestRunner::class)
class CreatorProfileTest {
    companion object {
        @ClassRule @JvmField val serving = ServerRule()
        private val server = serving.server
    }

    /**
     * The handle reaches the view model through SavedStateHandle. The loop idles the main looper
     * and sleeps 20 ms while the status is LOADING, for up to 5 s. It returns whatever state is
     * current, so a timeout shows up in the asserts as a LOADING status.
     */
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
        // first { isNotEmpty() } waits for the history write, which can land after the UI state is
        // already OK.
        val recent = runBlocking { c.recentHistoryRepositoryProvider.get().dao.observeRecentCreators(10).first { it.isNotEmpty() } }
        assertEquals("ann", recent.single().handle)

        // The same component is reused; a handle the server does not know must map to NOT_FOUND,
        // not to an error or an empty profile.
        assertEquals(LoadStatus.NOT_FOUND, open(c, "nobody-here").status)
    }
}
