/*
 * Exercises the player view model with no UI: PlayerViewModel is built by hand from the app
 * component's providers, and a downloaded-file row points at a five-second WAV. The test loads the
 * row and keeps running the main looper until the ExoPlayer reports playing. A pause lifecycle
 * event must then write a watch-progress record under the file's slug and set lastPlayedAt on the
 * row. Finally the view model is cleared.
 */
package app.player

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.download.CacheSpec
import app.playback.PlaybackHandoff
import com.cylelia.CyleLiaApplication
import com.cylelia.data.db.entities.DownloadedFileEntity
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import keystore.SoftwareAndroidKeyStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A downloaded audio file opened from its vault row plays, and pausing stores its watch progress. */
@RunWith(RobolectricTestRunner::class)
class PlayDownloadedFileTest {
    /** Five seconds of 8 kHz mono 16-bit silence as a WAV file. */
    private fun wav(dir: File): File {
        // 40000 samples at 8000 per second last 5 s, which is the 5000 ms duration asserted after
        // the pause.
        val samples = 40000
        val b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        b.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(samples * 2)
        return File(dir, "clip.wav").apply { writeBytes(b.array()) }
    }

    /**
     * Polls for at most 10 s of wall time, running the paused main looper each round, while the 10
     * ms sleep gives the player's own threads time. On timeout it returns quietly and leaves the
     * assertions that follow to fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun vaultRowPlaysAndPauseStoresProgress() = runBlocking {
        SoftwareAndroidKeyStore.install()
        val app = ApplicationProvider.getApplicationContext<CyleLiaApplication>()
        val c = app.generatedComponent() as AppComponent
        val files = AppComponent.provideDownloadedFileDao(c)
        val progress = c.appDatabaseProvider.get().watchProgressDao()
        val file = wav(app.filesDir)
        files.upsert(DownloadedFileEntity("dl1", "Clip000001", "clip.wav", file.absolutePath, file.length(), "audio/wav", 1L))
        // The view model as ServiceFactory index 20 builds it.
        val vm = PlayerViewModel(
            files, c.cacheSpecProvider.get() as CacheSpec, progress, c.playerControllerProvider.get() as PlayerController,
            c.interstitialShowFlowProvider.get(), c.playbackHandoffProvider.get() as PlaybackHandoff,
            c.userPreferencesProvider.get(), c.downloadRepositoryProvider.get(),
        )
        val controller = vm.controller as ExoPlaybackController

        vm.load("dl1", null, "audio/wav")
        var played = false
        // The last poll's result is kept in played, so the assertion checks exactly what idleUntil
        // saw.
        idleUntil { played = controller.player?.isPlaying == true; played }
        assertTrue(played)
        assertEquals(LoadingState.Ready, vm.loadingStateFlow.value)
        assertEquals("Clip000001", vm.playingSlugFlow.value)

        // Sent by hand, since there is no activity lifecycle to deliver the pause.
        vm.onLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        idleUntil { runBlocking { progress.get("Clip000001") != null && files.get("dl1")!!.lastPlayedAt != null } }
        // Watch progress under the file's slug, and the resume position in its vault row.
        assertEquals(5000L, progress.get("Clip000001")!!.durationMs)
        assertNotNull(files.get("dl1")!!.lastPlayedAt)
        // Cleared by hand because no ViewModelStore owns this view model.
        vm.onCleared()
    }
}
