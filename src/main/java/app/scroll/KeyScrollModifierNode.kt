/*
 * Makes a region scrollable from page keys, mouse wheels, drags, flings and accessibility scroll
 * actions, all sent through one ScrollingLogic. The constructor builds that logic and delegates to
 * child nodes for the container, viewport, nested scrolling, focus target, relocation and
 * positioning, so those nodes share the same logic and dispatcher. Input handlers compute a pixel
 * delta and launch a UserInput-priority scroll on the node's coroutine scope instead of scrolling
 * inline. onAttach must run before any wheel event, because it sets the scrollConfig that the
 * wheel path requires.
 */
package app.scroll

import android.view.KeyEvent
import androidx.compose.foundation.interaction.MutableInteractionSource
import app.animation.DecayAnimation
import app.decay.DecayFunction
import app.focus.FocusEventNode
import app.focus.FocusProperties
import app.focus.FocusTargetNode
import app.gesture.CallbackNode
import app.gesture.OverscrollEffect
import app.gesture.ScrollPriority
import app.geometry.Offset
import app.input.KeyCodes
import app.keys.KeyEventListener
import app.keys.KeyEventUtils
import app.keys.Keys
import app.navigation.FocusPropertiesNode
import app.navigation.PointerInputNode
import app.navigation.ViewTreeHelper
import app.nestedscroll.NestedScrollDispatcher
import app.nestedscroll.NestedScrollNode
import app.pointer.PointerEvent
import app.pointer.PointerEventPass
import app.relocation.RelocationNode
import app.semantics.DrawScope
import app.semantics.KeyRangeAction
import app.semantics.KeyRangeKeys
import kotlinx.coroutines.launch

