/*
 * Button row content showing one localized text label; used as the paste submit button's content.
 */
package app.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cylelia.R

val ButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.home_button_label))
}
