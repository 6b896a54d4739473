package app.report

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cylelia.R

// Text contents for Button and TextButton labels.
internal object ReportButtonLabels {
    /**
     * SuccessDoneLabel and DoneLabel both read as done, but they use different strings:
     * report_success_done and report_done.
     */
    val SubmitLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.report_submit_button))
    }

    val SuccessDoneLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.report_success_done))
    }

    val CancelLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.report_cancel))
    }

    val DoneLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.report_done))
    }
}
