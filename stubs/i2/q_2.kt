// Stand-in for i2.q_2: an R8-merged class. k(cornerRadius, changed, defaults, composer, modifier) is the app's own
// loading-placeholder block (its body is not in the tree): a box in the theme's surfaceVariant colour, clipped to
// cornerRadius dp (4 dp when defaulted, bit 2 of defaults). y(graph, route, arguments, content, defaults) is
// NavGraphBuilder.composable(route, arguments) { content } in its $default form (bit 2: no arguments). h(file,
// composer, changed) is the download screens' file header, app.download.ui.FileHeader. I() is an icon getter (a check mark).
// e(slug, onBack, src, onOpen, onStream, onRoute, viewModel, composer, changed) is the app's download screen with its
// navigation as callbacks (as download.DownloadContent draws it for the route): starts the download of slug and shows
// each state through AnimatedStateContent; viewModel null takes the screen's own.
package i2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.download.state.AnimatedStateContent
import app.download.state.DownloadViewModel
import app.download.state.Idle
import app.download.state.Loading
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Image
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

object q_2 {
    @JvmStatic
    fun e(
        slug: String, onBack: () -> Unit, src: String, onOpen: (Any?, Any?, Any?) -> Unit,
        onStream: (Any?, Any?, Any?, Any?) -> Unit, onRoute: (Any?) -> Unit, viewModel: DownloadViewModel?,
        composer: Composer, changed: Int,
    ) = runtime.ComposableCalls.invoke(@Composable { DownloadScreen(slug, onBack, src, onOpen, onStream, viewModel) }, composer, changed)

    @Composable
    private fun DownloadScreen(
        slug: String, onBack: () -> Unit, src: String, onOpen: (Any?, Any?, Any?) -> Unit,
        onStream: (Any?, Any?, Any?, Any?) -> Unit, given: DownloadViewModel?,
    ) {
        val viewModel: DownloadViewModel = given ?: viewModel()
        val activity = LocalContext.current.findActivity()
        LaunchedEffect(slug) { viewModel.startDownload(slug, src, activity) }
        val state by viewModel.appState.collectAsState()
        val content = remember(viewModel, activity) {
            AnimatedStateContent(viewModel, onBack, slug, { kind, url, name, s, _ -> onStream(kind, url, name, s) }, onOpen, src, activity)
        }
        AnimatedContent(if (state is Idle) Loading else state, label = "download") { runtime.ComposableCalls.invoke(content, this, it, currentComposer, 0) }
    }

    private tailrec fun Context.findActivity(): Activity = this as? Activity ?: (this as ContextWrapper).baseContext.findActivity()

    private val placeholder: @Composable (Modifier) -> Unit = { modifier ->
        Box(modifier.background(MaterialTheme.colorScheme.surfaceVariant))
    }

    @JvmStatic
    fun k(cornerRadius: Int, changed: Int, defaults: Int, composer: Composer, modifier: Modifier) {
        val corner = if (defaults and 2 != 0) 4 else cornerRadius
        runtime.ComposableCalls.invoke(placeholder, modifier.clip(RoundedCornerShape(corner.dp)), composer, 0)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun y(graph: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?, content: Any, defaults: Int) {
        val block = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
        graph.composable(route, if (defaults and 2 != 0) emptyList() else arguments!!, content = block)
    }

    @JvmStatic
    fun h(file: com.cylelia.data.api.DownloadFileInfo, composer: Composer, changed: Int) =
        app.download.ui.FileHeader(file, composer, changed)

    @JvmStatic
    fun I(): ImageVector = Icons.Default.CheckCircle
    // L() = Icons.Filled.Image (the image media-type icon).
    @JvmStatic
    fun L(): androidx.compose.ui.graphics.vector.ImageVector =
        Icons.Filled.Image
}
