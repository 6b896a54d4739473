package app.crash

import android.util.Log

/** What the crash handler does with an uncaught exception before handing it on; case 0 logs it. */
class CrashHandlerOptions(private val kind: Int) : (Thread, Throwable) -> Unit {
    override fun invoke(thread: Thread, error: Throwable) {
        when (kind) {
            0 -> Log.e("CyleLia", "Uncaught exception on thread ${thread.name}", error)
        }
    }
}
