/*
 * Lays out the scrollable home screen: logo, title, the mode-0 paste card, a "Jump back in" list
 * when there are downloads, and a footer pushed to the bottom. invoke takes the available height
 * from the BoxWithConstraintsScope so the inner column fills at least one screen. The card's
 * enabled flag is recomputed from inputState on each recomposition.
 */
package app.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.AppLogo
import app.ui.DownloadItem
import app.ui.HomeFooter
import com.cylelia.R
import com.cylelia.data.db.entities.DownloadedFileEntity

/**
 * onMessage becomes the card's onPaste callback and pastedText its submit input text.
 */
class HomeContent(
    showBanner: Boolean,
    onOpenCreatorDashboard: () -> Unit,
    onOpenUpload: () -> Unit,
    private val downloads: List<DownloadedFileEntity>,
    private val showJumpBack: Boolean,
    private val pasteHint: String,
    private val onMessage: (String) -> Unit,
    private val pastedText: String,
    private val onSubmit: (String) -> Unit,
    private val inputState: MutableState<String>,
    onSignOut: () -> Unit,
    private val onDownloadClick: (DownloadedFileEntity) -> Unit
) {

    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // Used as the inner column's minimum height, since inside verticalScroll the column gets
        // unbounded height and cannot fill the screen otherwise.
        val maxHeight = scope.maxHeight
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            // At least as tall as the screen so the footer sits at the bottom.
            Column(
                Modifier
                    .fillMaxWidth()
                    .heightIn(min = maxHeight)
                    .padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                AppLogo(size = 36.dp)
                Spacer(Modifier.height(4.dp))
                Text(
                    text = stringResource(R.string.home_title),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
                // Reading inputState.value here means typing recomposes the card with a fresh
                // HomeCardContent.
                Card(Modifier.fillMaxWidth()) {
                    // Mode 0 form. A non-blank input becomes the card's enabled flag, which enables
                    // submit and hides the input error. The ColumnScope passed in is ignored.
                    HomeCardContent(
                        inputState.value.isNotBlank(),
                        pasteHint,
                        onMessage,
                        pastedText,
                        onSubmit,
                        inputState
                    )(this)
                }
                // The heading and the rows are skipped entirely when the list is empty.
                if (downloads.isNotEmpty()) {
                    Text(
                        "Jump back in",
                        Modifier.padding(top = 8.dp),
                        style = MaterialTheme.typography.titleMedium
                    )
                    // One row per entry in list order; each click lambda captures its own entity.
                    for (download in downloads) {
                        DownloadItem(download, { onDownloadClick(download) })
                    }
                }
                // The weighted spacer takes the height left over in the min-height column, pushing
                // the footer down; with tall content it shrinks to zero.
                Spacer(Modifier.weight(1f))
                HomeFooter()
            }
        }
    }
}
