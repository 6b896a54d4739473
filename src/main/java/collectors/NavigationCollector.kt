package collectors

import app.di.FileSlug
import app.di.PlaylistSlug
import kotlinx.coroutines.flow.FlowCollector
import nav.NavController

/** Opens what a link re-opening the app asks for: a playlist at p/{slug}, a file at open/{slug}. */
class NavigationCollector(val navController: NavController, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is PlaylistSlug -> navController.navigate("p/" + value.slug)
            is FileSlug -> navController.navigate("open/" + value.slug)
        }
    }
}
