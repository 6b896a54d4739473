package ads

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Dismiss callback of InterstitialShowFlow: resumes the waiting show (kind 0). */
class ResumeOnDismiss(private val cont: CancellableContinuation<Unit>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (cont.isActive) cont.resume(Unit)
    }
}
