package playlist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cylelia.R

/** Button contents of the shared playlist screen. */
object PlaylistPlayerIcons {
    /** The load error's retry button. */
    @JvmField val retry: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.err_retry)) }
}
