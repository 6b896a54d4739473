// Stand-in for androidx.compose.ui.platform.a_2: the R8 name of TestTagKt; a(modifier, tag) = testTag.
package androidx.compose.ui.platform

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
