// Stand-in: the R8 member names of library types as called from this package, each handed on to the real member:
// androidx.compose.material3.DatePickerState (material3 DatePickerState) b() = selectedDateMillis; androidx.compose.ui.platform.ClipboardManager (ClipboardManager) a(text) = setText(text);
// androidx.compose.foundation.pager.PagerState (PagerState) j() = currentPage.
package app.playlist.ui

import androidx.compose.ui.text.AnnotatedString

internal fun androidx.compose.material3.DatePickerState.b(): Long? = selectedDateMillis
internal fun androidx.compose.ui.platform.ClipboardManager.a(text: AnnotatedString) = setText(text)
internal fun androidx.compose.foundation.pager.PagerState.j(): Int = currentPage
