// Stand-in for app.animation.DecayAnimation: Compose animation's decay animation (R8-placed name); plain holder.
package app.animation

import app.decay.DecayFunction

class DecayAnimation(val decay: DecayFunction)
