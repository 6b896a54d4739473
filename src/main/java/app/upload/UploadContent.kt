/*
 * Keeps the upload screen's top-bar title and back icon as ComposableLambda values, so callers
 * outside Compose code can pass them as slots. Each one is built once from a plain composable
 * lambda that reads its text from string resources.
 */
package app.upload

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.cylelia.R

/** The upload screen's top bar pieces: [titleContent] the title, [backIcon] the back button's icon. */
object UploadContent {
    private val title: @Composable () -> Unit = { Text(stringResource(R.string.upload_title)) }
    private val back: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.action_back)) }

    /**
     * The two group keys differ, and both lambdas are untracked because their bodies capture
     * nothing that changes.
     */
    @JvmField val titleContent: ComposableLambda = composableLambdaInstance(-1100, false, title)
    @JvmField val backIcon: ComposableLambda = composableLambdaInstance(-1101, false, back)
}
