@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for the R8 member names app.compose.focus calls on Compose's AndroidComposeView: s0 = its end-of-apply
// listeners (see EndApplyListeners), B0_3 = the companion (read for class initialisation only), u() = the focused
// rectangle (its focus owner's getFocusRect()); focusOwner of the host view B0.f_2.w returns = that view's focus owner.
package app.compose.focus

import android.view.View
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.AndroidComposeView

internal val AndroidComposeView.s0: EndApplyListeners get() = EndApplyListeners(this)

internal val AndroidComposeView.Companion.B0_3: Unit get() = Unit

internal fun AndroidComposeView.u(): Rect? = focusOwner.getFocusRect()

internal val View.focusOwner: FocusOwner get() = (this as AndroidComposeView).focusOwner
