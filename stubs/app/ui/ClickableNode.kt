// Stand-in for app.ui.ClickableNode: foundation's internal clickable node (R8-placed name).
package app.ui

import androidx.compose.foundation.interaction.MutableInteractionSource

class ClickableNode(enabled: Boolean, interactionSource: MutableInteractionSource?) :
    BaseClickableNode(enabled, interactionSource)
