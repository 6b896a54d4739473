package download

import androidx.hilt.navigation.compose.hiltViewModel
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.download.state.AnimatedStateContent
import app.download.state.DownloadViewModel
import app.download.state.Idle
import app.download.state.Loading
import app.di.RouteLambda
import app.media.MediaKind
import app.navigation.NavigateArgsAction
import nav.NavController
import runtime.ComposableCalls

/**
 * The download route's screen (`download/{slug}?src={src}`, RouteContent): starts the download of [slug] (with the
 * rewarded-ad check on this activity) and shows each state through AnimatedStateContent. Cancel and done go back;
 * the stream and the saved file open their routes.
 */
class DownloadContent(val slug: String, val host: NavController, val src: String?) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) =
        ComposableCalls.invoke(@Composable { Screen() }, composer as Composer, (changed as Number).toInt())

    @Composable
    private fun Screen() {
        val viewModel: DownloadViewModel = hiltViewModel()
        val activity = LocalContext.current.activity()
        LaunchedEffect(slug) { viewModel.startDownload(slug, src ?: "", activity) }
        val state by viewModel.appState.collectAsState()
        val content = remember(viewModel, activity) {
            val onStream = NavigateArgsAction(host)
            AnimatedStateContent(
                viewModel, { host.popBackStack() }, slug, { kind, url, name, slug, _ -> onStream(kind, url, name, slug) },
                { fileId: Any?, mimeType: Any?, name: Any? ->
                    host.navigate("player/${MediaKind.fromMimeType(mimeType as String?)}/$fileId/${Uri.encode(name as String)}") { RouteLambda(20)(this) }
                },
                src ?: "", activity,
            )
        }
        // Idle (before the download starts) has no body of its own; it shows as Loading.
        AnimatedContent(if (state is Idle) Loading else state, label = "download") { ComposableCalls.invoke(content, this, it, currentComposer, 0) }
    }

    private tailrec fun Context.activity(): Activity = this as? Activity ?: (this as ContextWrapper).baseContext.activity()
}
