/*
 * Renders RecentScreen in a plain ComponentActivity over an in-memory Room database holding one
 * creator and one file. It clicks the file, then that creator's remove control. The test then
 * polls the DAO until the creator is gone. Every value passed to either callback is recorded in
 * opened, so the final single() shows that only the file click produced a callback.
 */
package app.recent

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.remote.RecentHistoryRepository
import com.cylelia.data.db.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import recent.RecentScreens

/** The YOU tab as navigation calls it lists recent creators and files, opens a file and removes a creator. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecentScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun listsOpensAndRemoves() {
        // allowMainThreadQueries lets Room accept the queries that the test thread issues through
        // the DAO.
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java).allowMainThreadQueries().build()
        val repo = RecentHistoryRepository(db.recentHistoryDao())
        runBlocking { repo.recordCreator("maker", "Maker", ""); repo.recordFile("Clip000001", "clip.mp4", "video/mp4", null) }
        // Both callbacks append here, whichever one fires.
        val opened = mutableListOf<Any?>()
        val vm = RecentHistoryViewModel(repo)
        // setup() takes the activity to resumed before the content is set.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            RecentScreens.RecentScreen({ opened += it }, { opened += it }, vm, currentComposer, 0)
        }
        // Each row's tag ends in the slug or handle that was recorded above.
        rule.onNodeWithTag("you_file_Clip000001").performClick()
        rule.onNodeWithTag("you_creator_remove_maker").performClick()
        // Polls the DAO itself, with a limit of 10, until the removal has reached the database,
        // for up to 5 s.
        rule.waitUntil(5_000) { runBlocking { db.recentHistoryDao().observeRecentCreators(10).first() }.isEmpty() }
        // The file callback receives the RecentFileEntity, not just its slug.
        assertEquals("Clip000001", (opened.single() as com.cylelia.data.db.entities.RecentFileEntity).slug)
        db.close()
    }
}
