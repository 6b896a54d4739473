// Stand-in for app.imagesize.TargetSize: R8's Coil Size (width, height in pixels; ORIGINAL = the source's size).
package app.imagesize

class TargetSize(val width: Int, val height: Int) {
    companion object {
        @JvmField val ORIGINAL = TargetSize(Int.MAX_VALUE, Int.MAX_VALUE)
    }
}
