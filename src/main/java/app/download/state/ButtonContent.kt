package app.download.state

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * A composable button body; every instance below ignores the RowScope argument.
 */
fun interface ButtonContent {
    @Composable
    operator fun invoke(scope: RowScope)

    companion object {
        // Each instance is built lazily on first access and then reused; its text is looked up
        // from a string resource each time it composes.
        val textButtonFirst by lazy {
            ButtonContent { _ ->
                Text(text = stringResource(2131820546))
            }
        }

        val textButtonSecond by lazy {
            ButtonContent { _ ->
                Text(text = stringResource(2131820545))
            }
        }

        val buttonThird by lazy {
            ButtonContent { _ ->
                Text(text = stringResource(2131820711))
            }
        }


        val textButtonFourth by lazy {
            ButtonContent { _ ->
                Text(text = stringResource(2131820705))
            }
        }

        val buttonFifth by lazy {
            ButtonContent { _ ->
                Text(text = stringResource(2131820709))
            }
        }

        val textButtonSixth by lazy {
            ButtonContent { _ ->
                Text(text = stringResource(2131820549))
            }
        }

        val buttonSeventh by lazy {
            ButtonContent { _ ->
                Text(text = stringResource(2131820558))
            }
        }

    }
}
