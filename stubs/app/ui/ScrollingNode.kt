// Stand-in for app.ui.ScrollingNode: foundation's internal scroll node (R8-placed name); state is its ScrollState.
package app.ui

import androidx.compose.foundation.ScrollState

class ScrollingNode(var state: ScrollState)
