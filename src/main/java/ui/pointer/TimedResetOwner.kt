package ui.pointer

import kotlin.coroutines.Continuation

/**
 * Holds the continuation a timed wait resumes; null when nothing is pending.
 */
interface TimedResetOwner {
    val continuation: Continuation<*>?
}
