package app.crash

/** Runs [options] on an uncaught exception, then hands it on to the handler that was installed before. */
class CrashHandler(
    private val previous: Thread.UncaughtExceptionHandler?,
    private val options: CrashHandlerOptions,
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, error: Throwable) {
        options(thread, error)
        previous?.uncaughtException(thread, error)
    }
}
