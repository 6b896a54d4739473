package app.navigation

/** Navigates to the route it is given (kind 9). */
class RoutePathAction(val navController: nav.NavController, val kind: Int) : (Any?) -> Unit {
    override fun invoke(route: Any?) {
        navController.navigate(route as String)
    }
}
