// Stand-in for the edit processor field of E.D0 (Compose's EditProcessor); d() = its current value.
package E

import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextFieldValue

class KeyInputProcessor(@JvmField val processor: EditProcessor) {
    fun d(): TextFieldValue = processor.toTextFieldValue()
}
