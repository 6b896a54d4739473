// Stand-in for I.M_2: an R8-named activity-compose class (the back-gesture instance that holds the progress
// channel c); d() cancels that channel.
package I

class M_2(@JvmField val c: kotlinx.coroutines.channels.Channel<Any?>) {
    fun d() {
        c.cancel()
    }
}
