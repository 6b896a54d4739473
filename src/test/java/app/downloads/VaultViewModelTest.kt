/*
 * Runs VaultViewModel over an in-memory Room database whose DAO it shares with a real
 * DownloadCache, so rows and files written directly show up in its ui state. One test walks the
 * vault from start to finish. Three rows are listed newest first and a query filters them. One
 * file is copied into the shadowed MediaStore, one is deleted, and the cache is cleared.
 */
package app.downloads

import android.app.Application
import android.net.Uri
import android.provider.MediaStore
import java.io.ByteArrayOutputStream
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.download.DownloadCache
import app.download.FreeSpaceProbe
import app.download.ThumbnailGenerator
import app.gallery.ContextHolder
import app.prefs.UserPreferences
import com.cylelia.data.db.AppDatabase
import com.cylelia.data.db.entities.DownloadedFileEntity
import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The vault through VaultViewModel: list, search, delete, save to gallery, clear. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VaultViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val dao = db.downloadedFileDao()
    private val cache = DownloadCache(context, dao, OkHttpClient(), FreeSpaceProbe(context), ThumbnailGenerator(), UserPreferences(context))
    /**
     * Lazy, so the ViewModel is built inside the test, after setUp has swapped the main dispatcher
     * for Unconfined.
     */
    private val vm by lazy { VaultViewModel(dao, FreeSpaceProbe(context), cache, ContextHolder(context)) }

    @Before fun setUp() = Dispatchers.setMain(Dispatchers.Unconfined)
    @After fun tearDown() { Dispatchers.resetMain(); db.close() }

    private fun row(slug: String, name: String, mime: String, at: Long): DownloadedFileEntity {
        // Each file holds its own name as text, so its length and its copied bytes are
        // predictable: clip.mp4 writes eight bytes.
        val file = File(context.filesDir, "download_cache/$slug-$name").apply { parentFile!!.mkdirs(); writeText(name) }
        return DownloadedFileEntity(slug, slug, name, file.path, file.length(), mime, at, localPath = file.path)
    }

    @Test
    fun listSearchDeleteSaveToGalleryAndClear() = runBlocking {
        val clip = row("Clip000001", "clip.mp4", "video/mp4", 3)
        listOf(clip, row("Song000001", "song.mp3", "audio/mpeg", 2), row("Pic0000001", "dot.png", "image/png", 1)).forEach { dao.upsert(it) }
        // Timestamps 3, 2 and 1 give clip, song, dot: the list is expected newest first.
        assertEquals(listOf("clip.mp4", "song.mp3", "dot.png"), vm.uiState.first { it.files.size == 3 }.files.map { it.name })

        vm.query.value = "SONG"
        // SONG matches song.mp3, so the search ignores case.
        assertEquals(listOf("song.mp3"), vm.uiState.first { it.query == "SONG" }.files.map { it.name })
        vm.query.value = "nothing"
        // No match in a non-empty vault: isFiltered is true while isEmpty stays false, which tells
        // an empty search from an empty vault.
        vm.uiState.first { it.query == "nothing" }.let { assertTrue(it.files.isEmpty() && it.isFiltered && !it.isEmpty) }
        // The query is reset so the later row counts see every row again.
        vm.query.value = ""

        val videos = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        val written = ByteArrayOutputStream()
        // The shadow resolver answers the first insert with id 1 under the video collection, and
        // the stream registered for that URI receives the copied bytes.
        shadowOf(context.contentResolver).registerOutputStream(Uri.withAppendedPath(videos, "1"), written)
        // Started undispatched, so the collector is already waiting when the save emits its
        // message; a later start could miss a one-shot event.
        val message = async(start = CoroutineStart.UNDISPATCHED) { vm.uiEventFlow.first() }
        SaveToGalleryCoroutine(vm, clip).run(this)
        assertEquals("Saved to your phone's gallery.", message.await())
        val insert = shadowOf(context.contentResolver).insertStatements.single()
        assertEquals(videos, insert.uri)
        assertEquals("clip.mp4", written.toString())
        assertEquals("clip.mp4", insert.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))

        vm.delete(clip)
        assertFalse(File(clip.path).exists())
        assertNull(dao.get(clip.id))
        // Deleting removes the file and the row, and the state drops to two rows through the
        // observed DAO.
        assertEquals(2, vm.uiState.first { it.files.size == 2 }.files.size)

        cache.clearAll()
        // clearAll goes through the cache, not the ViewModel; the state empties because both share
        // the DAO.
        assertTrue(vm.uiState.first { it.isEmpty }.files.isEmpty())
        assertTrue(File(context.filesDir, "download_cache").list()!!.isEmpty())
    }
}
