/*
 * Failed StreamResult holding the IOException and FailureReason, printed with a Failure label.
 */
package app.download

import java.io.IOException

internal data class StreamFailure(val error: IOException, val reason: FailureReason) : StreamResult {
    override fun toString(): String = "Failure(error=$error, reason=$reason)"
}
