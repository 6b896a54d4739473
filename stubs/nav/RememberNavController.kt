// Stand-in helper (no library class) for nav.NavController: rememberNavController() for the app's controller class,
// which the R8-named rememberNavController (io.sentry.config.a_2.a0) must hand out so that nav.NavController callers get a
// nav.NavController: one per composition, with the Compose and dialog navigators (NavHost adds the owners), its back
// stack saved and restored with the composition's saveable state, as navigation-compose's own.
package nav

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

@Composable
fun rememberNavController(): NavController {
    val context = LocalContext.current
    return rememberSaveable(saver = Saver({ it.saveState() }, { saved -> create(context).apply { restoreState(saved) } })) {
        create(context)
    }
}

private fun create(context: Context) = NavController(context).apply {
    navigatorProvider.addNavigator(ComposeNavigator())
    navigatorProvider.addNavigator(DialogNavigator())
}
