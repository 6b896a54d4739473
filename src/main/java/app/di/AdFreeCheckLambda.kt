package app.di

import com.cylelia.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Waits here (out of the build) until MainActivity compiles; move to src/main/java/app/di/ then.

/** MainActivity's start coroutine: the suspend lambda { checkAdFree(activity) } that CoroutineLauncher launches. */
class AdFreeCheck(val activity: MainActivity, completion: Continuation<Any?>?) : (Any?, Any?) -> Any? {
    private val body: suspend (CoroutineScope) -> Unit = { checkAdFree(activity) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = (body as (Any?, Any?) -> Any?)(scope, completion)
}
