package app.navigation

/** The inner graph's routes: [start] is the tab it opens on. */
object Routes {
    val start: NavItem = NavItem.DEFAULT
}
