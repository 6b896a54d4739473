package app.player

import androidx.compose.runtime.Composable

/**
 * The content slots ExtraContentSlotLambda and ContentSlotLambdas wrap. Nothing in the tree shows what they draw, so
 * they draw nothing.
 */
object ContentSlots {
    @JvmField val extraContent: @Composable () -> Unit = {}
    @JvmField val labelContent: @Composable () -> Unit = {}
    @JvmField val badgeContent: @Composable () -> Unit = {}
    @JvmField val overlayContent: @Composable () -> Unit = {}
}
