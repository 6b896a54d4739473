package app.player

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import ads.InterstitialShowFlow
import app.data.remote.DownloadRepository
import app.data.remote.NetSetup
import app.download.CacheSpec
import app.playback.PlaybackHandoff
import app.prefs.UserPreferences
import com.cylelia.data.api.DownloadApi
import com.cylelia.data.db.AppDatabase
import com.cylelia.data.db.entities.DownloadedFileEntity
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J11: a downloaded audio file opened from its vault row plays, and pausing stores its watch progress. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayDownloadedFileTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val net = NetSetup()

    @After fun close() { db.close(); net.server.stop() }

    /** Five seconds of 8 kHz mono 16-bit silence as a WAV file. */
    private fun wav(): File {
        val samples = 40000
        val b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        b.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(samples * 2)
        return File(context.filesDir, "clip.wav").apply { writeBytes(b.array()) }
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun vaultRowPlaysAndPauseStoresProgress() = runBlocking {
        val file = wav()
        db.downloadedFileDao().upsert(
            DownloadedFileEntity("dl1", "Clip000001", "clip.wav", file.absolutePath, file.length(), "audio/wav", 1L),
        )
        val vault = object : CacheSpec {
            override fun resolveFile(entity: DownloadedFileEntity) = File(entity.path).takeIf { it.exists() }
        }
        val controller = ExoPlaybackController(context)
        val vm = PlayerViewModel(
            db.downloadedFileDao(), vault, db.watchProgressDao(), controller, InterstitialShowFlow(),
            PlaybackHandoff(), UserPreferences(context), DownloadRepository(net.api<DownloadApi>(), net.json),
        )
        vm.load("dl1", null, "audio/wav")
        var played = false
        idleUntil { played = controller.player?.isPlaying == true; played }
        assertTrue(played)
        assertEquals(LoadingState.Ready, vm.loadingStateFlow.value)
        assertEquals("Clip000001", vm.errorMessageFlow.value)

        vm.onLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        idleUntil {
            runBlocking { db.watchProgressDao().get("Clip000001") != null && db.downloadedFileDao().get("dl1")!!.lastPlayedAt != null }
        }
        // Watch progress under the file's slug, and the resume position in its vault row.
        assertEquals(5000L, db.watchProgressDao().get("Clip000001")!!.durationMs)
        assertNotNull(db.downloadedFileDao().get("dl1")!!.lastPlayedAt)
        vm.onCleared()
    }
}
