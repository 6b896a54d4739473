// Stand-in for M2.t0_2: the R8 name of Compose's VelocityTracker; c and d are its x and y trackers (w0.b_2),
// f the uptime of the previous event.
package M2

class t0_2 {
    val c: Any = w0.b_2()
    val d: Any = w0.b_2()
    var f: Long = 0L
}
