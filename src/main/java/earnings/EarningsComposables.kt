package earnings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cylelia.R

/** Pieces of the creator dashboard. */
object EarningsComposables {
    /** The top bar's title. */
    @JvmField val title: @Composable () -> Unit = { Text(stringResource(R.string.creator_earnings_title)) }
}
