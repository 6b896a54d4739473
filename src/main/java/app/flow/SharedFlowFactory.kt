/*
 * Builds a Channel around a new MutableSharedFlow. Each bit set in mask replaces one argument with
 * its default: mask 7 gives replay 0, no extra buffer and SUSPEND, whatever was passed.
 */
package app.flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/** `MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow)` with its defaults spelled out by [mask] (bits 1, 2, 4). */
object SharedFlowFactory {
    /**
     * With bit 4 clear, onBufferOverflow must be non-null or the !! throws; negative replay or
     * capacity with their bits clear makes MutableSharedFlow throw IllegalArgumentException.
     */
    @JvmStatic
    fun <T> create(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): Channel<T> =
        Channel(
            MutableSharedFlow(
                if (mask and 1 != 0) 0 else replay,
                if (mask and 2 != 0) 0 else extraBufferCapacity,
                if (mask and 4 != 0) BufferOverflow.SUSPEND else onBufferOverflow!!,
            ),
        )
}