class KeyScrollModifierNode(
    var overscrollEffect: OverscrollEffect?,
    viewportSpec: ViewportSpec,
    var flingBehavior: FlingBehavior?,
    orientation: Orientation,
    scrollableState: ScrollableState,
    interactionSource: MutableInteractionSource,
    enabled: Boolean,
    reverseDirection: Boolean
) : ScrollBaseNode(ScrollPredicates.canDrag, enabled, interactionSource, orientation),
    FocusPropertiesNode,
    FocusEventNode,
    KeyEventListener,
    PointerInputNode {

    /**
     * Set to the default in onAttach; the wheel path asserts it is non-null, so wheel input before
     * attach would throw.
     */
    var scrollConfig: ScrollConfig? = null
    /**
     * Accessibility scroll lambdas that drawKeyRange builds once while enabled and then reuses;
     * this one scrolls by an x/y pair, the next by a packed offset.
     */
    var cachedRange: ((Float, Float) -> Boolean)? = null
    var cachedDistanceRange: (suspend (Long) -> Long)? = null

    val nestedScrollDispatcher: NestedScrollDispatcher = NestedScrollDispatcher()
    val containerNode: ScrollContainerNode
    val defaultFlingBehavior: DefaultFlingBehavior
    val scrollingLogic: ScrollingLogic
    val nestedConnection: ScrollNestedConnection
    val viewportNode: ViewportNode

    init {
        val container = ScrollContainerNode()
        container.enabled = enabled
        delegate(container)
        containerNode = container
        val curve = androidx.compose.foundation.gestures.a_2.c
        defaultFlingBehavior = DefaultFlingBehavior(DecayAnimation(DecayFunction(curve)))
        // Built before nestedConnection and viewport because both take it; when no flingBehavior
        // is given, the default decay-based one is used.
        scrollingLogic = ScrollingLogic(
            scrollableState,
            overscrollEffect,
            flingBehavior ?: defaultFlingBehavior,
            orientation,
            reverseDirection,
            nestedScrollDispatcher
        )
        nestedConnection = ScrollNestedConnection(scrollingLogic, enabled)
        val viewport = ViewportNode(orientation, scrollingLogic, reverseDirection, viewportSpec)
        delegate(viewport)
        viewportNode = viewport
        delegate(NestedScrollNode(nestedConnection, nestedScrollDispatcher))
        delegate(FocusTargetNode())
        val relocation = RelocationNode()
        // The viewport answers relocation requests, so it must exist before this node is wired.
        relocation.responder = viewportNode
        delegate(relocation)
        val callbackNode = CallbackNode()
        callbackNode.callback = { viewportNode.onPositioned(it) }
        delegate(callbackNode)
    }

    override val consumesKeys: Boolean get() = false

    /**
     * Refreshes the default fling's density from the layout node inside observeReads, then
     * installs the default scroll config.
     */
    override fun onAttach() {
        ViewTreeHelper.observeReads(this) {
            defaultFlingBehavior.updateDensity(ViewTreeHelper.requireLayoutNode(this).density)
        }
        scrollConfig = ScrollConfig.Default
    }

    /**
     * Consumes only PageUp and PageDown events of type 2, without Ctrl, while enabled; every other
     * event returns false so other handlers still see it.
     */
    override fun onKeyEvent(event: KeyEvent): Boolean {
        if (!this.enabled) return false
        if (KeyEventUtils.keyOf(event) != Keys.PageUp && KeyCodes.toKey(event.keyCode) != Keys.PageDown) return false
        if (KeyEventUtils.typeOf(event) != 2) return false
        if (event.isCtrlPressed) return false

        // Page keys scroll by one viewport size along the scroll orientation
        val viewport = viewportNode
        val deltaValue = if (scrollingLogic.orientation == Orientation.Vertical) {
            // viewportSize holds the width in its high 32 bits and the height in its low 32, so
            // for a 1080x1920 viewport PageDown gives a vertical delta of 1920 and PageUp gives
            // -1920.
            val height = (viewport.viewportSize and 0xffffffffL).toInt()
            io.sentry.config.a_2.d(
                0.0f,
                if (KeyCodes.toKey(event.keyCode) == Keys.PageDown) height.toFloat() else -height.toFloat()
            )
        } else {
            val width = (viewport.viewportSize shr 32).toInt()
            io.sentry.config.a_2.d(
                if (KeyCodes.toKey(event.keyCode) == Keys.PageDown) width.toFloat() else -width.toFloat(),
                0.0f
            )
        }
        // The scroll is launched, so the handler can return true at once while the scroll runs
        // asynchronously.
        coroutineScope().launch {
            scrollingLogic.scroll(ScrollPriority.UserInput) { scrollBy(deltaValue) }
        }
        return true
    }

    override fun onPreKeyEvent(event: KeyEvent): Boolean = false

    override fun onFocusChanged() {
        ViewTreeHelper.observeReads(this) {
            defaultFlingBehavior.updateDensity(ViewTreeHelper.requireLayoutNode(this).density)
        }
    }

    override fun applyFocusProperties(focusProperties: FocusProperties) {
        with(focusProperties) { canFocus = false }
    }

    override fun onDragStarted(startedPosition: Long) {}

    /**
     * The fling runs on the dispatcher's scope with the release velocity.
     */
    override fun onDragStopped(velocity: Long) {
        nestedScrollDispatcher.coroutineScope().launch {
            scrollingLogic.onDragStopped(velocity)
        }
    }

    /**
     * True while the scrollable state or the overscroll effect reports work in progress.
     */
    override fun canScrollFurther(): Boolean {
        val forward = scrollingLogic.scrollableState.isScrollInProgress() ||
            scrollingLogic.overscrollEffect?.isInProgress() == true
        return forward
    }

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: Long) {
        // Passes the event to drag handling only when some change can be dragged.
        if (pointerEvent.changes.any { canDrag(it) }) {
            super.onPointerEvent(pointerEvent, pass, bounds)
        }
        // Wheel handling happens in the Main pass for type-6 events and stops if any change was
        // already consumed.
        if (pass == PointerEventPass.Main && pointerEvent.type == 6) {
            if (pointerEvent.changes.any { it.isConsumed }) return
            scrollConfig!!
            val density = ViewTreeHelper.requireLayoutNode(this@KeyScrollModifierNode).density
            val wheelDelta = pointerEvent.changes.fold(Offset(0L)) { acc, change ->
                acc + change.scrollDelta
            }
            // Each wheel unit scrolls 64 density-independent pixels, against the delta's sign
            val delta = wheelDelta * -density.toPx(64f)
            coroutineScope().launch {
                scrollingLogic.scroll(ScrollPriority.UserInput) { scrollBy(delta) }
            }
            // Marking every change consumed keeps handlers that check isConsumed, as this one
            // does, from scrolling again.
            pointerEvent.changes.forEach { it.consume() }
        }
    }

    override fun drawKeyRange(scope: DrawScope) {
        // The lambdas are created only when enabled and one of them is missing; when disabled, any
        // existing ones are still published below.
        if (this.enabled && (cachedRange == null || cachedDistanceRange == null)) {
            // Launches the scroll and reports success at once, before the scroll finishes.
            cachedRange = { x, y ->
                coroutineScope().launch {
                    scrollingLogic.scroll(ScrollPriority.UserInput) { scrollBy(io.sentry.config.a_2.d(x, y)) }
                }
                true
            }
            cachedDistanceRange = { offset -> scrollingLogic.scrollBySemantics(offset) }
        }
        cachedRange?.let { scope.set(KeyRangeKeys.onDown, KeyRangeAction(null, it)) }
        cachedDistanceRange?.let { scope.set(KeyRangeKeys.onUp, it) }
    }

    /**
     * All deltas from forEachDelta go through one UserInput scroll session, and each is dispatched
     * with that session's scope.
     */
    override suspend fun handleUserScroll(forEachDelta: suspend ((Long) -> Unit) -> Unit) {
        val logic = scrollingLogic
        logic.scroll(ScrollPriority.UserInput) {
            forEachDelta { delta -> logic.dispatchDelta(this, delta) }
        }
    }
}
