package app.playlist.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cylelia.R

/** Button contents of ComposableSlots. */
object SlotContents {
    /** The label of the button that closes what the state shows. */
    @JvmField val buttonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_cancel)) }
}
