/*
 * Renders one navigation destination chosen by idx from the stored content and argument. Indexes
 * 0, 1 and 2 cast both values to the callback types expected by ScreenContentLambda modes 1, 2 and
 * 3, remember that block under a fixed key and render it inside AppTheme. Any other index shows
 * MediaScreens.ImageErrorState with content as its first action and a retry action bound to a
 * MediaViewModel, cached in the composer across recompositions.
 */
package app.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import compose.ComposableLambdas
import app.ui.media.MediaScreens
import app.ui.media.MediaViewModel
import theme.ThemeComposables
import kotlin.reflect.KFunction

/**
 * For [idx] 0 to 2, themed destination content; otherwise an image error state with a retry action.
 */
class RouteContentLambda(
    val content: Function<*>,
    val argument: Any?,
    val idx: Int,
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, state: Any?, rawComposer: Any?, changed: Any?): Unit {
        when (idx) {
            // Index 0 feeds mode 1, which renders DownloadsTab; argument must be a
            // NavHostController or the cast throws.
            0 -> {
                val composer = rawComposer as Composer
                ThemeComposables.AppTheme(
                    ComposableLambdas.remember(
                        -204224828,
                        ScreenContentLambda(
                            content as Function4<Any?, Any?, Any?, Any?, Any?>,
                            argument as NavHostController,
                            1
                        ),
                        composer
                    ),
                    composer,
                    6
                )
            }
            // Index 1 feeds mode 2, which passes both callbacks to RecentScreen.
            1 -> {
                val composer = rawComposer as Composer
                ThemeComposables.AppTheme(
                    ComposableLambdas.remember(
                        1675301795,
                        ScreenContentLambda(
                            content as Function1<Any?, Any?>,
                            argument as Function1<Any?, Any?>,
                            2
                        ),
                        composer
                    ),
                    composer,
                    6
                )
            }
            // Index 2 feeds mode 3, which passes both callbacks to AdFreeUi.SettingsTab.
            2 -> {
                val composer = rawComposer as Composer
                ThemeComposables.AppTheme(
                    ComposableLambdas.remember(
                        -740138878,
                        ScreenContentLambda(
                            content as Function0<Any?>,
                            argument as Function0<Any?>,
                            3
                        ),
                        composer
                    ),
                    composer,
                    6
                )
            }
            else -> {
                val composer = rawComposer as Composer
                // Masking changed with 0b1000_0001 keeps two flag bits, and the body is skipped
                // only when the result is 0b1000_0000 and the composer allows skipping. For
                // example, 128 masks to 128 and may skip, while 129 or 0 always run the body.
                if ((changed as Number).toInt() and 0b1000_0001 == 0b1000_0000 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1709322031)
                    val viewModel = argument as MediaViewModel
                    val viewModelChanged = composer.changedInstance(viewModel)
                    val rememberedRetry = composer.rememberedValue()
                    // The bound viewModel::retry reference is stored in this group's slot and
                    // rebuilt only when a different view model instance arrives or the slot is
                    // still empty, so ImageErrorState keeps receiving the same object.
                    val retryReference = if (viewModelChanged || rememberedRetry === Composer.Empty) {
                        val retry = viewModel::retry
                        composer.updateRememberedValue(retry)
                        retry
                    } else {
                        rememberedRetry
                    }
                    val retryFunction = retryReference as KFunction<*>
                    composer.endReplaceGroup()
                    MediaScreens.ImageErrorState(
                        content as Function0<Any?>,
                        retryFunction as Function0<Any?>,
                        composer,
                        0
                    )
                }
            }
        }
    }
}
