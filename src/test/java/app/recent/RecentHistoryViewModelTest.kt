/*
 * Tests RecentHistoryViewModel over a real RecentHistoryRepository backed by an in-memory Room
 * database. Main is set to Unconfined, so the view model's coroutines run inline. Recorded
 * creators and files are listed, then removed one at a time, then cleared, and the test waits on
 * the view model's flows after each step.
 */
package app.recent

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.remote.RecentHistoryRepository
import com.cylelia.data.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Recent creators and files through RecentHistoryViewModel: listed, one removed, all cleared. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecentHistoryViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * In memory, so each test instance starts with an empty database that is gone once it is
     * closed.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val repo = RecentHistoryRepository(db.recentHistoryDao())

    @Before fun setUp() = Dispatchers.setMain(Dispatchers.Unconfined)
    /**
     * Restores Main before closing the database.
     */
    @After fun tearDown() { Dispatchers.resetMain(); db.close() }

    @Test
    fun listedRemovedCleared() = runBlocking {
        repo.recordCreator("creator", "Creator", "")
        repo.recordFile("Clip000001", "clip.mp4", "video/mp4", null)
        repo.recordFile("Song000001", "song.mp3", "audio/mpeg", null)
        val vm = RecentHistoryViewModel(repo)
        // Waits for the first non-empty list rather than reading the current value, which may
        // still be empty before Room answers.
        assertEquals("creator", vm.recentCreators.first { it.isNotEmpty() }.single().handle)
        val files = vm.recentFiles.first { it.size == 2 }

        vm.remove(files.first { it.slug == "Clip000001" })
        assertEquals(listOf("Song000001"), vm.recentFiles.first { it.size == 1 }.map { it.slug })
        vm.remove(vm.recentCreators.value.single())
        // No assertion is needed, because first returns only once the creator list has become
        // empty.
        vm.recentCreators.first { it.isEmpty() }

        vm.clearAll()
        vm.recentFiles.first { it.isEmpty() }
        // Keeps the test method's return type void, as runBlocking otherwise returns the list.
        Unit
    }
}
