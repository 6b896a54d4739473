// Stand-in for h5.j_2: kotlinx.serialization's internal element marker (R8 name): b = the last element's
// "optional and nullable" flag.
package h5

class j_2 {
    @JvmField
    var b: Boolean = false
}
