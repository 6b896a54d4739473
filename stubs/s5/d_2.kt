// Stand-in for s5.d_2: an R8-merged class; d0() is an icon getter (Icons.Filled.Add, beside "Add files").
// H(navController, startRoute, modifier, contentAlignment, route, enter, exit, popEnter, popExit, sizeTransform,
// builder, composer, changed, defaults) is NavHost(...) in its $default form (null slots take NavHost's defaults).
package s5

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.navigation.compose.NavHost
import nav.NavController

object d_2 {
    @JvmStatic
    fun d0(): ImageVector = Icons.Filled.Add

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun H(
        navController: NavController, startRoute: String, modifier: Modifier, contentAlignment: Any?, route: String?,
        enter: (Any?) -> Any?, exit: (Any?) -> Any?, popEnter: (Any?) -> Any?, popExit: (Any?) -> Any?,
        sizeTransform: Any?, builder: (Any?) -> Any?, composer: Composer, changed: Int, defaults: Int
    ) {
        val host: @Composable () -> Unit = {
            NavHost(
                navController, startRoute, modifier, route = route,
                enterTransition = { enter(this) as EnterTransition },
                exitTransition = { exit(this) as ExitTransition },
                popEnterTransition = { popEnter(this) as EnterTransition },
                popExitTransition = { popExit(this) as ExitTransition },
                builder = { builder(this) }
            )
        }
        runtime.ComposableCalls.invoke(host, composer, 0)
    }
}
