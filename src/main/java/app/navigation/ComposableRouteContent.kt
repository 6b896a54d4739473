package app.navigation

import androidx.compose.runtime.Composer
import compose.ComposableLambdas
import theme.ThemeComposables

/**
 * Content of the home destination.
 */
class ComposableRouteContent(
    val showBanner: Boolean,
    val topBarIcons: Function1<Any?, Any?>,
    val onQueuePlacement: Function0<Any?>,
    val onSearchError: Function0<Any?>,
    val onPrimaryNavClick: Function0<Any?>,
    val onPlaylistSelect: Function4<Any?, Any?, Any?, Any?, Any?>,
    val onPublicShortsClick: Function1<Any?, Any?>,
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * Wraps the home screen in AppTheme. The home content goes through ComposableLambdas.remember
     * under a fixed key, and all seven callbacks are forwarded unchanged.
     */
    override fun invoke(scope: Any?, entry: Any?, rawComposer: Any?, changed: Any?): Unit {
        val composer = rawComposer as Composer
        ThemeComposables.AppTheme(
            ComposableLambdas.remember(
                2031136475,
                HomeScreenContent(
                    showBanner,
                    topBarIcons,
                    onQueuePlacement,
                    onSearchError,
                    onPrimaryNavClick,
                    onPlaylistSelect,
                    onPublicShortsClick
                ),
                composer
            ),
            composer,
            6
        )
    }
}
