// Stand-in for i2.q_2: an R8-merged class. k(cornerRadius, changed, defaults, composer, modifier) is the app's own
// loading-placeholder block (its body is not in the tree): a box in the theme's surfaceVariant colour, clipped to
// cornerRadius dp (4 dp when defaulted, bit 2 of defaults). y(graph, route, arguments, content, defaults) is
// NavGraphBuilder.composable(route, arguments) { content } in its $default form (bit 2: no arguments). h(file,
// composer, changed) is the download screens' file header, app.download.ui.FileHeader. I() is an icon getter (a check mark).
package i2

import androidx.compose.animation.AnimatedContentScope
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
