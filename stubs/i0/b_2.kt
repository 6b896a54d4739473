// Stand-in for i0.b_2: an R8-named Compose focus holder whose field a is the FocusDirection searched.
package i0

import androidx.compose.ui.focus.FocusDirection

class b_2(val a: FocusDirection)
