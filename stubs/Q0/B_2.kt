// Stand-in for Q0.B_2: R8's TextFieldValue companion functions; a(value, text, selection, mask) = the compiled
// copy with defaults (mask 4 keeps the composition).
package Q0

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

object B_2 {
    @JvmStatic
    fun a(value: TextFieldValue, text: String, selection: TextRange, mask: Int): TextFieldValue = value.copy(text, selection)
}
