// Stand-in for v0.o_2: the R8 name of Compose's PointerEventKt; a = changedToDown, c = changedToUp.
package v0

import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.changedToUp

object o_2 {
    @JvmStatic
    fun a(event: q_2): Boolean = event.change.changedToDown()

    @JvmStatic
    fun c(event: q_2): Boolean = event.change.changedToUp()
}
