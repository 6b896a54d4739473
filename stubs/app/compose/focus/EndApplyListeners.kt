@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for AndroidComposeView's end-of-apply listener list as R8 code reads it (i = contains, b = add). The
// list is private to the view, so this hands on to registerOnEndApplyChangesListener, which adds a listener only
// when it is not there yet; i therefore answers false and leaves that check to it.
package app.compose.focus

import androidx.compose.ui.platform.AndroidComposeView

internal class EndApplyListeners(private val view: AndroidComposeView) {
    fun i(listener: () -> Any?): Boolean = false

    @Suppress("UNCHECKED_CAST")
    fun b(listener: () -> Any?) = view.registerOnEndApplyChangesListener(listener as () -> Unit)
}
