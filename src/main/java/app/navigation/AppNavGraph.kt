package app.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import compose.ComposableBlock

/**
 * Registers the top-level navigation destinations.
 */
class AppNavGraph(
    val showBanner: Boolean,
    val onOpenSlug: Function1<Any?, Any?>,
    val onOpenCreatorDashboard: Function0<Any?>,
    val onOpenUpload: Function0<Any?>,
    val onSignOut: Function0<Any?>,
    val onOpenFile: Function4<Any?, Any?, Any?, Any?, Any?>,
    val onMessage: Function1<Any?, Any?>,
    val nav: NavHostController,
    val onOpenCreator: Function1<Any?, Any?>,
    val adFreeReason: Function0<Any?>,
) : Function1<Any?, Any?> {
    /**
     * Registers home, downloads, you and settings in that order. onOpenFile feeds both home and
     * downloads, and onOpenSlug feeds both home and you. Each destination's content is wrapped in
     * ComposableBlock under its own fixed key.
     */
    override fun invoke(graph: Any?): Any? {
        val builder = graph as NavGraphBuilder
        val homeRoute = NavItem.HOME.route
        val homeContent = ComposableRouteContent(
            showBanner,
            onOpenSlug,
            onOpenCreatorDashboard,
            onOpenUpload,
            onSignOut,
            onOpenFile,
            onMessage
        )
        builder.composable(homeRoute, content = ComposableBlock(-866110688, homeContent, true))
        val downloadsRoute = NavItem.DOWNLOADS.route
        // Index 0 renders the downloads tab, with nav used for back navigation.
        val downloadsContent = RouteContentLambda(onOpenFile, nav, 0)
        builder.composable(downloadsRoute, content = ComposableBlock(-1319940663, downloadsContent, true))
        val youRoute = NavItem.YOU.route
        // Index 1 renders the recent screen with these two callbacks.
        val youContent = RouteContentLambda(onOpenCreator, onOpenSlug, 1)
        builder.composable(youRoute, content = ComposableBlock(559585960, youContent, true))
        val settingsRoute = NavItem.SETTINGS.route
        // Index 2 renders the settings tab with these two callbacks.
        val settingsContent = RouteContentLambda(onSignOut, adFreeReason, 2)
        builder.composable(settingsRoute, content = ComposableBlock(-1855854713, settingsContent, true))
        return Unit
    }
}
