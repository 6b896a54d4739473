package app.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cylelia.R

/** Button contents of the settings slots. */
object SettingsSlotContents {
    /** The label of the button that opens the clear-vault confirmation. */
    @JvmField val buttonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.settings_action_clear_vault)) }
}
