// Stand-in for I.N_2: foundation's TextFieldPreparedSelection (value, offset mapping, current value, preferred
// column): g = its text, f = its selection.
package I

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

class N_2(value: TextFieldValue, offsetMapping: OffsetMapping, current: TextFieldValue, preferred: E.KeyInputSlot<Any?>) {
    @JvmField
    val g: String = current.text

    var f: TextRange = current.selection
}
