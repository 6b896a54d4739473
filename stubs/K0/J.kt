// Stand-in for K0.J: R8's TextRange functions; a(first, second) = equals.
package K0

import androidx.compose.ui.text.TextRange

object J {
    @JvmStatic
    fun a(first: TextRange, second: TextRange): Boolean = first == second
}
