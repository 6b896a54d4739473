package app.navigation

import nav.NavController

/** The creator profile's item clicks (RouteContent index 1): kind 2 opens the playlist p/<slug>, kind 3 the file download/<slug>. */
class NavArgAction(val host: NavController, val kind: Int) : (Any?) -> Any? {
    override fun invoke(slug: Any?): Any? {
        host.navigate(if (kind == 2) "p/$slug" else "download/$slug")
        return Unit
    }
}
