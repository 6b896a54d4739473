package app.upload

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.OpenableColumns
import androidx.test.core.app.ApplicationProvider
import app.data.remote.UploadRepository
import app.di.AppComponent
import app.navigation.ServerRule
import com.cylelia.CyleLiaApplication
import com.cylelia.data.api.LoginRequest
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J13: a picked content Uri uploads through UploadViewModel with progress, ending in the file's share link. */
@RunWith(RobolectricTestRunner::class)
class UploadFileTest {
    companion object {
        @ClassRule @JvmField val serving = ServerRule()
        private val server = serving.server
        private val picked = File.createTempFile("picked", ".mp4").apply { writeBytes(ByteArray(300_000) { it.toByte() }) }
    }

    /** The picker's side: a document provider answering for the picked file (its bytes are registered with the resolver). */
    class PickedFiles : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "video/mp4"
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>("holiday.mp4", picked.length())) }
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @Test
    fun pickedFileUploadsWithProgressAndShareLink() {
        val app = ApplicationProvider.getApplicationContext<CyleLiaApplication>()
        val c = app.generatedComponent() as AppComponent
        val auth = c.authRepositoryProvider.get()
        runBlocking { auth.login { auth.authApi.login(LoginRequest("creator@example.com", "creator-pass-1")) } }
        Robolectric.setupContentProvider(PickedFiles::class.java, "picker.test")
        val vm = UploadViewModel(c.uploadRepositoryProvider.get() as UploadRepository, c.contentResolverProvider.get())
        val seen = Collections.synchronizedList(ArrayList<UploadState>())
        val watcher = CoroutineScope(Dispatchers.Unconfined).also { s -> s.launch { vm.uiState.collect { seen.add(it) } } }

        val uri = Uri.parse("content://picker.test/docs/1")
        shadowOf(app.contentResolver).registerInputStream(uri, picked.inputStream())
        vm.onFilePicked(uri)
        assertEquals("holiday.mp4", (vm.uiState.value as UploadPicked).displayName)
        vm.startUpload()
        val until = System.currentTimeMillis() + 10_000
        while (vm.uiState.value is UploadProgress && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        watcher.cancel()

        val done = vm.uiState.value as? UploadSuccess ?: error(vm.uiState.value.toString())
        assertTrue(seen.toString(), seen.any { it is UploadProgress && it.percent in 1..99 })
        assertEquals("holiday.mp4", done.response.name)
        assertTrue(done.response.url, done.response.url.endsWith(done.response.slug))
        synchronized(server.store) { assertEquals(picked.length(), server.store.files.values.single { it.slug == done.response.slug }.size) }
    }
}
