package ui.pointer

import kotlinx.coroutines.CancellationException

/**
 * Ends a pointer wait that ran past [time] milliseconds.
 */
class PointerEventTimeoutCancellationException(val time: Long) : CancellationException("Timed out waiting for $time ms")
