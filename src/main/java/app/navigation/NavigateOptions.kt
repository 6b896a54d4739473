package app.navigation

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder

/** Options for going to a tab: back to the graph's start first, without a second copy of the tab on top. */
class NavigateOptions(val navController: nav.NavController, val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(navController.graph.findStartDestination().id)
        builder.launchSingleTop = true
    }
}
