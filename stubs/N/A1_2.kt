// Stand-in for N.A1_2: the R8 name of material3 DatePickerKt; b(state, modifier, dateFormatter, title, headline,
// showModeToggle, colors, composer, changed) = DatePicker(state, ...) where R8 dropped the defaults mask, so null
// arguments are passed on as defaulted.
package N

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.ComposableCalls

@OptIn(ExperimentalMaterial3Api::class)
object A1_2 {
    private fun show(composer: Composer, changed: Int, body: @Composable () -> Unit) = ComposableCalls.invoke(body, composer, changed)

    @JvmStatic
    fun b(state: DatePickerState, modifier: Modifier?, dateFormatter: DatePickerFormatter?, title: Any?, headline: Any?,
          showModeToggle: Boolean, colors: DatePickerColors?, composer: Composer, changed: Int) =
        show(composer, changed) { DatePicker(state, modifier ?: Modifier, showModeToggle = showModeToggle) }
}
