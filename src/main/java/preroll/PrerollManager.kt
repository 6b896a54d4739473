package preroll

import android.app.Activity
import app.player.PlayerViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The player's pre-roll step as a two-argument function reference calls it: runs [PlayerViewModel.showPreroll]. */
class PrerollManager(private val viewModel: PlayerViewModel) {
    fun showPreroll(activity: Activity, continuation: Continuation<Any?>): Any? =
        suspend { viewModel.showPreroll(activity) }.startCoroutineUninterceptedOrReturn(continuation)
}
