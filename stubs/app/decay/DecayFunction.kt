// Stand-in for app.decay.DecayFunction: Compose animation's decay spec over a float curve (R8-placed name).
package app.decay

import androidx.compose.animation.core.FloatDecayAnimationSpec

class DecayFunction(val curve: FloatDecayAnimationSpec)
