/*
 * Renders a button label as a composable row lambda, choosing a string resource by an integer kind
 * and drawing it as text; the companion holds one shared instance per kind.
 */
package app.upload

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.keys.KeyEventUtils
import app.ui.media.TextComposables
import com.cylelia.R

class ButtonContent(
    val kind: Int
) : (RowScope, Composer, Int) -> Unit {

    /**
     * Kinds 0 to 6 map to distinct labels; kind 6 and any unknown kind both show the browse label.
     */
    private val textResId: Int
        get() = when (kind) {
            0 -> R.string.button_upload
            1 -> R.string.button_cancel
            2 -> R.string.button_clear_text
            3 -> R.string.button_save
            4 -> R.string.close
            5 -> R.string.delete
            6 -> R.string.button_browse
            else -> R.string.button_browse
        }

    companion object {
        val uploadButton: app.upload.ButtonContent = app.upload.ButtonContent(0)
        val cancelButton: app.upload.ButtonContent = app.upload.ButtonContent(1)
        val clearTextButton: app.upload.ButtonContent = app.upload.ButtonContent(2)
        val saveButton: app.upload.ButtonContent = app.upload.ButtonContent(3)
        val closeButton: app.upload.ButtonContent = app.upload.ButtonContent(4)
        val deleteButton: app.upload.ButtonContent = app.upload.ButtonContent(5)
        val browseButton: app.upload.ButtonContent = app.upload.ButtonContent(6)
    }

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Skips only when changed masked with 17 equals 16 and the composer is skipping; for
        // example, changed 16 may skip, while changed 0 always renders.
        if ((changed and 17) != 16 || !composer.skipping) {
            var text = KeyEventUtils.stringResource(textResId, composer)
            TextComposables.Text(
                text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 0, 0, 131070
            )
        } else {
            // Nothing changed, so the composer jumps past this group.
            composer.skipToGroupEnd()
        }
    }
}
