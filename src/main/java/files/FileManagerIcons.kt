package files

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cylelia.R

/** Button contents of the file manager. */
object FileManagerIcons {
    /** The search field's clear button. */
    @JvmField val clear: @Composable () -> Unit = { Icon(Icons.Filled.Clear, stringResource(R.string.button_clear_text)) }
}
