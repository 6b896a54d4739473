// Stand-in for app.buffering.Buffering: R8's okio buffer(source), handed on.
package app.buffering

import okio.BufferedSource
import okio.Source
import okio.buffer

object Buffering {
    @JvmStatic
    fun buffer(source: Source): BufferedSource = source.buffer()
}
