// Stand-in for the R8 member names app.compose.focus reads on Compose key and text values: a of a key event = the
// Android KeyEvent inside it; a of a TextFieldValue = its text, b = its selection.
package app.compose.focus

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

internal val KeyEvent.a: android.view.KeyEvent get() = nativeKeyEvent

internal val TextFieldValue.a: String get() = text

internal val TextFieldValue.b: TextRange get() = selection
