/*
 * Forwards every lifecycle event of lifecycleOwner to viewModel.onLifecycleEvent, along with title
 * and tag.
 */
package app.player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Composable to handle player lifecycle events.
 * Uses DisposableEffect for proper lifecycle observer management.
 */
@Composable
fun PlayerLifecycleEffect(
    lifecycleOwner: LifecycleOwner,
    viewModel: PlayerViewModel,
    title: String,
    tag: String
) {
    // Keyed only on lifecycleOwner: a new owner moves the observer over, while title and tag stay
    // as they were captured when the effect started.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            viewModel.onLifecycleEvent(event, title, tag)
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
