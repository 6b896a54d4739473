// Stand-in for app.ui.CombinedClickableNode: foundation's internal combined-clickable node (R8-placed name).
package app.ui

import androidx.compose.foundation.interaction.MutableInteractionSource

class CombinedClickableNode(enabled: Boolean, interactionSource: MutableInteractionSource?) :
    BaseClickableNode(enabled, interactionSource)
