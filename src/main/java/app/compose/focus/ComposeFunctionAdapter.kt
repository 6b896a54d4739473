@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.focus

import android.app.Activity
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.AndroidComposeView
import kotlin.coroutines.Continuation
import kotlinx.serialization.descriptors.SerialDescriptor
import preroll.PrerollManager

/**
 * This is the two-argument counterpart of ViewFocusHandler. opIndex picks the action, and values
 * above 3 share the last branch.
 */
class ComposeFunctionAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val opIndex: Int,
) : kotlin.jvm.internal.j_2(arity, flags, owner, receiver, name, signature), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (opIndex) {
        0 -> {
            val direction = p1 as i0.b_2
            val bounds = p2 as Rect
            (receiver as AndroidComposeView).requestFocus()
        }

        1 -> {
            val descriptor = p1 as SerialDescriptor
            val index = (p2 as Number).toInt()
            val marker = receiver as h5.j_2
            // True only when descriptor.j(index) is false and the element's c() is true. The
            // result is also stored in marker.b.
            val flag = !descriptor.j(index) && descriptor.i(index).c()
            marker.b = flag
            flag
        }

        2 -> {
            val activity = p1 as Activity
            (receiver as PrerollManager).showPreroll(activity, p2 as Continuation<Any?>)
        }

        // Branches 2, 3 and the rest all make the same showPreroll call.
        3 -> {
            val activity = p1 as Activity
            (receiver as PrerollManager).showPreroll(activity, p2 as Continuation<Any?>)
        }

        else -> {
            val activity = p1 as Activity
            (receiver as PrerollManager).showPreroll(activity, p2 as Continuation<Any?>)
        }
    }
}
