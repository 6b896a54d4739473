// Stand-in for coroutines.Launcher: kotlinx.coroutines' launch$default under an R8-placed name; hands on to
// app.coroutines.CoroutineLauncher (same arguments).
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

object Launcher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        app.coroutines.CoroutineLauncher.launch(scope, context, start, block, mask)
}
