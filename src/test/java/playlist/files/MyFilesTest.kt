/*
 * After logging in as the creator, the test takes the file view model from the generated component
 * and drives it step by step, waiting on its uiState and, for the rename and the delete, on the
 * server's record store. Each step depends on the one before it: the image filter narrows the list
 * to a single item, and the rename and delete lambdas act on that item. The store is always read
 * and written under its own lock.
 */
package playlist.files

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.data.remote.FileTypeFilter
import app.di.AppComponent
import app.di.ViewModelComponentImpl
import app.download.state.ActionLambda
import app.navigation.ServerRule
import com.cylelia.CyleLiaApplication
import com.cylelia.data.api.LoginRequest
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.FileRec

/** My files listed, searched, filtered, one renamed and one deleted, a next page added below the first, through the file manager's view model. */
@RunWith(RobolectricTestRunner::class)
class MyFilesTest {
    companion object {
        /**
         * As a class rule, the server is started once and shared by every test in the class.
         */
        @ClassRule @JvmField val serving = ServerRule()
        private val server = serving.server
    }

    @After fun tearDown() = Dispatchers.resetMain()

    @Test
    fun listSearchFilterRenameDelete() = runBlocking {
        // With an unconfined main dispatcher, the view model's Main coroutines run on the caller's
        // thread up to their first suspension. This lets the assertions right after each lambda
        // read uiState without waiting.
        Dispatchers.setMain(Dispatchers.Unconfined)
        val c = ApplicationProvider.getApplicationContext<CyleLiaApplication>().generatedComponent() as AppComponent
        val auth = c.authRepositoryProvider.get()
        auth.login { auth.authApi.login(LoginRequest("creator@example.com", "creator-pass-1")) }
        val vm = ViewModelComponentImpl(c, SavedStateHandle()).hiltViewModelMap[PlaylistPickerViewModel::class.java]!!.get() as PlaylistPickerViewModel
        // The helper returns the first emission that is not loading and whose names pass the test,
        // skipping intermediate states. It throws a timeout cancellation after 10 s.
        suspend fun names(test: (List<String>) -> Boolean) =
            withTimeout(10_000) { vm.uiState.first { !it.loading && test(it.items.map { f -> f.name }) } }.items.map { it.name }

        assertEquals(listOf("notes.txt", "dot.png", "song.mp3", "clip.mp4"), names { it.size == 4 })
        // The padded, upper-case query still matches only song.mp3.
        vm.onTextEntered(" SONG ")
        assertEquals(listOf("song.mp3"), names { it.size == 1 })
        vm.clearQuery()
        // Clearing the query is only awaited here, not asserted.
        names { it.size == 4 }
        vm.mutableUiState.update { it.copy(type = FileTypeFilter.IMAGE) }
        vm.reload(resetCursor = true)
        assertEquals(listOf("dot.png"), names { it.size == 1 })

        // The dialog starts open, so the check below shows that the rename closes it.
        val dialog = mutableStateOf<String?>("open")
        // As the next line shows, the entered name is trimmed before it is used.
        ViewLambda(0, vm, vm.uiState.value.items.single(), dialog)("  holiday.png ")
        assertEquals(listOf("holiday.png"), vm.uiState.value.items.map { it.name })
        assertNull(dialog.value)
        // The server's copy changes later than the local list, so the test polls the record every
        // 20 ms under the store lock.
        withTimeout(10_000) { while (synchronized(server.store) { server.store.files["f_pic"]!!.name } != "holiday.png") kotlinx.coroutines.delay(20) }

        val haptics = object : HapticFeedback { override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) {} }
        // Kind 1 removes the item from the local list at once; the server's removal and the
        // message follow afterwards.
        ActionLambda(haptics, vm, vm.uiState.value.items.single(), dialog, 1)()
        assertEquals(emptyList<String>(), vm.uiState.value.items)
        withTimeout(10_000) { while (synchronized(server.store) { "f_pic" in server.store.files }) kotlinx.coroutines.delay(20) }
        withTimeout(10_000) { vm.uiState.first { it.message == "File deleted" } }

        // 63 files make two pages of 60: the next page is added after the first.
        synchronized(server.store) {
            // 60 new records plus the 3 remaining files make 63. The first page holds the 3 older
            // files and n59 down to n3. The next page holds n2, n1 and n0, the records with the
            // lowest last values.
            repeat(60) { server.store.files["f_n$it"] = FileRec("f_n$it", "N$it", "u_creator", "n$it.txt", "n$it.txt", "text/plain", ByteArray(1), it.toLong()) }
        }
        vm.mutableUiState.update { it.copy(type = FileTypeFilter.ALL) }
        vm.reload(resetCursor = true)
        val firstPage = names { it.size == 60 }
        vm.loadNextPage()
        assertEquals(firstPage + listOf("n2.txt", "n1.txt", "n0.txt"), names { it.size == 63 })
        Unit
    }
}
