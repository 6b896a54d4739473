/*
 * Hosts the app navigation graph inside incoming padding by passing the nav controller,
 * Routes.start.route, a padded modifier, four NavTransitions and an AppNavGraph builder to
 * s5.d_2.H. Each of those five functions is rebuilt and passed to composer.b0 only when its inputs
 * report a change or composer.G() returned R.l_2.a. Otherwise the value from composer.G() is
 * reused, so runs with unchanged inputs keep the same instances.
 */
package app.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import nav.NavController

class PaddedScaffoldLambda(
    val navController: NavController,
    val showTopBar: Boolean,
    val showBottomBar: Boolean,
    val onOpenSlug: (Any?) -> Any?,
    val onOpenCreatorDashboard: G4.a_2,
    val onOpenUpload: G4.a_2,
    val onLogout: G4.a_2,
    val onOpenFile: G4.g_2,
    val onMessage: (Any?) -> Any?,
    val onOpenCreator: (Any?) -> Any?,
    val onRefresh: G4.a_2
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(paddingValues: Any?, dataOut: Any?, dataIn: Any?): Any? {
        val padding = paddingValues as PaddingValues
        val composer = dataOut as Composer
        val changed: Int = (dataIn as Number).toInt()
        var flags: Int = changed
        // If the bits masked by 6 are still clear, they are filled from composer.f(padding): 4
        // when it reports true, 2 otherwise. Example: changed 0 with f true gives flags 4, and 4
        // and 19 is 0, so the body runs; changed 18 stays 18 (18 and 6 is 2), and 18 and 19 is 18,
        // so composer.x() decides whether composer.L() replaces the body.
        if ((changed and 6) == 0) {
            flags = changed or (if (composer.f(padding)) 4 else 2)
        }

        if ((flags and 19) == 18 && composer.x()) {
            composer.L()
        } else {
            val startRoute: String = Routes.start.route
            val modifier: Modifier = androidx.compose.foundation.layout.a_2.h(d0.n_2.b, padding)
            // Each composer.R(key) call is matched by a composer.p(false) once its value is
            // obtained, one pair per cached function.
            composer.R(-601797302)
            // All four transitions depend only on showTopBar, so changing showBottomBar or the
            // callbacks never rebuilds them. Kinds 0 to 3 go, in that order, into the enter, exit,
            // pop-enter and pop-exit positions of s5.d_2.H.
            val animated: Boolean = showTopBar
            val enterChanged: Boolean = composer.g(animated)
            var enterValue: Any? = composer.G()
            val empty: Any = R.l_2.a
            if (enterChanged || enterValue === empty) {
                enterValue = NavTransitions(animated, 0)
                composer.b0(enterValue)
            }

            val enterTransition = enterValue as (Any?) -> Any?
            composer.p(false)
            composer.R(-601794486)
            val exitChanged: Boolean = composer.g(animated)
            var exitValue: Any? = composer.G()
            if (exitChanged || exitValue === empty) {
                exitValue = NavTransitions(animated, 1)
                composer.b0(exitValue)
            }

            val exitTransition = exitValue as (Any?) -> Any?
            composer.p(false)
            composer.R(-601791542)
            val popEnterChanged: Boolean = composer.g(animated)
            var popEnterValue: Any? = composer.G()
            if (popEnterChanged || popEnterValue === empty) {
                popEnterValue = NavTransitions(animated, 2)
                composer.b0(popEnterValue)
            }

            val popEnterTransition = popEnterValue as (Any?) -> Any?
            composer.p(false)
            composer.R(-601788630)
            val popExitChanged: Boolean = composer.g(animated)
            var popExitValue: Any? = composer.G()
            if (popExitChanged || popExitValue === empty) {
                popExitValue = NavTransitions(animated, 3)
                composer.b0(popExitValue)
            }

            val popExitTransition = popExitValue as (Any?) -> Any?
            composer.p(false)
            composer.R(-601784378)
            // Non-short-circuit "or" so every input is recorded with the composer
            val builderChanged: Boolean = composer.g(showBottomBar) or composer.f(onOpenSlug) or
                composer.f(onOpenCreatorDashboard) or composer.f(onOpenUpload) or composer.f(onLogout) or
                composer.f(onOpenFile) or composer.f(onMessage) or composer.h(navController) or
                composer.f(onOpenCreator) or composer.f(onRefresh)
            var builderValue: Any? = composer.G()
            // The builder is rebuilt when any of its ten recorded inputs changed, a set that
            // includes showBottomBar but not showTopBar.
            if (builderChanged || builderValue === empty) {
                builderValue = AppNavGraph(
                    showBottomBar,
                    onOpenSlug,
                    onOpenCreatorDashboard,
                    onOpenUpload,
                    onLogout,
                    onOpenFile,
                    onMessage,
                    navController,
                    onOpenCreator,
                    onRefresh
                )
                composer.b0(builderValue)
            }

            val builder = builderValue as (Any?) -> Any?
            composer.p(false)
            s5.d_2.H(
                navController,
                startRoute,
                modifier,
                null,
                null,
                enterTransition,
                exitTransition,
                popEnterTransition,
                popExitTransition,
                null,
                builder,
                composer,
                48,
                0
            )
        }

        return Unit
    }
}
