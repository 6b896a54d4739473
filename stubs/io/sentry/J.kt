// Stand-in for io.sentry.J, the obfuscated name of sentry's ILogger in the copied code. Hands on to a served
// io.sentry.ILogger.
package io.sentry

open class J(private val logger: ILogger) {
    fun e(level: m1_2, message: String, throwable: Throwable?) {
        logger.log(level.level, message, throwable)
    }
}
