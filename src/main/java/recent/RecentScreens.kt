package recent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.recent.RecentHistoryViewModel
import app.util.RecentScreen
import runtime.ComposableCalls

/** The YOU tab as navigation's ScreenContentLambda calls it: [RecentScreen] with an explicit composer (a null view model = the default one). */
object RecentScreens {
    private fun show(composer: Composer, changed: Int, body: @Composable () -> Unit) = ComposableCalls.invoke(body, composer, changed)

    @JvmStatic
    fun RecentScreen(onOpenCreator: (Any?) -> Any?, onOpenFile: (Any?) -> Any?, viewModel: RecentHistoryViewModel?, composer: Composer, changed: Int) =
        show(composer, changed) {
            if (viewModel == null) RecentScreen({ onOpenCreator(it) }, { onOpenFile(it) })
            else RecentScreen({ onOpenCreator(it) }, { onOpenFile(it) }, viewModel)
        }
}
