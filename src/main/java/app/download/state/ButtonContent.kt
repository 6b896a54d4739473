/*
 * Holds a shared set of button-label slots, each a composable that ignores its RowScope and
 * renders one localized Text. Each value is built lazily on first access and then reused, so all
 * callers share one instance per label. The string is still resolved through stringResource at
 * composition time, so it follows the current configuration.
 */
package app.download.state

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cylelia.R

/**
 * Called inside a row such as a button's content, with that row's scope passed in; every
 * implementation here leaves the scope unused.
 */
fun interface ButtonContent {
    @Composable
    operator fun invoke(scope: RowScope)

    companion object {
        val deleteTextButton by lazy {
            ButtonContent { _ ->
                Text(text = stringResource(R.string.action_delete))
            }
        }

        val cancelTextButton by lazy {
            ButtonContent { _ ->
                Text(text = stringResource(R.string.action_cancel))
            }
        }

        val startButton by lazy {
            ButtonContent { _ ->
                Text(text = stringResource(R.string.download_action_start))
            }
        }


        val downloadTextButton by lazy {
            ButtonContent { _ ->
                Text(text = stringResource(R.string.download_action_download))
            }
        }

        val retryButton by lazy {
            ButtonContent { _ ->
                Text(text = stringResource(R.string.download_action_retry))
            }
        }

        val closeTextButton by lazy {
            ButtonContent { _ ->
                Text(text = stringResource(R.string.action_close))
            }
        }

        val doneButton by lazy {
            ButtonContent { _ ->
                Text(text = stringResource(R.string.action_done))
            }
        }

    }
}
