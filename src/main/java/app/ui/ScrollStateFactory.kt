/*
 * Each call creates a new ScrollState starting at level.
 */
package app.ui

import androidx.compose.foundation.ScrollState

class ScrollStateFactory(private val level: Int) : () -> ScrollState {
    override fun invoke(): ScrollState {
        return ScrollState(level)
    }
}
