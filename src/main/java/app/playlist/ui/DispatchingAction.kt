/*
 * Wraps several unrelated UI side effects as one no-argument function value: idx selects the
 * branch, and the three untyped slots are cast to whatever types that branch needs. Each branch
 * casts its slots to fixed types, so a caller must pair each idx with values of those types, or a
 * ClassCastException is thrown when the function is invoked.
 */
package app.playlist.ui

import androidx.compose.material3.DatePickerState
import androidx.compose.ui.platform.ClipboardManager
import app.data.remote.FileSortOrder
import app.downloads.VaultSortOrder
import app.downloads.VaultViewModel
import app.player.PlayerViewModel
import app.playlist2.PlaylistViewModel
import app.upload.UploadSuccess
import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.cylelia.data.api.PlaylistDetailDto
import com.cylelia.data.db.entities.DownloadedFileEntity
import com.inmobi.media.N0_2
import com.inmobi.media.Vg
import com.inmobi.media.em
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.xmlpull.v1.XmlPullParser

/**
 * Runs one of several no-argument actions, chosen by [idx].
 * [first], [second] and [third] hold the values the action works on.
 */
class DispatchingAction(
    val idx: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : () -> Any? {
    /**
     * Branches 4, 5 and 6 return the callee's result. Every other branch falls through to return
     * Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any idx outside 0 to 8 runs the vault sort order branch.
        when (idx) {
            0 -> {
                // A null from b() skips the state update, but the flag in third is still set to
                // false below.
                val millis = (first as DatePickerState).b()
                if (millis != null) {
                    val viewModel = second as RegisterStore
                    // The formatter is built inside the update lambda, so each run of that lambda
                    // gets its own SimpleDateFormat instance. This includes a rerun when the state
                    // changed concurrently.
                    viewModel.state.update { current ->
                        // Picked dates are stored as UTC calendar days.
                        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        format.timeZone = TimeZone.getTimeZone("UTC")
                        // Both messages are cleared along with the new date. For example, millis
                        // 86400000 yields date "1970-01-02" and dateMillis 86400000.
                        current.copy(
                            date = format.format(Date(millis)),
                            dateMillis = millis,
                            errorMessage = null,
                            successMessage = null,
                        )
                    }
                }
                (third as R.W_2<Boolean>).value = false
            }
            1 -> {
                val onPick = first as (FileSortOrder) -> Any?
                onPick(second as FileSortOrder)
                (third as R.W_2<Boolean>).value = false
            }
            2 -> (first as PlayerViewModel).select(second as String, third as String)
            3 -> {
                // The copied value comes from K0.f_2 applied to the fixed prefix plus
                // playlist.slug. The share message is set only after that clipboard call returns.
                val playlist = second as PlaylistDetailDto
                (first as ClipboardManager).a(K0.f_2(6, "https://links.example/p/" + playlist.slug, null))
                val vm = third as PlaylistViewModel
                vm.state.update { it.copy(message = "Share link copied") }
            }
            4 -> return com.inmobi.media.e_2.a(first as () -> Any?, second as N0_2, third as Vg)
            5 -> return em.a(first as XmlPullParser, second as em, third as kotlin.jvm.internal.w_2)
            6 -> return em.a(first as XmlPullParser, second as em, third as ArrayList<*>)
            7 -> {
                val upload = third as UploadSuccess
                val url = second as String
                val ctx = first as Context
                val subject = upload.file.name
                // The subject is the uploaded file's name and the text is the url, offered through
                // a chooser titled "Share via".
                val send = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, subject)
                    putExtra(Intent.EXTRA_TEXT, url)
                }
                ctx.startActivity(Intent.createChooser(send, "Share via"))
            }
            8 -> {
                val vm = first as VaultViewModel
                val record = second as DownloadedFileEntity
                // The delete runs in a launched coroutine, so the value in third is reset to null
                // right away, before the delete has finished.
                vm.viewModelScope.launch { vm.delete(record) }
                (third as R.W_2<Any?>).value = null
            }
            else -> {
                val onEvent = first as (VaultSortOrder) -> Any?
                onEvent(second as VaultSortOrder)
                (third as R.W_2<Boolean>).value = false
            }
        }
        return Unit
    }
}
