/*
 * Supplies the shell Scaffold's content as a plain three-argument function. Compose passes
 * padding, composer and change flags, and invoke forwards them to the composable content. That
 * content gets HomeViewModel from Hilt and starts an effect that collects intents into
 * navController. It then hosts a NavHost whose route table is built from both slugs, the
 * controller and that same HomeViewModel. The Scaffold padding goes on the NavHost, so every route
 * is laid out inside the bars.
 */
package app.di

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import app.home.HomeViewModel
import app.navigation.FlowCollectSuspendLambda
import app.navigation.RouteBuilderLambda
import kotlinx.coroutines.CoroutineScope
import nav.NavController
/**
 * The shell Scaffold's content (kind 0): the session ViewModel, the links that re-open the app (intents ->
 * NavigationCollector), and the outer NavHost starting at splash with RouteBuilderLambda's route table.
 */
class MainContentLambda(
    val navController: NavController,
    val playlistSlug: String?,
    val fileSlug: String?,
    val intents: V4.I_2<*>,
    val kind: Int,
) : (Any?, Any?, Any?) -> Unit {
    /**
     * Both lambda objects are cast unchecked to the receiver-lambda types LaunchedEffect and
     * NavHost expect. Keying the effect on intents restarts collection only when a different
     * intents object arrives, not on each recomposition.
     */
    @Suppress("UNCHECKED_CAST")
    private val content: @Composable (PaddingValues) -> Unit = { padding ->
        val homeViewModel: HomeViewModel = hiltViewModel()
        LaunchedEffect(intents, block = FlowCollectSuspendLambda(intents, navController, null) as suspend CoroutineScope.() -> Unit)
        NavHost(
            navController,
            startDestination = "splash",
            modifier = Modifier.padding(padding),
            builder = RouteBuilderLambda(playlistSlug, navController, fileSlug, homeViewModel) as NavGraphBuilder.() -> Unit,
        )
    }

    /**
     * Arguments arrive untyped: composer must be a Composer and changed a Number, or the casts
     * throw ClassCastException.
     */
    override fun invoke(padding: Any?, composer: Any?, changed: Any?) =
        runtime.ComposableCalls.invoke(content, padding, composer as Composer, (changed as Number).toInt())
}
