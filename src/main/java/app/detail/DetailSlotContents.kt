package app.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cylelia.R

/** Button contents of the detail slots. */
object DetailSlotContents {
    /** The label of the button that confirms what the state shows. */
    @JvmField val buttonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_ok)) }
}
