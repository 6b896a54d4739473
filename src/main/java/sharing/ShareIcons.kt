/*
 * Holds the share button's content: the action_share string as text, typed with a RowScope
 * receiver to fit button content.
 */
package sharing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cylelia.R

/** Button contents of the share actions. */
object ShareIcons {
    @JvmField val share: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_share)) }
}
