// Stand-in for R.d0_2: the R8 name of Compose's MutableFloatState (a MutableState holding a Float); wraps the real state.
package R

import androidx.compose.runtime.MutableState

class d0_2(state: MutableState<Any?>) : MutableState<Any?> by state
