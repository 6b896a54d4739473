package app.paste

import android.content.Intent
import android.net.Uri
import app.di.DeepLinkParser

/**
 * Submits the pasted text: a file link the app opens (links.example/f/<slug>) goes to [onSubmit] with its slug;
 * empty or foreign text goes to [onMessage] with [hint] instead.
 */
class PasteSubmitAction(
    val hint: String,
    val onMessage: (String) -> Unit,
    val inputText: String,
    val onSubmit: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        val slug = DeepLinkParser.parseFileSlug(Intent(Intent.ACTION_VIEW, Uri.parse(inputText.trim())))
        if (slug != null) onSubmit(slug) else onMessage(hint)
    }
}
