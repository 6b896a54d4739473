/*
 * A coroutine body that builds the route "download/" plus the slug and hands it to navController.l
 * with a RouteLambda of kind 14; slug "abc" gives "download/abc". invoke makes a fresh copy
 * through create and runs it at once, discarding invokeSuspend's result and returning Unit.
 */
package app.navigation

import kotlin.coroutines.Continuation
import app.di.RouteLambda
import kotlinx.coroutines.CoroutineScope
import nav.NavController

class NavigateToDownloadSuspendLambda(
    val navController: NavController,
    val slug: String,
    `sCompletion`: Continuation<Any?>?
) : z4.i_2(2, `sCompletion`), G4.e_2 {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return NavigateToDownloadSuspendLambda(
            this.navController,
            this.slug,
            completion as Continuation<Any?>
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambda = this.create(p1 as CoroutineScope?, p2 as Continuation<*>) as NavigateToDownloadSuspendLambda
        val done = Unit
        lambda.invokeSuspend(done)
        return done
    }

    override fun invokeSuspend(`$result`: Any?): Any? {
        val suspended = y4.a_2.COROUTINE_SUSPENDED
        j3.g_2.u(`$result`)
        val route: String = "download/" + this.slug
        val navOptions = RouteLambda(14)
        this.navController.l(route, navOptions)
        return Unit
    }
}
