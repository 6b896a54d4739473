/*
 * Composable RowScope lambdas that each render one localized action label, so a Material3 button
 * can take any of them directly as its content.
 */
package app.downloads

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cylelia.R

object ButtonLabelContent {

    val CLEAR_TEXT_BUTTON_CONTENT: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.vault_action_clear))
    }

    val OK_BUTTON_CONTENT: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.vault_action_ok))
    }

    val CANCEL_TEXT_BUTTON_CONTENT: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.vault_action_cancel))
    }
}
