/*
 * Turns a string argument into an outgoing intent. Case 0 treats the string as a URL and opens it
 * in a viewer. Any other case builds a share link from a slug and offers it through a system
 * chooser.
 */
package app.di

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.cylelia.R

/** Case 0 opens a URL, any other case shares the link for a slug. */
class LinkActionLambda(
    private val context: Context,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val url = p1 as String
                // Any exception from startActivity, for example when no app can handle the URL, is
                // caught and dropped. NEW_TASK lets a non-activity context start the viewer.
                runCatching {
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
                return kotlin.Unit
            }

            else -> {
                val slug = p1 as String
                val url = "https://links.example/f/" + slug
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    setType("text/plain")
                    putExtra(Intent.EXTRA_TEXT, url)
                }
                // Unlike case 0, an exception from starting the chooser is not caught here.
                context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.action_share)))
                return kotlin.Unit
            }
        }
    }
}
