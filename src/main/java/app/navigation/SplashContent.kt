package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.player.SplashScreen
import nav.NavController

/** The splash route: SplashScreen, whose resolved flag goes to OpenDeepLinkAction (link first, else onboarding or main). */
class SplashContent(val playlistSlug: String?, val navController: NavController?, val fileSlug: String?) : G4.g_2 {
    @Suppress("UNCHECKED_CAST")
    private val content: @Composable () -> Unit = {
        SplashScreen(OpenDeepLinkAction(playlistSlug, navController, fileSlug) as (String, Boolean) -> Unit)
    }

    override fun a(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        runtime.ComposableCalls.invoke(content, p3 as Composer, (p4 as Number).toInt())
        return Unit
    }
}
