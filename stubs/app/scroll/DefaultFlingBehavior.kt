// Stand-in for app.scroll.DefaultFlingBehavior: foundation's default fling behaviour (R8-placed name): a decay
// animation and the density it is computed for.
package app.scroll

import androidx.compose.ui.unit.Density
import app.animation.DecayAnimation

class DefaultFlingBehavior(val decay: DecayAnimation) : FlingBehavior {
    var density: Density? = null
        private set

    fun updateDensity(density: Density) {
        this.density = density
    }
}
