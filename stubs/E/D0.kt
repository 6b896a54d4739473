// Stand-in for E.D0: Compose foundation's TextFieldKeyInput (key handling of a legacy text field) as R8 code reads
// it: c = the value, d = editable, g = offset mapping, i = the pending dead key, f = the preferred selection column,
// a = the edit processor (a(commands) applies commands), j = the key mapping, k = the value-change callback,
// h = the undo state. Plain: the app's text fields run on the served foundation.
package E

import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

class D0(
    @JvmField val c: TextFieldValue,
    @JvmField val d: Boolean,
    @JvmField val g: OffsetMapping,
    @JvmField val k: (TextFieldValue) -> Unit,
) {
    @JvmField val a = KeyInputProcessor(EditProcessor())
    @JvmField val i = KeyInputSlot<Int?>(null)
    @JvmField val f = KeyInputSlot<Any?>(null)
    @JvmField val j = KeyInputMapping()
    @JvmField val h: KeyInputUndo? = null

    @Suppress("UNCHECKED_CAST")
    fun a(commands: List<Any?>) {
        k(a.processor.apply(commands as List<EditCommand>))
    }
}
