// Stand-in for S4.u0_2: the R8 name of kotlinx.coroutines.Job; b(cause) is cancel(cause).
package S4

import kotlinx.coroutines.Job

interface u0_2 : Job {
    fun b(cause: java.util.concurrent.CancellationException?) {
        cancel(cause)
    }
}
