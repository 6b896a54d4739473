// Stand-in for androidx.compose.foundation.f_2: the R8 name of the scroll modifier element
// (state, reverseScrolling, flingBehavior, isScrollable, isVertical), as horizontalScroll / verticalScroll.
package androidx.compose.foundation

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.ui.Modifier

fun f_2(state: ScrollState, reverse: Boolean, fling: FlingBehavior?, scrollable: Boolean, vertical: Boolean): Modifier =
    if (vertical) Modifier.verticalScroll(state, scrollable, fling, reverse) else Modifier.horizontalScroll(state, scrollable, fling, reverse)
