// Stand-in for the R8 member name app.compose.focus calls on kotlinx.coroutines' CancellableContinuation
// (S4.i0_2): k(cause) = cancel(cause); and on Job.
package app.compose.focus

internal fun S4.i0_2.k(cause: Throwable) {
    cancel(cause)
}

/** b(cause) of kotlinx.coroutines' Job = cancel(cause). */
internal fun kotlinx.coroutines.Job.b(cause: java.util.concurrent.CancellationException?) {
    cancel(cause)
}
