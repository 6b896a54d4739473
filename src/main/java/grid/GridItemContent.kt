package grid

import android.os.Build
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.downloads.VaultFileRow
import app.downloads.VaultViewModel
import app.playlist2.ActionLambda
import com.cylelia.data.db.entities.DownloadedFileEntity

/**
 * One cell of the downloaded-files grid (RouteBuilderLambda kind 2), drawn like the vault list's rows: a click
 * opens the file through [onItemClick], a long click selects it into [selected], save hands it to [controller].
 */
class GridItemContent(
    val items: List<DownloadedFileEntity>,
    val onItemClick: ((Any?) -> Any?)?,
    val controller: VaultViewModel?,
    val selected: MutableState<*>?,
) : (Any?, Any?, Any?, Any?) -> Unit {
    private val content: @Composable (LazyGridItemScope, Int) -> Unit = { _, index ->
        val item = items[index]
        val open = remember(onItemClick, item) { ActionLambda(onItemClick, item, 3) }
        val select = remember(item) { ActionLambda(item, selected, 4) }
        val save = remember(controller, item) { ActionLambda(controller, item, 5) }
        VaultFileRow(item, open, select, Build.VERSION.SDK_INT >= 29, save)
    }

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) =
        runtime.ComposableCalls.invoke(content, scope, index, composer as Composer, (changed as Number).toInt())
}
