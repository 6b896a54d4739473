@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.focus

import androidx.compose.ui.platform.AndroidComposeView
import kotlin.reflect.KCallable

class LayoutDirectionGetter(
    flags: Int,
    @JvmField val kind: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : kotlin.jvm.internal.p_2(receiver, owner, name, signature, flags), N4.j_2 {
    /**
     * Returns itself as its reflected form.
     */
    override fun computeReflected(): KCallable<*> {
        return this
    }

    /**
     * kind 0 reads getLayoutDirection_2; any other kind reads R.W_2.value.
     */
    override fun get(): Any? = when (kind) {
        0 -> (receiver as androidx.compose.ui.node.Owner).layoutDirection
        else -> (receiver as R.W_2<*>).value
    }

    override fun invoke(): Any? = get()
}
