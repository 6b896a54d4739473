/*
 * Supplies the home destination's composable content. Each call casts the composer argument and
 * builds a HomeScreenContent from the banner flag and the six stored callbacks. It passes that
 * through ComposableLambdas.remember under one fixed key and renders the result inside
 * ThemeComposables.AppTheme.
 */
package app.navigation

import androidx.compose.runtime.Composer
import compose.ComposableLambdas
import theme.ThemeComposables

/**
 * Content of the home destination.
 */
class ComposableRouteContent(
    val showBanner: Boolean,
    val onOpenSlug: Function1<Any?, Any?>,
    val onOpenCreatorDashboard: Function0<Any?>,
    val onOpenUpload: Function0<Any?>,
    val onSignOut: Function0<Any?>,
    val onOpenFile: Function4<Any?, Any?, Any?, Any?, Any?>,
    val onMessage: Function1<Any?, Any?>,
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    override fun invoke(scope: Any?, entry: Any?, rawComposer: Any?, changed: Any?): Unit {
        val composer = rawComposer as Composer
        // The scope, entry and changed arguments are never read; only the composer reaches
        // AppTheme, with flags 6.
        ThemeComposables.AppTheme(
            ComposableLambdas.remember(
                2031136475,
                HomeScreenContent(
                    showBanner,
                    onOpenSlug,
                    onOpenCreatorDashboard,
                    onOpenUpload,
                    onSignOut,
                    onOpenFile,
                    onMessage
                ),
                composer
            ),
            composer,
            6
        )
    }
}
