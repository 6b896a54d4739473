/*
 * Successful HttpResult that wraps an OkHttp Response, printed with a Success label.
 */
package app.download

import okhttp3.Response

internal data class HttpSuccess(val response: Response) : HttpResult {
    override fun toString(): String = "Success(response=$response)"
}
