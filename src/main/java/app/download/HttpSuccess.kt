package app.download

import j5.P_2

internal data class HttpSuccess(val response: P_2) : HttpResult {
    /**
     * Prints as Success rather than the data-class default HttpSuccess.
     */
    override fun toString(): String = "Success(response=$response)"
}
