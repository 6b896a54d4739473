// Stand-in for the R8 member name app.compose.focus calls on kotlinx.coroutines' CancellableContinuation
// (kotlinx.coroutines.CancellableContinuation<*>): k(cause) = cancel(cause); and on Job.
package app.compose.focus

internal fun kotlinx.coroutines.CancellableContinuation<*>.k(cause: Throwable) {
    cancel(cause)
}

/** b(cause) of kotlinx.coroutines' Job = cancel(cause). */
internal fun kotlinx.coroutines.Job.b(cause: java.util.concurrent.CancellationException?) {
    cancel(cause)
}
