/*
 * Signs in through the application component and builds an UploadViewModel from the component's
 * upload repository and content resolver. It then uploads a file installed by PickedFiles. A
 * collector on an Unconfined scope records every emitted state, and the main thread polls until
 * the upload leaves the progress state. The test checks that the upload passed through
 * intermediate progress and finished in UploadSuccess with a share link. It also checks that the
 * server stored the file's full size.
 */
package app.upload

import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.data.remote.UploadRepository
import app.di.AppComponent
import app.navigation.PickedFiles
import app.navigation.ServerRule
import com.cylelia.CyleLiaApplication
import com.cylelia.data.api.LoginRequest
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A picked content Uri uploads through UploadViewModel with progress, ending in the file's share link. */
@RunWith(RobolectricTestRunner::class)
class UploadFileTest {
    companion object {
        @ClassRule @JvmField val serving = ServerRule()
        private val server = serving.server
    }


    @Test
    fun pickedFileUploadsWithProgressAndShareLink() {
        val app = ApplicationProvider.getApplicationContext<CyleLiaApplication>()
        val c = app.generatedComponent() as AppComponent
        val auth = c.authRepositoryProvider.get()
        runBlocking { auth.login { auth.authApi.login(LoginRequest("creator@example.com", "creator-pass-1")) } }
        val vm = UploadViewModel(c.uploadRepositoryProvider.get() as UploadRepository, c.contentResolverProvider.get())
        // Synchronised, because the collector may add states from another thread while this thread
        // reads them.
        val seen = Collections.synchronizedList(ArrayList<UploadState>())
        // Unconfined runs the collector inline with each emission, so short-lived progress states
        // are recorded even if uiState.value has moved on by the time the loop looks.
        val watcher = CoroutineScope(Dispatchers.Unconfined).also { s -> s.launch { vm.uiState.collect { seen.add(it) } } }

        val uri = PickedFiles.install(app.contentResolver)
        vm.onFilePicked(uri)
        // The picked state exposes the name that PickedFiles installed under the Uri.
        assertEquals("holiday.mp4", (vm.uiState.value as UploadPicked).displayName)
        vm.startUpload()
        val until = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s, idling the main looper each time so that main-thread work of the
        // upload can run.
        while (vm.uiState.value is UploadProgress && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        watcher.cancel()

        // Any state other than UploadSuccess fails with that state's text.
        val done = vm.uiState.value as? UploadSuccess ?: error(vm.uiState.value.toString())
        // A percent strictly between 0 and 100 shows that a partial progress update was emitted,
        // not only the start and the end.
        assertTrue(seen.toString(), seen.any { it is UploadProgress && it.percent in 1..99 })
        assertEquals("holiday.mp4", done.response.name)
        assertTrue(done.response.url, done.response.url.endsWith(done.response.slug))
        // The server's stored size must equal the source file's length in bytes.
        synchronized(server.store) { assertEquals(PickedFiles.file.length(), server.store.files.values.single { it.slug == done.response.slug }.size) }
    }
}
