/*
 * A pointer-input modifier node that sets the system pointer icon while the pointer hovers over
 * its element. It coordinates with other nodes of the same traverse key in the tree. Enter marks
 * the node as hovering and applies an icon. Exit, cancellation and detach clear the flag and hand
 * the icon back to the nearest hovered ancestor, or to the default when there is none. A hovering
 * ancestor with overrideDescendants wins over its descendants; otherwise the innermost hovered
 * node keeps its icon.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ui.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.traverseAncestors
import androidx.compose.ui.node.traverseDescendants
import androidx.compose.ui.platform.LocalPointerIconService
import androidx.compose.ui.unit.IntSize

class HoverIconModifier :
    Modifier.Node(),
    PointerInputModifierNode,
    TraversableNode,
    CompositionLocalConsumerModifierNode {

    var icon: PointerIcon? = null
    var overrideDescendants: Boolean = false
    var isHovering: Boolean = false

    /**
     * traverseAncestors and traverseDescendants visit only nodes whose traverse key matches this
     * one.
     */
    override val traverseKey: Any
        get() = "androidx.compose.ui.input.pointer.PointerHoverIcon"

    override fun onPointerEvent(
        pointerEvent: PointerEvent,
        pass: PointerEventPass,
        bounds: IntSize
    ) {
        // Set the icon when the pointer enters; clear it when the pointer exits.
        if (pass == PointerEventPass.Main) {
            when (pointerEvent.type) {
                PointerEventType.Enter -> {
                    isHovering = true
                    onHoverStart()
                }
                PointerEventType.Exit -> {
                    onHoverEnd()
                }
            }
        }
    }

    override fun onCancelPointerInput() = onHoverEnd()

    override fun onDetach() = onHoverEnd()

    fun applyIconToAncestorOrSelf() {
        // A hovered ancestor that overrides its descendants shows its icon instead of this one.
        var overridingAncestor: HoverIconModifier? = null
        // Every ancestor is walked, because the lambda always returns true. Later matches
        // overwrite earlier ones, so the outermost hovering ancestor that overrides is the one
        // kept.
        traverseAncestors {
            if (it.overrideDescendants && it.isHovering) {
                overridingAncestor = it
            }
            true
        }
        val ancestor = overridingAncestor
        val iconToUse = if (ancestor != null) ancestor.icon else icon
        currentValueOf(LocalPointerIconService)?.setIcon(iconToUse)
    }

    fun onHoverStart() {
        var shouldApply = true
        // When this node overrides its descendants, the descendant check is skipped and its icon
        // is applied at once.
        if (!overrideDescendants) {
            // A hovered descendant keeps its own icon.
            traverseDescendants {
                if (it.isHovering) {
                    shouldApply = false
                    TraverseDescendantsAction.CancelTraversal
                } else {
                    TraverseDescendantsAction.ContinueTraversal
                }
            }
        }
        if (shouldApply) {
            applyIconToAncestorOrSelf()
        }
    }

    fun onHoverEnd() {
        // This check turns repeated calls, such as an exit followed by a detach, into no-ops.
        if (isHovering) {
            isHovering = false
            // A detached node can't traverse the tree or read composition locals, so only the flag
            // is cleared.
            if (!isAttached) {
                return
            }
            var hoveredAncestor: HoverIconModifier? = null
            // Returning false stops the walk at the nearest hovered ancestor.
            traverseAncestors {
                if (it.isHovering) {
                    hoveredAncestor = it
                    false
                } else {
                    true
                }
            }
            // A hovered ancestor shows its icon; without one, the default icon is set.
            hoveredAncestor?.applyIconToAncestorOrSelf()
                ?: currentValueOf(LocalPointerIconService)?.setIcon(PointerIcon.Default)
        }
    }
}
