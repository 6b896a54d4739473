package app.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavController

/** The bottom navigation bar's row content (kind 0): one item per NavItem from screenBlocks, the current route selected. */
class NavBarRowLambda(val currentRoute: String?, val navController: NavController, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        runtime.ComposableCalls.invoke(screenBlocks(currentRoute, navController, kind), scope, composer as Composer, (changed as Number).toInt())
        return Unit
    }
}
