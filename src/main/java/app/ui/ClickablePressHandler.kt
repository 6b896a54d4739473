/*
 * A suspend press callback for clickable nodes. When the node is enabled and has an interaction
 * source, it runs PressInteractionHandler with the press scope, offset, source and node; otherwise
 * it does nothing.
 */
package app.ui

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.coroutineScope

class ClickablePressHandler(
    private val clickableNode: BaseClickableNode,
    private val index: Int
) : suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(scope: PressGestureScope, offset: Offset) {
        // Both node kinds handle a press the same way
        when (index) {
            // index picks the expected node type: 0 casts to ClickableNode, and any other value
            // casts to CombinedClickableNode. A mismatched pair throws ClassCastException.
            0 -> {
                val node: BaseClickableNode = clickableNode as ClickableNode
                if (node.enabled) {
                    val source = node.interactionSource
                    if (source != null) {
                        // coroutineScope suspends until the handler and any coroutines it starts
                        // have finished, so the press is fully handled before this returns.
                        coroutineScope(PressInteractionHandler(scope, offset, source, node))
                    }
                }
            }
            else -> {
                val node: BaseClickableNode = clickableNode as CombinedClickableNode
                if (node.enabled) {
                    val source = node.interactionSource
                    if (source != null) {
                        coroutineScope(PressInteractionHandler(scope, offset, source, node))
                    }
                }
            }
        }
    }
}
