// Stand-in for app.ui.BaseClickableNode: foundation's internal clickable node base (R8-placed name): whether it
// is enabled and the interaction source its presses go to.
package app.ui

import androidx.compose.foundation.interaction.MutableInteractionSource

abstract class BaseClickableNode(var enabled: Boolean, var interactionSource: MutableInteractionSource?)
