package ui.pointer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TimedResetCoroutine(val durationMillis: Long, val owner: TimedResetOwner) {
  suspend fun run(coroutineScope: CoroutineScope) {
    // Waits out the timeout in two steps, then fails the owner's pending continuation.
    delay(durationMillis - 1); delay(1)
    // Does nothing when no continuation is pending. The failure carries durationMillis.
    owner.continuation?.resumeWith(Result.failure(PointerEventTimeoutCancellationException(durationMillis)))
  }
}
