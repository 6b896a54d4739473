/*
 * Writes the request to the server and reads its response through the chain's exchange, without
 * calling further down the chain. It sends the headers, then the body, unless an "Expect:
 * 100-continue" reply has already arrived. It then reads the response headers, skips one
 * informational response and attaches the response body stream. If the exchange recorded a send
 * failure, that error is held back so that a response the server still sent can be read. If
 * reading also fails, the send error is thrown with the read error suppressed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.network

import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.internal.http.HttpMethod
import okhttp3.internal.http.RealInterceptorChain
import okhttp3.internal.http2.ConnectionShutdownException
import okio.buffer
import java.io.IOException
import java.net.ProtocolException

class CallServerInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val realInterceptorChain = chain as RealInterceptorChain
        val exchange = realInterceptorChain.exchange!!
        // Reads the exchange's private codec field by reflection to reach the codec's connection,
        // which is used below to stop further exchanges on it.
        val exchangeCodec = exchange.javaClass.getDeclaredField("codec").also { it.isAccessible = true }.get(exchange) as okhttp3.internal.http.ExchangeCodec
        val realConnection = exchange.connection
        val request = realInterceptorChain.request
        val body: RequestBody? = request.body
        // Taken before the headers are written and used as the sent time of every response built
        // here.
        val currentTimeMillis = System.currentTimeMillis()
        var invokeStartEvent = true
        var responseBuilder: Response.Builder? = null
        var sendRequestException: IOException? = null
        try {
            exchange.writeRequestHeaders(request)
            if (HttpMethod.permitsRequestBody(request.method) && body != null) {
                // With "Expect: 100-continue", read the interim response before sending the body
                if ("100-continue".equals(request.header("Expect"), true)) {
                    exchange.flushRequest()
                    // A null result leads to sending the body below; a builder means the server
                    // answered early and the body is skipped.
                    responseBuilder = exchange.readResponseHeaders(true)
                    exchange.responseHeadersStart()
                    invokeStartEvent = false
                }
                if (responseBuilder == null) {
                    // Duplex bodies are written without closing the sink, and the check below also
                    // skips finishRequest for them.
                    if (body.isDuplex()) {
                        exchange.flushRequest()
                        body.writeTo(exchange.createRequestBody(request, true).buffer())
                    } else {
                        val requestBody = exchange.createRequestBody(request, false).buffer()
                        body.writeTo(requestBody)
                        requestBody.close()
                    }
                } else {
                    exchange.noRequestBody()
                    // On a non-multiplexed connection the unsent body leaves the connection unfit
                    // for reuse, so no new exchanges go on it.
                    if (!realConnection.isMultiplexed) {
                        exchangeCodec.connection.noNewExchanges()
                    }
                }
            } else {
                exchange.noRequestBody()
            }
            if (body == null || !body.isDuplex()) {
                exchange.finishRequest()
            }
        } catch (e: IOException) {
            if (e is ConnectionShutdownException) {
                throw e
            }
            // Only failures the exchange has recorded are held back, because the server may still
            // have sent a response, such as an error reply before it read the whole body.
            if (!exchange.hasFailure) {
                throw e
            }
            sendRequestException = e
        }
        try {
            if (responseBuilder == null) {
                responseBuilder = exchange.readResponseHeaders(false)!!
                if (invokeStartEvent) {
                    exchange.responseHeadersStart()
                    invokeStartEvent = false
                }
            }
            var response = responseBuilder
                .request(request)
                .handshake(realConnection.handshake())
                .sentRequestAtMillis(currentTimeMillis)
                .receivedResponseAtMillis(System.currentTimeMillis())
                .build()
            var code = response.code
            // Informational responses are skipped; read the final one instead
            if (code == 100 || (102 <= code && code < 200)) {
                val readResponseHeaders = exchange.readResponseHeaders(false)!!
                if (invokeStartEvent) {
                    exchange.responseHeadersStart()
                }
                response = readResponseHeaders
                    .request(request)
                    .handshake(realConnection.handshake())
                    .sentRequestAtMillis(currentTimeMillis)
                    .receivedResponseAtMillis(System.currentTimeMillis())
                    .build()
                code = response.code
            }
            exchange.responseHeadersEnd(response)
            response = response.newBuilder().body(exchange.openResponseBody(response)).build()
            // A close in either the request's or the response's Connection header stops the
            // connection from being reused.
            if ("close".equals(response.request.header("Connection"), true) || "close".equals(response.header("Connection"), true)) {
                exchangeCodec.connection.noNewExchanges()
            }
            // An unknown length of -1 passes; only a stated positive length on a 204 or 205 fails.
            if ((code == 204 || code == 205) && (response.body?.contentLength() ?: -1L) > 0L) {
                throw ProtocolException("HTTP " + code + " had non-zero Content-Length: " + response.body?.contentLength())
            }
            return response
        } catch (e2: IOException) {
            if (sendRequestException != null) {
                sendRequestException.addSuppressed(e2)
                throw sendRequestException
            }
            throw e2
        }
    }
}
