package importstate

import android.app.Activity
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.OpenableColumns
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.earnings.ComposeSlotLambda
import app.di.ServiceScope
import app.navigation.ServerRule
import app.picker.DocumentPicker
import com.cylelia.CyleLiaApplication
import com.cylelia.data.api.LoginRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J28: two documents picked on the import screen are uploaded one after the other and appear in my files. */
@RunWith(RobolectricTestRunner::class)
class ImportFilesTest {
    companion object {
        @ClassRule @JvmField val serving = ServerRule()
        private val server = serving.server
    }

    /** The picker's side: a document provider naming each picked document after its last path segment. */
    class Docs : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "text/plain"
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>(uri.lastPathSegment!!, 2000L)) }
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun twoPickedFilesAreImported() {
        val c = ApplicationProvider.getApplicationContext<CyleLiaApplication>().generatedComponent() as AppComponent
        val auth = c.authRepositoryProvider.get()
        runBlocking { auth.login { auth.authApi.login(LoginRequest("creator@example.com", "creator-pass-1")) } }
        Robolectric.setupContentProvider(Docs::class.java, "docs.test")
        val vm = ServiceScope(c, SavedStateHandle()).hiltViewModelMap[ImportViewModel::class.java]!!.get() as ImportViewModel
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The import screen's body (ComposeSlotLambda kind 5) in a scaffold, with its picker, view model and state.
            val picker = DocumentPicker(rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments(), vm::onDocumentsPicked))
            val state = remember { mutableStateOf<ImportUiState>(IdleImportState) }
            LaunchedEffect(vm) { vm.uiState.collect { state.value = it } }
            Scaffold { padding -> ComposeSlotLambda(5, picker, vm, state)(padding, currentComposer, 0) }
        }

        rule.onNodeWithTag("import_pick").performClick()
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, asked.intent.action)
        val picked = listOf("minutes.txt", "agenda.txt").map { Uri.parse("content://docs.test/$it") }
        picked.forEach { shadowOf(c.contentResolverProvider.get()).registerInputStream(it, ByteArray(2000) { 'a'.code.toByte() }.inputStream()) }
        val answer = Intent().apply { clipData = ClipData.newRawUri("", picked[0]).apply { addItem(ClipData.Item(picked[1])) } }
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, answer)
        rule.onNodeWithTag("import_start").performClick()
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); vm.uiState.value is FinishedImportState }

        assertEquals(listOf("minutes.txt", "agenda.txt"), (vm.uiState.value as FinishedImportState).uploaded.map { it.name })
        rule.waitForIdle()
        assertEquals(2, rule.onAllNodesWithTagCount("import_done"))
        val mine = runBlocking { c.filesRepositoryProvider.get().listFiles(1, 60, null, null, null) }.getOrThrow().items.map { it.name }
        assertTrue(mine.toString(), mine.containsAll(listOf("minutes.txt", "agenda.txt")))
    }

    private fun androidx.compose.ui.test.junit4.ComposeTestRule.onAllNodesWithTagCount(tag: String) =
        onAllNodes(androidx.compose.ui.test.hasTestTag(tag)).fetchSemanticsNodes().size
}
