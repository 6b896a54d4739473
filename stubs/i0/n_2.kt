// Stand-in for i0.n_2: the R8 name of FocusRequester's companion; b = FocusRequester.Default, c = FocusRequester.Cancel.
package i0

import androidx.compose.ui.focus.FocusRequester

object n_2 {
    @JvmField
    val b: FocusRequester = FocusRequester.Default

    @JvmField
    val c: FocusRequester = FocusRequester.Cancel
}
