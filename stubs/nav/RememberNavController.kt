// Stand-in helper (no library class) for nav.NavController: rememberNavController() for the app's controller class,
// which the R8-named rememberNavController (io.sentry.config.a_2.a0) must hand out so that L1.F_2 callers get a
// nav.NavController: one per composition, with the Compose and dialog navigators (NavHost adds the owners).
package nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

@Composable
fun rememberNavController(): NavController {
    val context = LocalContext.current
    return remember {
        NavController(context).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(DialogNavigator())
        }
    }
}
