// Stand-in for app.streams.ExceptionCatchingSource: R8's Coil ExceptionCatchingSource; keeps the read error in
// [exception] instead of throwing it.
package app.streams

import okio.Buffer
import okio.ForwardingSource
import okio.Source

class ExceptionCatchingSource(delegate: Source) : ForwardingSource(delegate) {
    var exception: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long = try {
        super.read(sink, byteCount)
    } catch (e: Exception) {
        exception = e
        throw e
    }
}
