// Stand-in: the R8 member names of library types as called from this package, each handed on to the real member:
// N.B1 (material3 DatePickerState) b() = selectedDateMillis; C0.h_2 (ClipboardManager) a(text) = setText(text);
// A.e_2 (PagerState) j() = currentPage.
package app.playlist.ui

import androidx.compose.ui.text.AnnotatedString

internal fun N.B1.b(): Long? = selectedDateMillis
internal fun C0.h_2.a(text: AnnotatedString) = setText(text)
internal fun A.e_2.j(): Int = currentPage
